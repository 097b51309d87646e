/*
 * Holds the app's Android view ids as 1096 public static final int fields, with no methods and no
 * instance state. Code finds views by passing these values to findViewById, which returns null
 * when nothing in the searched hierarchy has that id. It tells views apart by comparing the values
 * with View.getId or RadioGroup.getCheckedRadioButtonId. The values run from 2131361792 to
 * 2131362887, a span of exactly 1096 numbers. They do not follow the field order, and one name
 * prefix can be split across distant values: comment_edittext is 2131361844 while comment_back is
 * 2131362274.
 */
package com.evralin.memeda;

/**
 * Holds only static constants, so callers read the fields through the class name and never need an
 * instance. Because the class is final, no subclass can hide one of these ids behind a field of
 * the same name.
 */
public final class R$id
{
  /**
   * Every field here is a constant variable: static, final, of primitive type and set from a
   * literal. Java copies such a value into each class compiled against it, so a changed number
   * only reaches classes that are compiled again. The same rule lets these names serve as case
   * labels in a switch on View.getId. CropOverlayView is 2131361850, one above ImageView_image
   * (2131361849) on the next line, even though it is listed first.
   */
  public static final int CropOverlayView = 2131361850;
  public static final int ImageView_image = 2131361849;
  public static final int aa = 2131362834;
  public static final int actionbarLayout = 2131362617;
  /**
   * The fourteen add_goods_ ids fill 2131361803 through 2131361816 with no gap. They start at
   * add_goods_scrollview (2131361803) and end at add_goods_like (2131361816). Numeric order
   * differs from name order: add_goods_Iv is 2131361807 while add_goods_back is 2131361815. Code
   * must therefore name each id rather than step from one to the next.
   */
  public static final int add_goods_Iv = 2131361807;
  public static final int add_goods_back = 2131361815;
  public static final int add_goods_big_pic = 2131361805;
  public static final int add_goods_brandname = 2131361811;
  public static final int add_goods_comefrom = 2131361812;
  public static final int add_goods_content = 2131361813;
  public static final int add_goods_hide_layout = 2131361806;
  public static final int add_goods_like = 2131361816;
  public static final int add_goods_linearlayout = 2131361804;
  public static final int add_goods_name = 2131361810;
  public static final int add_goods_price = 2131361808;
  public static final int add_goods_price_before = 2131361809;
  public static final int add_goods_scrollview = 2131361803;
  public static final int add_goods_title_layout = 2131361814;
  /**
   * address_spinner_item_text (2131361817) sits directly below loadmore_view (2131361818), next to
   * the load-state ids rather than near any other address id.
   */
  public static final int address_spinner_item_text = 2131361817;
  /**
   * alert_message, btn_cancel and btn_ok are 2131361862, 2131361863 and 2131361864, three
   * consecutive values. Click handlers that switch on getId can match them as a set, but each
   * still needs its own case label.
   */
  public static final int alert_message = 2131361862;
  public static final int atDescTextView = 2131362629;
  public static final int atLayout = 2131362624;
  public static final int atTextView = 2131362628;
  /**
   * avatar (2131361885) is one above avatar_container (2131361884). The run continues through
   * unread_msg_number, name, time, msg_state, message, header, signature, timestamp, iv_userhead,
   * bubble, tv_userid and progress_bar, up to 2131361897. That is fourteen consecutive values
   * shared by differently prefixed names.
   */
  public static final int avatar = 2131361885;
  public static final int avatar_container = 2131361884;
  public static final int backImage = 2131362639;
  public static final int backImageView = 2131362632;
  /**
   * big_imageview is 2131361828 and big_download 2131361829, so the image id is the lower of the
   * pair despite coming second in the field order.
   */
  public static final int big_download = 2131361829;
  public static final int big_imageview = 2131361828;
  public static final int blackIcon1 = 2131362640;
  public static final int blackIcon2 = 2131362641;
  public static final int bmapView = 2131361856;
  public static final int brandIcon = 2131362642;
  /**
   * The thirteen branddetail ids, including branddetails_scrollView, fill 2131361830 to
   * 2131361842. The lowest is branddetail_item_more (2131361830), followed by item_category and
   * item_image1 to item_image3 (2131361831 to 2131361834). The image numbers here happen to rise
   * with the value.
   */
  public static final int branddetail_ProgressBar = 2131361836;
  public static final int branddetail_back = 2131361835;
  public static final int branddetail_brandpic = 2131361840;
  public static final int branddetail_contont = 2131361842;
  public static final int branddetail_item_category = 2131361831;
  public static final int branddetail_item_image1 = 2131361832;
  public static final int branddetail_item_image2 = 2131361833;
  public static final int branddetail_item_image3 = 2131361834;
  public static final int branddetail_item_more = 2131361830;
  public static final int branddetail_layout = 2131361838;
  public static final int branddetail_name = 2131361841;
  public static final int branddetail_toplayout = 2131361839;
  public static final int branddetails_scrollView = 2131361837;
  public static final int btn_cancel = 2131361863;
  public static final int btn_eval = 2131361973;
  public static final int btn_location_send = 2131361855;
  public static final int btn_more = 2131361934;
  public static final int btn_ok = 2131361864;
  /**
   * btn_set_mode_voice (2131361926) through btn_send (2131361935) form ten consecutive values. In
   * value order they are the two mode buttons, btn_press_to_speak, edittext_layout,
   * et_sendmessage, rl_face, iv_face_normal, iv_face_checked, btn_more and btn_send.
   */
  public static final int btn_press_to_speak = 2131361928;
  public static final int btn_send = 2131361935;
  public static final int btn_set_mode_keyboard = 2131361927;
  public static final int btn_set_mode_voice = 2131361926;
  public static final int btn_transfer = 2131361974;
  public static final int bubble = 2131361895;
  /**
   * main_radiogroup is 2131362102 and its five buttons follow directly: button_qs 2131362103,
   * button_zd 2131362104, button_order 2131362105, button_puzzle 2131362106 and button_wd
   * 2131362107. RadioGroup.getCheckedRadioButtonId returns -1 when nothing is checked. Every id
   * here is positive, so that case never matches any of these constants.
   */
  public static final int button_order = 2131362105;
  public static final int button_puzzle = 2131362106;
  public static final int button_qs = 2131362103;
  public static final int button_wd = 2131362107;
  public static final int button_zd = 2131362104;
  public static final int category_childer_item_textview = 2131362347;
  public static final int category_item_textview = 2131362348;
  /**
   * chat_menu_container (2131361920) is followed by primary_menu_container, extend_menu_container,
   * extend_menu, emojicon_menu_container and rl_bottom, up to 2131361925.
   */
  public static final int chat_menu_container = 2131361920;
  public static final int chat_swipe_layout = 2131361866;
  /**
   * chatting_content_iv (2131361905) through chatting_status_btn (2131361909) are consecutive. In
   * value order they are content, video_data_area, size, length and status. ll_loading
   * (2131361903) and percentage (2131361904) sit just below them.
   */
  public static final int chatting_content_iv = 2131361905;
  public static final int chatting_length_iv = 2131361908;
  public static final int chatting_size_iv = 2131361907;
  public static final int chatting_status_btn = 2131361909;
  public static final int chatting_video_data_area = 2131361906;
  public static final int checkedImageView = 2131362637;
  public static final int circleImageView1 = 2131362763;
  public static final int click_load_view = 2131361843;
  /**
   * close (2131361792) is the smallest value in the class. Every other id here is greater, up to
   * 2131362887.
   */
  public static final int close = 2131361792;
  public static final int closeImageView = 2131362621;
  /**
   * The comment_ ids are split. comment_edittext (2131361844) and comment_sendTv (2131361845) sit
   * near click_load_view (2131361843). comment_layout, comment_back, comment_listview,
   * comment_ProgressBar and comment_editlayout sit far away at 2131362273 to 2131362277. A shared
   * prefix therefore says nothing about how close two values are.
   */
  public static final int comment_ProgressBar = 2131362276;
  public static final int comment_back = 2131362274;
  public static final int comment_edittext = 2131361844;
  public static final int comment_listview = 2131362275;
  public static final int comment_sendTv = 2131361845;
  public static final int comment_layout = 2131362273;
  public static final int comment_editlayout = 2131362277;
  /**
   * groupmain (2131362278) sits between comment_editlayout (2131362277) and detail_back
   * (2131362279), out of name order among the c fields.
   */
  public static final int groupmain = 2131362278;
  public static final int contact_list = 2131361877;
  /**
   * contactcustomer_backImg, contactcustomer_wechat and contactcustomer_email are 2131361846 to
   * 2131361848, in that value order, directly after comment_sendTv.
   */
  public static final int contactcustomer_backImg = 2131361846;
  public static final int contactcustomer_email = 2131361848;
  public static final int contactcustomer_wechat = 2131361847;
  public static final int container = 2131361963;
  public static final int content_container = 2131361876;
  /**
   * deletepop_layout, deletepop_sure and deletepop_cancel are 2131361986 to 2131361988. The cancel
   * id is the highest of the three, as puzzle_dialogsave_cancel (2131362225) is the highest of
   * puzzle_dialogsave_save, nosave and cancel.
   */
  public static final int deletepop_cancel = 2131361988;
  public static final int deletepop_layout = 2131361986;
  public static final int deletepop_sure = 2131361987;
  public static final int desc = 2131362090;
  /**
   * The detail_ ids, without the gridview item ids, together with textView1 fill 2131362279 to
   * 2131362300. textView1 (2131362291) is the one non-detail value in that span, between
   * detail_gridview (2131362290) and detail_commentnum (2131362292). Each count comes one below
   * its icon: commentnum 2131362292 and commenticon 2131362293, likenum 2131362294 and likeicon
   * 2131362295.
   */
  public static final int detail_back = 2131362279;
  public static final int detail_bottonBar = 2131362299;
  public static final int detail_clienttext = 2131362289;
  public static final int detail_commentListView = 2131362297;
  public static final int detail_comment_editlayout = 2131362300;
  public static final int detail_commenticon = 2131362293;
  public static final int detail_commentnum = 2131362292;
  public static final int detail_followtext = 2131362285;
  public static final int detail_gridview = 2131362290;
  /**
   * detail_gridview_pic, detail_gridview_name and detail_gridview_price are 2131362305 to
   * 2131362307. They are separated from detail_gridview (2131362290) by the four
   * qs_group_commitem_ ids at 2131362301 to 2131362304.
   */
  public static final int detail_gridview_name = 2131362306;
  public static final int detail_gridview_pic = 2131362305;
  public static final int detail_gridview_price = 2131362307;
  public static final int detail_headpic = 2131362284;
  public static final int detail_hide_layout = 2131362283;
  public static final int detail_like = 2131362280;
  public static final int detail_likeicon = 2131362295;
  public static final int detail_likenum = 2131362294;
  public static final int detail_mainpic = 2131362282;
  public static final int detail_morecommention = 2131362298;
  public static final int detail_nametext = 2131362286;
  public static final int detail_nocommentTv = 2131362296;
  public static final int detail_scrollView = 2131362281;
  public static final int detail_timetext = 2131362287;
  public static final int detail_titletext = 2131362288;
  /**
   * dialog, dialog_progressBar, dialog_textView and title are 2131361851 to 2131361854. The bare
   * name title belongs to this run, not to any screen prefix.
   */
  public static final int dialog = 2131361851;
  public static final int dialog_progressBar = 2131361852;
  public static final int dialog_textView = 2131361853;
  public static final int divider = 2131362622;
  /**
   * The eleven editaddress_ ids fill 2131361952 to 2131361962. The four spinners are consecutive
   * in the order country (2131361957), province (2131361958), city (2131361959), area
   * (2131361960). Name order would list them as area, city, country, province.
   */
  public static final int editaddress_addressEdt = 2131361961;
  public static final int editaddress_areaSpinner = 2131361960;
  public static final int editaddress_backImg = 2131361952;
  public static final int editaddress_citySpinner = 2131361959;
  public static final int editaddress_countrySpinner = 2131361957;
  public static final int editaddress_deleteTv = 2131361953;
  public static final int editaddress_idnumEdt = 2131361956;
  public static final int editaddress_nameEdt = 2131361954;
  public static final int editaddress_phonenumEdt = 2131361955;
  public static final int editaddress_provinceSpinner = 2131361958;
  public static final int editaddress_saveBut = 2131361962;
  /**
   * The nine editprofile_ ids fill 2131362683 to 2131362691, directly above wd_editprofile
   * (2131362682). editprofile_radioGroup is 2131362688 and its two buttons follow at 2131362689
   * and 2131362690. A checked-id test on that group therefore compares against those two values.
   */
  public static final int editprofile_editContent = 2131362687;
  public static final int editprofile_editName = 2131362686;
  public static final int editprofile_imgBack = 2131362683;
  public static final int editprofile_imgFabu = 2131362691;
  public static final int editprofile_radioGroup = 2131362688;
  public static final int editprofile_radiobutBoy = 2131362689;
  public static final int editprofile_radiobutGirl = 2131362690;
  public static final int editprofile_scrollview = 2131362685;
  public static final int editprofile_title = 2131362684;
  public static final int edittext = 2131361967;
  public static final int edittext_layout = 2131361929;
  public static final int emojicon = 2131361880;
  public static final int emojicon_menu_container = 2131361924;
  public static final int et_sendmessage = 2131361930;
  public static final int expandtab_view = 2131362395;
  public static final int extend_menu = 2131361923;
  public static final int extend_menu_container = 2131361922;
  public static final int fl_error_item = 2131361878;
  public static final int floating_header = 2131361937;
  public static final int footbar = 2131362101;
  public static final int geoIcon = 2131362643;
  /**
   * gobuy_back, gobuy_progressBar and gobuy_webview are 2131361980 to 2131361982. thumb,
   * market_price and promote_price come next at 2131361983 to 2131361985.
   */
  public static final int gobuy_back = 2131361980;
  public static final int gobuy_progressBar = 2131361981;
  public static final int gobuy_webview = 2131361982;
  public static final int gridView = 2131362634;
  public static final int gridview = 2131361870;
  public static final int group_menu1_passfile = 2131362739;
  /**
   * guolv_allgoodsitem_textview (2131361989) sits one below guolvallgoods_back (2131361990). The
   * screen's framelayout, ExpandableListView and progressBar follow at 2131361991 to 2131361993.
   */
  public static final int guolv_allgoods_ExpandableListView = 2131361992;
  public static final int guolv_allgoods_framelayout = 2131361991;
  public static final int guolv_allgoods_progressBar = 2131361993;
  public static final int guolv_allgoodsitem_textview = 2131361989;
  /**
   * guolv_brand_itemcatalog and guolv_brand_itemtitle are 2131362001 and 2131362002, directly
   * after guolvbrand_progressBar (2131362000).
   */
  public static final int guolv_brand_itemcatalog = 2131362001;
  public static final int guolv_brand_itemtitle = 2131362002;
  /**
   * For each of the eight colours, the scrollview id is exactly one below its gridview id. For
   * example, guolv_color_blue_scrollview is 2131362003 and guolv_color_blue_gridview 2131362004.
   * The three item ids (imageview 2131362011, textview 2131362012, textview1 2131362013) interrupt
   * the sequence between indigo and orange.
   */
  public static final int guolv_color_blue_gridview = 2131362004;
  public static final int guolv_color_blue_scrollview = 2131362003;
  public static final int guolv_color_gray_gridview = 2131362006;
  public static final int guolv_color_gray_scrollview = 2131362005;
  public static final int guolv_color_green_gridview = 2131362008;
  public static final int guolv_color_green_scrollview = 2131362007;
  public static final int guolv_color_indigo_gridview = 2131362010;
  public static final int guolv_color_indigo_scrollview = 2131362009;
  public static final int guolv_color_item_imageview = 2131362011;
  public static final int guolv_color_item_textview = 2131362012;
  public static final int guolv_color_item_textview1 = 2131362013;
  public static final int guolv_color_orange_gridview = 2131362015;
  public static final int guolv_color_orange_scrollview = 2131362014;
  public static final int guolv_color_purple_gridview = 2131362017;
  public static final int guolv_color_purple_scrollview = 2131362016;
  public static final int guolv_color_red_gridview = 2131362019;
  public static final int guolv_color_red_scrollview = 2131362018;
  public static final int guolv_color_yellow_gridview = 2131362021;
  public static final int guolv_color_yellow_scrollview = 2131362020;
  /**
   * The guolv_comefrom ids run guolvcomefrom_back 2131362022, framelayout 2131362023, progressBar
   * 2131362024, listview 2131362025, item textview 2131362026. Here the progress bar comes before
   * the list, unlike the layout, list and progress order used elsewhere.
   */
  public static final int guolv_comefrom_framelayout = 2131362023;
  public static final int guolv_comefromitem_textview = 2131362026;
  public static final int guolv_comefromlistview = 2131362025;
  public static final int guolv_comefromprogressBar = 2131362024;
  /**
   * The guolv_main ids and guolv_mian_button fill 2131362038 to 2131362048. The money ids rise
   * with magnitude: moneyten 2131362039, moneyhundred 2131362040, moneythousand 2131362041,
   * moneymillion 2131362042. The field order (hundred, million, ten, thousand) does not reflect
   * this.
   */
  public static final int guolv_main_allgoods = 2131362043;
  public static final int guolv_main_backimg = 2131362038;
  public static final int guolv_main_brand = 2131362044;
  public static final int guolv_main_clear = 2131362047;
  public static final int guolv_main_color = 2131362046;
  public static final int guolv_main_comefrom = 2131362045;
  public static final int guolv_main_moneyhundred = 2131362040;
  public static final int guolv_main_moneymillion = 2131362042;
  public static final int guolv_main_moneyten = 2131362039;
  public static final int guolv_main_moneythousand = 2131362041;
  public static final int guolv_mian_button = 2131362048;
  public static final int guolvallgoods_back = 2131361990;
  public static final int guolvbrand_back = 2131361994;
  /**
   * guolvbrand_listvie, guolvbrand_dialog and guolvbrand_sideBar are 2131361997 to 2131361999.
   * popouwind_brand_listview, popouwind_brand_dialog and popouwind_brand_sideBar keep the same
   * relative order at 2131362402 to 2131362404, yet no value is shared between the two sets.
   */
  public static final int guolvbrand_dialog = 2131361998;
  public static final int guolvbrand_edittext = 2131361995;
  public static final int guolvbrand_framelayout = 2131361996;
  public static final int guolvbrand_listvie = 2131361997;
  public static final int guolvbrand_progressBar = 2131362000;
  public static final int guolvbrand_sideBar = 2131361999;
  /**
   * The ten guolvcolor_ ids fill 2131362028 to 2131362037. In value order they are viewpager,
   * progressBar, red, orange, yellow, green, blue, indigo, purple and gray. guolvcorol_back
   * (2131362027) sits directly below the viewpager id.
   */
  public static final int guolvcolor_blue = 2131362034;
  public static final int guolvcolor_gray = 2131362037;
  public static final int guolvcolor_green = 2131362033;
  public static final int guolvcolor_indigo = 2131362035;
  public static final int guolvcolor_orange = 2131362031;
  public static final int guolvcolor_progressBar = 2131362029;
  public static final int guolvcolor_purple = 2131362036;
  public static final int guolvcolor_red = 2131362030;
  public static final int guolvcolor_viewpager = 2131362028;
  public static final int guolvcolor_yellow = 2131362032;
  public static final int guolvcomefrom_back = 2131362022;
  public static final int guolvcorol_back = 2131362027;
  /**
   * The camelCase names with no screen prefix form one unbroken run from actionbarLayout
   * (2131362617) to geoIcon (2131362643). That run covers mainRelLayout, titleLayout, hScrollView,
   * imagesLinearLayout, gridView, rootView, backImage and the icon ids. It lies between
   * sizecontraltable_pic (2131362616) and package_item_circlePic (2131362644).
   */
  public static final int hScrollView = 2131362626;
  public static final int head_view = 2131361823;
  public static final int header = 2131361891;
  /**
   * hot_user_recommend_backimage and hot_user_recommend_listView are 2131362049 and 2131362050.
   * They sit between guolv_mian_button (2131362048) and jiesuan_item_brandNameTv (2131362051).
   */
  public static final int hot_user_recommend_backimage = 2131362049;
  public static final int hot_user_recommend_listView = 2131362050;
  public static final int ib_back = 2131361965;
  public static final int ib_clear = 2131361968;
  public static final int image = 2131361857;
  public static final int imageRemoveBtn = 2131362631;
  public static final int imageView = 2131362630;
  public static final int imagesLinearLayout = 2131362627;
  public static final int indicator_view = 2131361939;
  public static final int input_menu = 2131361872;
  /**
   * iv_call_icon (2131361910) through tv_delivered (2131361916) are consecutive: call icon,
   * iv_voice, tv_length, iv_unread_voice, msg_status, tv_ack, tv_delivered.
   */
  public static final int iv_call_icon = 2131361910;
  public static final int iv_expression = 2131361881;
  public static final int iv_face_checked = 2131361933;
  public static final int iv_face_normal = 2131361932;
  public static final int iv_icon = 2131361917;
  public static final int iv_sendPicture_add = 2131361977;
  /**
   * iv_switch_open (2131361943) is one below iv_switch_close (2131361944). After them come root
   * 2131361945, left_layout, left_image, right_layout, right_image, mic_image and recording_hint
   * at 2131361951.
   */
  public static final int iv_switch_close = 2131361944;
  public static final int iv_switch_open = 2131361943;
  public static final int iv_unread_voice = 2131361913;
  public static final int iv_userhead = 2131361894;
  public static final int iv_voice = 2131361911;
  /**
   * The 38 jiesuan_ ids fill 2131362051 to 2131362088. The per-item ids come first, from
   * item_brandNameTv (2131362051) to item_item_priceTv (2131362070). Then come the screen ids,
   * from backImg (2131362071) to priceTv (2131362088). jiesuan_item_item_nogoodsTv (2131362069)
   * and jiesuan_nogoodsTv (2131362083) are different ids, so each lookup must use the one for its
   * own layout.
   */
  public static final int jiesuan_ProgressBar = 2131362084;
  public static final int jiesuan_addressImg = 2131362080;
  public static final int jiesuan_addressTv = 2131362081;
  /**
   * The address rows keep the same relative order of name, phone, firstAddress, lastAddress in
   * three places: jiesuan_address_ at 2131362076 to 2131362079, orderdetail_address_ at 2131362134
   * to 2131362137, and select_address_item_ at 2131362543 to 2131362546. No value is shared, so
   * filling one row with another screen's constants would make findViewById return null.
   */
  public static final int jiesuan_address_firstAddress = 2131362078;
  public static final int jiesuan_address_lastAddress = 2131362079;
  public static final int jiesuan_address_layout = 2131362075;
  public static final int jiesuan_address_name = 2131362076;
  public static final int jiesuan_address_phone = 2131362077;
  public static final int jiesuan_agree_checkBox = 2131362086;
  public static final int jiesuan_agree_textView = 2131362087;
  public static final int jiesuan_backImg = 2131362071;
  public static final int jiesuan_deleteIv = 2131362074;
  public static final int jiesuan_item_brandNameTv = 2131362051;
  /**
   * For yunfei, guanshui and heji, the label id is one below its price id (2131362054/2131362055,
   * 2131362057/2131362058, 2131362061/2131362062). The tuikuan price (2131362060) instead follows
   * jiesuan_item_tuikuan_layout (2131362059), and jiesuan_item_yunfeimarginTv (2131362056) sits
   * between the yunfei and guanshui pairs.
   */
  public static final int jiesuan_item_guanshuiPriceTv = 2131362058;
  public static final int jiesuan_item_guanshuiTv = 2131362057;
  public static final int jiesuan_item_hejiPriceTv = 2131362062;
  public static final int jiesuan_item_hejiTv = 2131362061;
  public static final int jiesuan_item_item_bigImg = 2131362064;
  public static final int jiesuan_item_item_colorTv = 2131362067;
  public static final int jiesuan_item_item_layout = 2131362063;
  public static final int jiesuan_item_item_nameTv = 2131362065;
  public static final int jiesuan_item_item_nogoodsTv = 2131362069;
  public static final int jiesuan_item_item_numTv = 2131362068;
  public static final int jiesuan_item_item_priceTv = 2131362070;
  public static final int jiesuan_item_item_sizeTv = 2131362066;
  public static final int jiesuan_item_layout = 2131362053;
  public static final int jiesuan_item_packageTv = 2131362052;
  public static final int jiesuan_item_tuikuanPriceTv = 2131362060;
  public static final int jiesuan_item_tuikuan_layout = 2131362059;
  public static final int jiesuan_item_yunfeiPriceTv = 2131362055;
  public static final int jiesuan_item_yunfeiTv = 2131362054;
  public static final int jiesuan_item_yunfeimarginTv = 2131362056;
  public static final int jiesuan_listView = 2131362082;
  public static final int jiesuan_middle_layout = 2131362072;
  public static final int jiesuan_nogoodsTv = 2131362083;
  public static final int jiesuan_priceTv = 2131362088;
  public static final int jiesuan_submitOrderBut = 2131362085;
  public static final int jiesuan_toplayout = 2131362073;
  public static final int left = 2131361800;
  public static final int left_image = 2131361947;
  public static final int left_layout = 2131361946;
  public static final int list = 2131361867;
  public static final int listView = 2131362655;
  public static final int listView2 = 2131362656;
  public static final int list_itease_layout = 2131361883;
  public static final int list_view = 2131361802;
  public static final int ll_chatcontent = 2131361969;
  public static final int ll_face_container = 2131361868;
  public static final int ll_layout = 2131361971;
  public static final int ll_loading = 2131361903;
  /**
   * The load-state ids run loadmore_view 2131361818, loadstate_tv, loadstate_iv, pullup_icon,
   * loading_icon, head_view, state_tv, state_iv, pull_icon, and refreshing_icon at 2131361827. In
   * both loadstate and state the text id is one below the image id.
   */
  public static final int loading_icon = 2131361822;
  public static final int loading_layout = 2131361859;
  public static final int loadmore_view = 2131361818;
  public static final int loadstate_iv = 2131361820;
  public static final int loadstate_tv = 2131361819;
  /**
   * The nine login_ ids fill 2131362092 to 2131362100, from login_back to login_dialog. The name
   * and password edits are 2131362097 and 2131362098, one and two below login_loginbutton
   * (2131362099).
   */
  public static final int login_back = 2131362092;
  public static final int login_dialog = 2131362100;
  public static final int login_loginbutton = 2131362099;
  public static final int login_nameedit = 2131362097;
  public static final int login_passwordedit = 2131362098;
  public static final int login_qqlogin = 2131362095;
  public static final int login_registertext = 2131362093;
  public static final int login_weibologin = 2131362094;
  public static final int login_weixinlogin = 2131362096;
  public static final int logoImageView = 2131362635;
  public static final int mainRelLayout = 2131362618;
  /**
   * main_radiogroup sits one above footbar (2131362101), so the footer container and its radio
   * group have adjacent ids.
   */
  public static final int main_radiogroup = 2131362102;
  public static final int market_price = 2131361984;
  public static final int message = 2131361890;
  public static final int message_list = 2131361873;
  /**
   * The nine mgc_ ids fill 2131362109 to 2131362117. The three image ids rise in the order
   * imagetwo 2131362110, imagethree 2131362111, imageone 2131362112, so the number in a name
   * cannot be used to compute its value. mgc_layout, mgc_listview and mgc_ProgressBar are
   * 2131362115 to 2131362117.
   */
  public static final int mgc_ProgressBar = 2131362117;
  public static final int mgc_item_content = 2131362114;
  public static final int mgc_item_imageone = 2131362112;
  public static final int mgc_item_imagethree = 2131362111;
  public static final int mgc_item_imagetwo = 2131362110;
  public static final int mgc_item_linear = 2131362109;
  public static final int mgc_item_title = 2131362113;
  public static final int mgc_layout = 2131362115;
  public static final int mgc_listview = 2131362116;
  public static final int mic_image = 2131361950;
  public static final int msg_state = 2131361889;
  public static final int msg_status = 2131361914;
  public static final int name = 2131361887;
  public static final int nameTextView = 2131362636;
  public static final int nid = 2131362089;
  /**
   * nogoods_radioGroup (2131362119) is followed by nogoods_radioButton1 to nogoods_radioButton3 at
   * 2131362120 to 2131362122, so here the button number does rise with the value.
   */
  public static final int nogoods_backImg = 2131362118;
  public static final int nogoods_radioButton1 = 2131362120;
  public static final int nogoods_radioButton2 = 2131362121;
  public static final int nogoods_radioButton3 = 2131362122;
  public static final int nogoods_radioGroup = 2131362119;
  /**
   * The plain-word ids sit at the very bottom of the range: close 2131361792, open 2131361793,
   * none 2131361794, rectangle 2131361795, round 2131361796, off 2131361797, on 2131361798,
   * onTouch 2131361799, left 2131361800, right 2131361801.
   */
  public static final int none = 2131361794;
  public static final int off = 2131361797;
  public static final int okImageView = 2131362633;
  public static final int on = 2131361798;
  public static final int onTouch = 2131361799;
  public static final int open = 2131361793;
  /**
   * The 34 orderdetail_ ids fill 2131362123 to 2131362156, with back at the low end and qzfBut at
   * the high end. The price ids rise from goodsPriceTv (2131362143) through yunfei, guanshui, the
   * tuikuan layout, shiji and tuikuan to orderPriceTv (2131362149). amountpriceTv (2131362155) is
   * separate from those, next to the bottom layout.
   */
  public static final int orderdetail_ProgressBar = 2131362153;
  public static final int orderdetail_address_firstAddress = 2131362136;
  public static final int orderdetail_address_lastAddress = 2131362137;
  public static final int orderdetail_address_name = 2131362134;
  public static final int orderdetail_address_phone = 2131362135;
  /**
   * orderdetail_pay_layout (2131362138) holds orderdetail_radioGroup at 2131362139, whose two
   * buttons follow at 2131362140 and 2131362141. A checked-id comparison on that group therefore
   * only ever sees one of those two values, or -1 when nothing is checked.
   */
  public static final int orderdetail_alipatbBut = 2131362140;
  public static final int orderdetail_amountpriceTv = 2131362155;
  public static final int orderdetail_backImg = 2131362123;
  public static final int orderdetail_bottom_layout = 2131362154;
  public static final int orderdetail_cancelOrderTv = 2131362151;
  public static final int orderdetail_deleteTv = 2131362124;
  public static final int orderdetail_kefu = 2131362125;
  public static final int orderdetail_middle_layout = 2131362127;
  public static final int orderdetail_deletetopbarIv = 2131362129;
  public static final int orderdetail_goodsPriceTv = 2131362143;
  public static final int orderdetail_guanshuiPriceTv = 2131362145;
  public static final int orderdetail_lianxiTv = 2131362152;
  public static final int orderdetail_listView = 2131362142;
  public static final int orderdetail_nogoodsTv = 2131362150;
  public static final int orderdetail_orderPriceTv = 2131362149;
  public static final int orderdetail_orderdateTv = 2131362132;
  public static final int orderdetail_orderidTv = 2131362131;
  public static final int orderdetail_orderstateTv = 2131362133;
  public static final int orderdetail_pay_layout = 2131362138;
  public static final int orderdetail_qzfBut = 2131362156;
  public static final int orderdetail_radioGroup = 2131362139;
  public static final int orderdetail_scrollView = 2131362126;
  public static final int orderdetail_shijiPriceTv = 2131362147;
  public static final int orderdetail_toplayout = 2131362128;
  public static final int orderdetail_toppinkTv = 2131362130;
  public static final int orderdetail_tuikuanPriceTv = 2131362148;
  public static final int orderdetail_tuikuan_layout = 2131362146;
  public static final int orderdetail_wechatBut = 2131362141;
  public static final int orderdetail_yunfeiPriceTv = 2131362144;
  /**
   * The orderlist lists come in blocks of five in the fixed order layout, pulltorefreshlayout,
   * xlistview, nullgood_layout, Progressbar. The unsuffixed block is 2131362157 to 2131362161,
   * then _3 at 2131362162, _2 at 2131362167 and _1 at 2131362172. For example, orderlist_layout_3
   * is orderlist_layout + 5 and orderlist_layout_1 is orderlist_layout + 15.
   */
  public static final int orderlist_Progressbar = 2131362161;
  public static final int orderlist_Progressbar_1 = 2131362176;
  public static final int orderlist_Progressbar_2 = 2131362171;
  public static final int orderlist_Progressbar_3 = 2131362166;
  public static final int orderlist_back = 2131362184;
  public static final int orderlist_cartIv = 2131362187;
  public static final int orderlist_cartNumTv = 2131362188;
  public static final int orderlist_circle_red = 2131362186;
  /**
   * The seven orderlist_item_ ids fill 2131362177 to 2131362183, in the order orderidTv,
   * orderdateTv, orderstateTv, bigImg, nameTv, goodscountTv, priceTv.
   */
  public static final int orderlist_item_bigImg = 2131362180;
  public static final int orderlist_item_goodscountTv = 2131362182;
  public static final int orderlist_item_nameTv = 2131362181;
  public static final int orderlist_item_orderdateTv = 2131362178;
  public static final int orderlist_item_orderidTv = 2131362177;
  public static final int orderlist_item_orderstateTv = 2131362179;
  public static final int orderlist_item_priceTv = 2131362183;
  public static final int orderlist_layout = 2131362157;
  public static final int orderlist_layout_1 = 2131362172;
  public static final int orderlist_layout_2 = 2131362167;
  public static final int orderlist_layout_3 = 2131362162;
  public static final int orderlist_lianxiTv = 2131362185;
  public static final int orderlist_notlogin_layout = 2131362191;
  public static final int orderlist_nullgood_layout = 2131362160;
  public static final int orderlist_nullgood_layout_1 = 2131362175;
  public static final int orderlist_nullgood_layout_2 = 2131362170;
  public static final int orderlist_nullgood_layout_3 = 2131362165;
  public static final int orderlist_pulltorefreshlayout = 2131362158;
  public static final int orderlist_pulltorefreshlayout_1 = 2131362173;
  public static final int orderlist_pulltorefreshlayout_2 = 2131362168;
  public static final int orderlist_pulltorefreshlayout_3 = 2131362163;
  /**
   * orderlist_radioGroup (2131362192) is followed by allpay, daipay, jinpay and yipay at
   * 2131362193 to 2131362196. Code mapping a checked id to one of the four list blocks must match
   * each value explicitly. The blocks themselves run in the order plain, _3, _2, _1, so no fixed
   * offset links a button to its block.
   */
  public static final int orderlist_radioBut_allpay = 2131362193;
  public static final int orderlist_radioBut_daipay = 2131362194;
  public static final int orderlist_radioBut_jinpay = 2131362195;
  public static final int orderlist_radioBut_yipay = 2131362196;
  public static final int orderlist_radioGroup = 2131362192;
  public static final int orderlist_viewpager = 2131362190;
  public static final int orderlist_viewpagerlayout = 2131362189;
  public static final int orderlist_xlistview = 2131362159;
  public static final int orderlist_xlistview_1 = 2131362174;
  public static final int orderlist_xlistview_2 = 2131362169;
  public static final int orderlist_xlistview_3 = 2131362164;
  /**
   * The package_item_ ids are circlePic, line, logTv and timeTv at 2131362644 to 2131362647. The
   * tracking_package_ screen ids follow at 2131362648 to 2131362654, from backImg to ProgressBar.
   */
  public static final int package_item_circlePic = 2131362644;
  public static final int package_item_line = 2131362645;
  public static final int package_item_logTv = 2131362646;
  public static final int package_item_timeTv = 2131362647;
  public static final int pager_view = 2131361938;
  /**
   * paysuccess_orderIdTv and paysuccess_selectBut are 2131362197 and 2131362198, directly after
   * orderlist_radioBut_yipay (2131362196).
   */
  public static final int paysuccess_orderIdTv = 2131362197;
  public static final int paysuccess_selectBut = 2131362198;
  public static final int pb_load_local = 2131361858;
  public static final int pb_sending = 2131361979;
  public static final int percentage = 2131361904;
  public static final int pic = 2131362091;
  /**
   * popouwind_brand_progressBar (2131362405) is the highest of the four popouwind_brand_ ids, one
   * above the sideBar.
   */
  public static final int popouwind_brand_dialog = 2131362403;
  public static final int popouwind_brand_listview = 2131362402;
  public static final int popouwind_brand_progressBar = 2131362405;
  public static final int popouwind_brand_sideBar = 2131362404;
  public static final int popupwindows_category_ProgressBar = 2131362657;
  public static final int primary_menu = 2131361879;
  public static final int primary_menu_container = 2131361921;
  public static final int progressBar = 2131361860;
  public static final int progress_bar = 2131361897;
  public static final int promote_price = 2131361985;
  public static final int pull_icon = 2131361826;
  public static final int pullup_icon = 2131361821;
  /**
   * Together with puzzle_allgoods_, the puzzle_ ids fill 2131362199 to 2131362269 with no other
   * prefix inside. That is 71 values: the 24 allgoods ids, then 47 more from
   * puzzle_dialogsave_save (2131362223) to puzzle_search_edittext_usertext (2131362269).
   * puzzle_addgood is 2131362238 and puzzle_addgood_tv 2131362250.
   */
  public static final int puzzle_addgood = 2131362238;
  public static final int puzzle_addgood_tv = 2131362250;
  /**
   * The 24 puzzle_allgoods_ ids fill 2131362199 to 2131362222. puzzle_allgoods_editText is the
   * lowest, and the 23 TextView ids follow it, from puzzle_allgoods_wjTV (2131362200) to
   * puzzle_allgoods_dzwTV (2131362222).
   */
  public static final int puzzle_allgoods_bTV = 2131362212;
  public static final int puzzle_allgoods_bjnTV = 2131362208;
  public static final int puzzle_allgoods_bjtTV = 2131362220;
  public static final int puzzle_allgoods_dzwTV = 2131362222;
  public static final int puzzle_allgoods_editText = 2131362199;
  public static final int puzzle_allgoods_gytxTV = 2131362217;
  public static final int puzzle_allgoods_kzTV = 2131362209;
  public static final int puzzle_allgoods_ltTV = 2131362206;
  public static final int puzzle_allgoods_lyqTV = 2131362204;
  public static final int puzzle_allgoods_mtjpTV = 2131362216;
  public static final int puzzle_allgoods_mzTV = 2131362202;
  public static final int puzzle_allgoods_qtTV = 2131362215;
  public static final int puzzle_allgoods_qzTV = 2131362210;
  public static final int puzzle_allgoods_syTV = 2131362203;
  public static final int puzzle_allgoods_wjTV = 2131362200;
  public static final int puzzle_allgoods_wtTV = 2131362205;
  public static final int puzzle_allgoods_wzTV = 2131362211;
  public static final int puzzle_allgoods_wzzzTV = 2131362219;
  public static final int puzzle_allgoods_xTV = 2131362213;
  public static final int puzzle_allgoods_xkTV = 2131362218;
  public static final int puzzle_allgoods_xwjTV = 2131362221;
  public static final int puzzle_allgoods_ydzTV = 2131362207;
  public static final int puzzle_allgoods_yjTV = 2131362201;
  public static final int puzzle_allgoods_zbTV = 2131362214;
  public static final int puzzle_backimg = 2131362236;
  public static final int puzzle_bili = 2131362240;
  public static final int puzzle_bottomframelayout = 2131362239;
  public static final int puzzle_bottomlayout = 2131362241;
  public static final int puzzle_copy = 2131362244;
  public static final int puzzle_delete = 2131362242;
  public static final int puzzle_rotate = 2131362243;
  public static final int puzzle_dialogsave_cancel = 2131362225;
  public static final int puzzle_dialogsave_nosave = 2131362224;
  public static final int puzzle_dialogsave_save = 2131362223;
  public static final int puzzle_dialogtishi_tv = 2131362226;
  /**
   * puzzle_up (2131362246) is one below puzzle_down (2131362247), as zd_selecttemplate_up
   * (2131362865) is one below zd_selecttemplate_down (2131362866). The two pairs share names but
   * not values.
   */
  public static final int puzzle_down = 2131362247;
  public static final int puzzle_drawframelayout = 2131362248;
  public static final int puzzle_drawlayout = 2131362249;
  public static final int puzzle_goods_backimg = 2131362227;
  public static final int puzzle_goods_camera = 2131362228;
  public static final int puzzle_goods_deleteTv = 2131362229;
  public static final int puzzle_goods_radioGroup = 2131362230;
  public static final int puzzle_goods_radiobutton_all = 2131362231;
  public static final int puzzle_goods_radiobutton_my = 2131362232;
  public static final int puzzle_goods_replaceBady = 2131362233;
  /**
   * puzzle_helplayout, its imageView and its textview are 2131362251 to 2131362253, directly after
   * puzzle_addgood_tv.
   */
  public static final int puzzle_helplayout = 2131362251;
  public static final int puzzle_helplayout_imageView = 2131362252;
  public static final int puzzle_helplayout_textview = 2131362253;
  public static final int puzzle_layout = 2131362234;
  public static final int puzzle_lock = 2131362245;
  public static final int puzzle_moreimg = 2131362237;
  /**
   * The puzzle_mygoods_ ids run likeTv 2131362254, photoTv, framelayout, like_swipeRefreshLayout,
   * like_gridview, and like_progressBar at 2131362259.
   */
  public static final int puzzle_mygoods_framelayout = 2131362256;
  public static final int puzzle_mygoods_likeTv = 2131362254;
  public static final int puzzle_mygoods_like_gridview = 2131362258;
  public static final int puzzle_mygoods_like_progressBar = 2131362259;
  public static final int puzzle_mygoods_like_swipeRefreshLayout = 2131362257;
  public static final int puzzle_mygoods_photoTv = 2131362255;
  /**
   * puzzle_popup_linearlayout (2131362260) precedes its five entries: fabu, caogao, xinjian, open
   * and cancel, up to 2131362265.
   */
  public static final int puzzle_popup_cancel = 2131362265;
  public static final int puzzle_popup_caogao = 2131362262;
  public static final int puzzle_popup_fabu = 2131362261;
  public static final int puzzle_popup_linearlayout = 2131362260;
  public static final int puzzle_popup_open = 2131362264;
  public static final int puzzle_popup_xinjian = 2131362263;
  /**
   * The puzzle_search_ edit ids (edittext 2131362266, canceltext 2131362267, singletext
   * 2131362268, usertext 2131362269) mirror the names under qs_search_, but with their own values.
   * qs_search_editText_edittext, for example, is 2131362398, so the two screens' lookups are not
   * interchangeable.
   */
  public static final int puzzle_search_editText_canceltext = 2131362267;
  public static final int puzzle_search_editText_edittext = 2131362266;
  public static final int puzzle_search_edittext_singletext = 2131362268;
  public static final int puzzle_search_edittext_usertext = 2131362269;
  public static final int puzzle_toplayout = 2131362235;
  public static final int puzzle_up = 2131362246;
  /**
   * qs_BannerViewPager (2131362308) opens a run through qs_viewpager (2131362319). That run holds
   * the group item ids (picLayout, pic, name, likeNum, head), the three group-detail bottom bar
   * ids, and qs_search_edit and qs_search_Iv (2131362317, 2131362318).
   */
  public static final int qs_BannerViewPager = 2131362308;
  public static final int qs_group_picLayout = 2131362309;
  public static final int qs_group_pic = 2131362310;
  public static final int qs_group_name = 2131362311;
  public static final int qs_group_likeNum = 2131362312;
  public static final int qs_group_head = 2131362313;
  public static final int qs_groupdetail_bottombar_comment = 2131362314;
  public static final int qs_groupdetail_bottombar_share = 2131362315;
  public static final int qs_groupdetail_bottombar_puzzle = 2131362316;
  public static final int qs_search_Iv = 2131362318;
  public static final int qs_search_edit = 2131362317;
  /**
   * The layout, list and progress ids are consecutive in that order for qs_group (2131362270 to
   * 2131362272), qs_sale (2131362331 to 2131362333), qs_single (2131362437 to 2131362439) and mgc
   * (2131362115 to 2131362117).
   */
  public static final int qs_groupListview = 2131362271;
  public static final int qs_groupProgressBar = 2131362272;
  public static final int qs_group_layout = 2131362270;
  public static final int qs_group_commitem_headpic = 2131362301;
  public static final int qs_group_commitem_name = 2131362302;
  public static final int qs_group_commitem_body = 2131362303;
  public static final int qs_group_commitem_time = 2131362304;
  /**
   * The tab ids alternate title then text: qs_title0 2131362323, qs_group_tv 2131362324, qs_title1
   * 2131362325, qs_single_tv 2131362326, qs_title2 2131362327, qs_mgc_tv 2131362328, qs_title3
   * 2131362329, qs_sale_tv 2131362330. So each titleN is one below its paired tv id.
   */
  public static final int qs_group_tv = 2131362324;
  public static final int qs_mgc_tv = 2131362328;
  public static final int qs_single_tv = 2131362326;
  public static final int qs_sale_tv = 2131362330;
  public static final int qs_title0 = 2131362323;
  public static final int qs_title1 = 2131362325;
  public static final int qs_title2 = 2131362327;
  public static final int qs_title3 = 2131362329;
  public static final int qs_horizontalScrollView = 2131362321;
  public static final int qs_topbar_title = 2131362320;
  public static final int qs_topbar_select = 2131362322;
  public static final int qs_viewpager = 2131362319;
  public static final int qs_saleListview = 2131362332;
  public static final int qs_saleProgressBar = 2131362333;
  public static final int qs_sale_content = 2131362336;
  public static final int qs_sale_imagepic = 2131362334;
  public static final int qs_sale_layout = 2131362331;
  public static final int qs_sale_title = 2131362335;
  /**
   * The qs_saledetail_ ids fill 2131362337 to 2131362345, from back to item_before_price. The four
   * item ids (img, brand, price, before_price) are the last four.
   */
  public static final int qs_saledetail_ProgressBar = 2131362338;
  public static final int qs_saledetail_back = 2131362337;
  public static final int qs_saledetail_gridview = 2131362341;
  public static final int qs_saledetail_item_before_price = 2131362345;
  public static final int qs_saledetail_item_brand = 2131362343;
  public static final int qs_saledetail_item_img = 2131362342;
  public static final int qs_saledetail_item_price = 2131362344;
  public static final int qs_saledetail_layout = 2131362339;
  public static final int qs_saledetail_title = 2131362340;
  /**
   * qs_search_backimage (2131362346) precedes category_childer_item_textview (2131362347) and
   * category_item_textview (2131362348), which carry no qs_ prefix.
   */
  public static final int qs_search_backimage = 2131362346;
  /**
   * qs_search_layout1 (2131362349) is directly followed by sixteen image ids, from qs_search_syIV
   * (2131362350) to qs_search_qtIV (2131362365). After them come the history block (layout,
   * wastebasket, list at 2131362366 to 2131362368) and qs_search_layout2 (2131362369).
   */
  public static final int qs_search_bjnIV = 2131362359;
  /**
   * For brand, category, vendor and color, each qs_search layout id is one below its list id:
   * brand 2131362370/2131362371, category 2131362372/2131362373, vendor 2131362374/2131362375,
   * color 2131362376/2131362377.
   */
  public static final int qs_search_brandlayout = 2131362370;
  public static final int qs_search_brandlistView = 2131362371;
  public static final int qs_search_categorylayout = 2131362372;
  public static final int qs_search_categorylistView = 2131362373;
  public static final int qs_search_colorlayout = 2131362376;
  public static final int qs_search_colorlistView = 2131362377;
  /**
   * The qs_search_detail_ ids run backimg 2131362380, guolv, title, gridview, progressBar,
   * item_iv, and item_delete at 2131362386.
   */
  public static final int qs_search_detail_backimg = 2131362380;
  public static final int qs_search_detail_gridview = 2131362383;
  public static final int qs_search_detail_guolv = 2131362381;
  public static final int qs_search_detail_item_delete = 2131362386;
  public static final int qs_search_detail_item_iv = 2131362385;
  public static final int qs_search_detail_progressBar = 2131362384;
  public static final int qs_search_detail_title = 2131362382;
  public static final int qs_search_editText_canceltext = 2131362399;
  public static final int qs_search_editText_edittext = 2131362398;
  public static final int qs_search_edittext_singletext = 2131362378;
  public static final int qs_search_edittext_usertext = 2131362379;
  /**
   * The qs_search_editview_detail_ ids fill 2131362387 to 2131362397, except expandtab_view, which
   * takes 2131362395 between the recycler view (2131362394) and the gridView (2131362396). The
   * four item ids come first.
   */
  public static final int qs_search_editview_detail_ProgressBar = 2131362397;
  public static final int qs_search_editview_detail_backImg = 2131362391;
  public static final int qs_search_editview_detail_gridView = 2131362396;
  public static final int qs_search_editview_detail_itemIv = 2131362387;
  public static final int qs_search_editview_detail_itembeforepriceTv = 2131362390;
  public static final int qs_search_editview_detail_itemnameTv = 2131362388;
  public static final int qs_search_editview_detail_itempriceTv = 2131362389;
  public static final int qs_search_editview_detail_recylerView = 2131362394;
  public static final int qs_search_editview_detail_recylerViewlayout = 2131362393;
  public static final int qs_search_editview_detail_shaixuanTv = 2131362392;
  public static final int qs_search_historylayout = 2131362366;
  public static final int qs_search_historylistView = 2131362368;
  public static final int qs_search_kzIV = 2131362355;
  public static final int qs_search_layout1 = 2131362349;
  public static final int qs_search_layout2 = 2131362369;
  public static final int qs_search_ltIV = 2131362357;
  public static final int qs_search_lyqIV = 2131362356;
  /**
   * The ten qs_search_main_ ids fill 2131362415 to 2131362424. The three checkBox ids are
   * 2131362416 to 2131362418 in number order. lowpriceEdt (2131362419) is one below toppriceEdt
   * (2131362420), and the button is the highest.
   */
  public static final int qs_search_main_backIv = 2131362415;
  public static final int qs_search_main_button = 2131362424;
  public static final int qs_search_main_checkBox_1 = 2131362416;
  public static final int qs_search_main_checkBox_2 = 2131362417;
  public static final int qs_search_main_checkBox_3 = 2131362418;
  public static final int qs_search_main_clearTv = 2131362423;
  public static final int qs_search_main_colorTv = 2131362422;
  public static final int qs_search_main_comefromTv = 2131362421;
  public static final int qs_search_main_lowpriceEdt = 2131362419;
  public static final int qs_search_main_toppriceEdt = 2131362420;
  /**
   * qs_search_more_Edit and qs_search_more_cancelTv are 2131362400 and 2131362401, directly after
   * qs_search_editText_canceltext (2131362399).
   */
  public static final int qs_search_more_Edit = 2131362400;
  public static final int qs_search_more_cancelTv = 2131362401;
  public static final int qs_search_mzIV = 2131362361;
  /**
   * qs_search_popupwind_category_listview1 and listview2 are 2131362410 and 2131362411. The
   * unprefixed listView and listView2 are separate ids at 2131362655 and 2131362656, and
   * popupwindows_category_ProgressBar (2131362657) sits beside the latter pair.
   */
  public static final int qs_search_popupwind_category_listview1 = 2131362410;
  public static final int qs_search_popupwind_category_listview2 = 2131362411;
  /**
   * The sort ids rise in the order default 2131362406, pricelow 2131362407, pricehight 2131362408,
   * salelow 2131362409. Name order would put pricehight before pricelow.
   */
  public static final int qs_search_popupwindow_sort_default = 2131362406;
  public static final int qs_search_popupwindow_sort_pricehight = 2131362408;
  public static final int qs_search_popupwindow_sort_pricelow = 2131362407;
  public static final int qs_search_popupwindow_sort_salelow = 2131362409;
  public static final int qs_search_psIV = 2131362363;
  public static final int qs_search_qdzIV = 2131362358;
  public static final int qs_search_qtIV = 2131362365;
  public static final int qs_search_qzIV = 2131362354;
  /**
   * The qs_search_recyclerView_item_ ids run linearlayout 2131362412, nameTv 2131362413, deleteIv
   * 2131362414.
   */
  public static final int qs_search_recyclerView_item_deleteIv = 2131362414;
  public static final int qs_search_recyclerView_item_linearlayout = 2131362412;
  public static final int qs_search_recyclerView_item_nameTv = 2131362413;
  /**
   * The qs_search_suggest_item_ ids run circleImageViewlayout 2131362425, circleImageView, kwTv,
   * and countTv at 2131362428.
   */
  public static final int qs_search_suggest_item_circleImageView = 2131362426;
  public static final int qs_search_suggest_item_circleImageViewlayout = 2131362425;
  public static final int qs_search_suggest_item_countTv = 2131362428;
  public static final int qs_search_suggest_item_kwTv = 2131362427;
  public static final int qs_search_syIV = 2131362350;
  /**
   * The qs_search user screen runs user_backimg 2131362429, title, user_pulltorefreshlayout,
   * user_xlistview, then the useritem ids imageview, name, checkbox, and content at 2131362436.
   */
  public static final int qs_search_title = 2131362430;
  public static final int qs_search_user_backimg = 2131362429;
  public static final int qs_search_user_pulltorefreshlayout = 2131362431;
  public static final int qs_search_user_xlistview = 2131362432;
  public static final int qs_search_useritem_checkbox = 2131362435;
  public static final int qs_search_useritem_content = 2131362436;
  public static final int qs_search_useritem_imageview = 2131362433;
  public static final int qs_search_useritem_name = 2131362434;
  public static final int qs_search_vendorlayout = 2131362374;
  public static final int qs_search_vendorlistView = 2131362375;
  public static final int qs_search_wastebasketIV = 2131362367;
  public static final int qs_search_wjIV = 2131362360;
  public static final int qs_search_wtIV = 2131362353;
  public static final int qs_search_wzIV = 2131362364;
  public static final int qs_search_xbIV = 2131362351;
  public static final int qs_search_xxIV = 2131362352;
  public static final int qs_search_yjIV = 2131362362;
  public static final int qs_singleProgressBar = 2131362439;
  public static final int qs_single_content = 2131362507;
  /**
   * The 23 qs_single_detail_dialog ids fill 2131362481 to 2131362503. Each option section has its
   * layout id one below its flow: colour 2131362489/2131362490, style 2131362495/2131362496. The
   * size section has sizeCountryTv and sizecontrolTv between its layout (2131362491) and its flow
   * (2131362494).
   */
  public static final int qs_single_detail_dialog_ProgressBar = 2131362501;
  public static final int qs_single_detail_dialog_ProgressBar_layout = 2131362500;
  public static final int qs_single_detail_dialog_addImg = 2131362499;
  public static final int qs_single_detail_dialog_addshopcartBut = 2131362503;
  public static final int qs_single_detail_dialog_bigImg = 2131362485;
  public static final int qs_single_detail_dialog_bottomlayout = 2131362502;
  public static final int qs_single_detail_dialog_closeImg = 2131362482;
  public static final int qs_single_detail_dialog_colorflow = 2131362490;
  public static final int qs_single_detail_dialog_colorlayout = 2131362489;
  /**
   * qs_single_detail_dialog_jianImg, numTv and addImg are consecutive (2131362497 to 2131362499).
   * The same three names under shoppingcart_item_ are consecutive too (2131362597 to 2131362599),
   * each set with its own values.
   */
  public static final int qs_single_detail_dialog_jianImg = 2131362497;
  public static final int qs_single_detail_dialog_middle_layout = 2131362488;
  public static final int qs_single_detail_dialog_nameTv = 2131362483;
  public static final int qs_single_detail_dialog_numTv = 2131362498;
  public static final int qs_single_detail_dialog_priceTv = 2131362484;
  public static final int qs_single_detail_dialog_progresslayout = 2131362487;
  public static final int qs_single_detail_dialog_scrollview = 2131362486;
  public static final int qs_single_detail_dialog_sizeCountryTv = 2131362492;
  public static final int qs_single_detail_dialog_sizecontrolTv = 2131362493;
  public static final int qs_single_detail_dialog_sizeflow = 2131362494;
  public static final int qs_single_detail_dialog_sizelayout = 2131362491;
  public static final int qs_single_detail_dialog_styleflow = 2131362496;
  public static final int qs_single_detail_dialog_stylelayout = 2131362495;
  public static final int qs_single_detail_dialoglayout = 2131362481;
  /**
   * qs_single_titlefirst, qs_single_title, qs_single_imagepic and qs_single_content are 2131362504
   * to 2131362507. qs_singledetail_belongitem_img follows at 2131362508.
   */
  public static final int qs_single_imagepic = 2131362506;
  public static final int qs_single_layout = 2131362437;
  public static final int qs_single_listview = 2131362438;
  public static final int qs_single_title = 2131362505;
  public static final int qs_single_titlefirst = 2131362504;
  /**
   * The qs_singledetail_bottombar_ ids run kefu 2131362509, share, shoppingcart, shoppingcartNum,
   * and qgmBut at 2131362513. qs_singledetail_more_img is 2131362514.
   */
  public static final int qs_singledetail_belongitem_img = 2131362508;
  public static final int qs_singledetail_bottombar_kefu = 2131362509;
  public static final int qs_singledetail_bottombar_qgmBut = 2131362513;
  public static final int qs_singledetail_bottombar_share = 2131362510;
  public static final int qs_singledetail_bottombar_shoppingcart = 2131362511;
  public static final int qs_singledetail_bottombar_shoppingcartNum = 2131362512;
  public static final int qs_singledetail_more_img = 2131362514;
  /**
   * The ten qs_singlelist_type ids fill 2131362529 to 2131362538. Type 3 interleaves its pictures
   * and texts (pic1 2131362531, text1 2131362532, pic2 2131362533, text2 2131362534), while type 4
   * lists img1 to img3 before its title.
   */
  public static final int qs_singlelist_type1_pic = 2131362529;
  public static final int qs_singlelist_type2_text = 2131362530;
  public static final int qs_singlelist_type3_pic1 = 2131362531;
  public static final int qs_singlelist_type3_pic2 = 2131362533;
  public static final int qs_singlelist_type3_text1 = 2131362532;
  public static final int qs_singlelist_type3_text2 = 2131362534;
  public static final int qs_singlelist_type4_img1 = 2131362535;
  public static final int qs_singlelist_type4_img2 = 2131362536;
  public static final int qs_singlelist_type4_img3 = 2131362537;
  public static final int qs_singlelist_type4_title = 2131362538;
  public static final int query = 2131361918;
  public static final int recording_hint = 2131361951;
  public static final int rectangle = 2131361795;
  public static final int refreshing_icon = 2131361827;
  /**
   * register_back, nameedit, passwordedit and registerbutton are 2131362539 to 2131362542. The
   * register name and password edits do not share the login edits' values (2131362097 and
   * 2131362098).
   */
  public static final int register_back = 2131362539;
  public static final int register_nameedit = 2131362540;
  public static final int register_passwordedit = 2131362541;
  public static final int register_registerbutton = 2131362542;
  public static final int relativeLayout1 = 2131361972;
  public static final int replace_Bady = 2131362108;
  public static final int right = 2131361801;
  public static final int right_image = 2131361949;
  public static final int right_layout = 2131361948;
  public static final int rl_bottom = 2131361925;
  public static final int rl_face = 2131361931;
  public static final int rl_modified_title = 2131361964;
  public static final int rl_picture_add = 2131361975;
  public static final int root = 2131361945;
  public static final int rootView = 2131362638;
  public static final int round = 2131361796;
  public static final int scroll_view = 2131361941;
  public static final int search_bar_view = 2131361875;
  public static final int search_clear = 2131361919;
  /**
   * The select_address_item_ and selectaddress_ ids fill 2131362543 to 2131362553. The item ids
   * come first (name through CheckBox), then backImg, editTv, listView, ProgressBar and
   * addAddressBut.
   */
  public static final int select_address_item_CheckBox = 2131362548;
  public static final int select_address_item_editTv = 2131362547;
  public static final int select_address_item_firstAddress = 2131362545;
  public static final int select_address_item_lastAddress = 2131362546;
  public static final int select_address_item_name = 2131362543;
  public static final int select_address_item_phone = 2131362544;
  public static final int selectaddress_ProgressBar = 2131362552;
  public static final int selectaddress_addAddressBut = 2131362553;
  public static final int selectaddress_backImg = 2131362549;
  public static final int selectaddress_editTv = 2131362550;
  public static final int selectaddress_listView = 2131362551;
  /**
   * share_popupwindow_layout (2131362554) and share_pupupwindow_delete (2131362558) bracket the
   * three share target ids at 2131362555 to 2131362557.
   */
  public static final int share_popupwindow_layout = 2131362554;
  public static final int share_pupupwindow_delete = 2131362558;
  public static final int share_sinaweibo = 2131362557;
  public static final int share_wechat = 2131362556;
  public static final int share_wechatmoments = 2131362555;
  /**
   * The seven shitu_crop_ ids fill 2131362559 to 2131362565, in the order toplayout, backimage,
   * title, bottom_bay, cancelBut, completeBut, cropIV. shitu_item_imagView and shitu_item_textView
   * follow at 2131362566 and 2131362567.
   */
  public static final int shitu_crop_backimage = 2131362560;
  public static final int shitu_crop_bottom_bay = 2131362562;
  public static final int shitu_crop_cancelBut = 2131362563;
  public static final int shitu_crop_completeBut = 2131362564;
  public static final int shitu_crop_cropIV = 2131362565;
  public static final int shitu_crop_title = 2131362561;
  public static final int shitu_crop_toplayout = 2131362559;
  public static final int shitu_item_imagView = 2131362566;
  public static final int shitu_item_textView = 2131362567;
  public static final int shitu_main_backimage = 2131362568;
  public static final int shitu_main_gridview = 2131362578;
  public static final int shitu_main_hide_layout = 2131362572;
  public static final int shitu_main_onClick = 2131362571;
  public static final int shitu_main_pic = 2131362570;
  /**
   * Each shitu_main image id comes one below its text id, qpt at 2131362573/2131362574 and qdp at
   * 2131362575/2131362576. single_detail_ keeps the same four names in the same order at
   * 2131362452 to 2131362455.
   */
  public static final int shitu_main_qdpIV = 2131362575;
  public static final int shitu_main_qdpTV = 2131362576;
  public static final int shitu_main_qptIV = 2131362573;
  public static final int shitu_main_qptTV = 2131362574;
  public static final int shitu_main_textView = 2131362577;
  public static final int shitu_main_title = 2131362569;
  /**
   * shitu_popupwindows_titleTv (2131362579) is followed by cameraTv, photoTv and cancelTv
   * (2131362580 to 2131362582). wd_popupwindows_ keeps the camera, photo, cancel order at
   * 2131362740 to 2131362742.
   */
  public static final int shitu_popupwindows_cameraTv = 2131362580;
  public static final int shitu_popupwindows_cancelTv = 2131362582;
  public static final int shitu_popupwindows_photoTv = 2131362581;
  public static final int shitu_popupwindows_titleTv = 2131362579;
  /**
   * The shitu_select_category ids are interleaved with wd_about ids. wd_about_toplayout is
   * 2131362583, shitu_select_category_backImg 2131362584, wd_about_clause_titleTv 2131362585, the
   * listView 2131362586 and the item textview 2131362587.
   */
  public static final int shitu_select_category_backImg = 2131362584;
  public static final int shitu_select_category_item_textview = 2131362587;
  public static final int shitu_select_category_listView = 2131362586;
  /**
   * The 24 shoppingcart_ ids fill 2131362588 to 2131362611. The item ids come first, from
   * item_all_checkBox to item_priceTv (2131362600). shoppingcart_item_priceTv (2131362600) and
   * shoppingcart_priceTv (2131362610) are distinct, so a row's price and the total use different
   * lookups.
   */
  public static final int shoppingcart_ProgressBar = 2131362611;
  public static final int shoppingcart_allCheckBox = 2131362607;
  public static final int shoppingcart_allTv = 2131362608;
  public static final int shoppingcart_backImg = 2131362601;
  public static final int shoppingcart_bottomlayout = 2131362606;
  public static final int shoppingcart_deleteTv = 2131362602;
  public static final int shoppingcart_item_addImg = 2131362599;
  public static final int shoppingcart_item_all_checkBox = 2131362588;
  public static final int shoppingcart_item_bigImg = 2131362592;
  public static final int shoppingcart_item_checkBox = 2131362591;
  public static final int shoppingcart_item_colorImg = 2131362595;
  public static final int shoppingcart_item_colorTv = 2131362596;
  public static final int shoppingcart_item_jianImg = 2131362597;
  public static final int shoppingcart_item_logeImg = 2131362589;
  public static final int shoppingcart_item_nameTv = 2131362590;
  public static final int shoppingcart_item_numTv = 2131362598;
  public static final int shoppingcart_item_priceTv = 2131362600;
  public static final int shoppingcart_item_sizeImg = 2131362593;
  public static final int shoppingcart_item_sizeTv = 2131362594;
  public static final int shoppingcart_listview = 2131362605;
  public static final int shoppingcart_listviewlayout = 2131362604;
  public static final int shoppingcart_noGoodsTv = 2131362603;
  public static final int shoppingcart_priceTv = 2131362610;
  public static final int shoppingcart_qjsBut = 2131362609;
  public static final int sidebar = 2131361936;
  public static final int signature = 2131361892;
  /**
   * The single_buydialog_button_ ids run linlayout 2131362612, img 2131362613, text 2131362614.
   * sizecontraltable_backimg and sizecontraltable_pic follow at 2131362615 and 2131362616.
   */
  public static final int single_buydialog_button_img = 2131362613;
  public static final int single_buydialog_button_linlayout = 2131362612;
  public static final int single_buydialog_button_text = 2131362614;
  /**
   * The 40 single_detail_ ids fill 2131362441 to 2131362480, and single_layout sits directly below
   * at 2131362440. The ids rise from back and like through the price pair (price 2131362446,
   * price_before 2131362447), the delivery rows, and the comment block (2131362470 to 2131362475),
   * to editlayout and shoppingcart_successIv.
   */
  public static final int single_detail_back = 2131362441;
  public static final int single_detail_belgridview = 2131362477;
  public static final int single_detail_bottonBar = 2131362478;
  public static final int single_detail_brandImg = 2131362462;
  public static final int single_detail_brandTv = 2131362463;
  public static final int single_detail_brandname = 2131362449;
  public static final int single_detail_buyneedknow_layout = 2131362468;
  public static final int single_detail_comefrom = 2131362450;
  public static final int single_detail_commentListView = 2131362474;
  public static final int single_detail_commentlayout = 2131362470;
  public static final int single_detail_commentnum = 2131362472;
  public static final int single_detail_content = 2131362451;
  public static final int single_detail_deliveryCountryTv = 2131362467;
  public static final int single_detail_deliveryPeriodTv = 2131362466;
  public static final int single_detail_detailListView = 2131362459;
  public static final int single_detail_detailedTv = 2131362469;
  public static final int single_detail_editlayout = 2131362479;
  public static final int single_detail_extension = 2131362460;
  public static final int single_detail_extensionTv = 2131362461;
  public static final int single_detail_hide_layout = 2131362445;
  public static final int single_detail_like = 2131362442;
  public static final int single_detail_likenum = 2131362471;
  public static final int single_detail_moreTv = 2131362457;
  public static final int single_detail_more_layout = 2131362456;
  public static final int single_detail_more_listlayout = 2131362458;
  public static final int single_detail_morecommention = 2131362475;
  public static final int single_detail_name = 2131362448;
  public static final int single_detail_nocommentTv = 2131362473;
  public static final int single_detail_officailFreightTv = 2131362465;
  public static final int single_detail_pic = 2131362444;
  public static final int single_detail_postageTv = 2131362464;
  public static final int single_detail_price = 2131362446;
  public static final int single_detail_price_before = 2131362447;
  public static final int single_detail_qdpIV = 2131362454;
  public static final int single_detail_qdpTV = 2131362455;
  public static final int single_detail_qptIV = 2131362452;
  public static final int single_detail_qptTV = 2131362453;
  public static final int single_detail_scrollview = 2131362443;
  public static final int single_detail_shoppingcart_successIv = 2131362480;
  public static final int single_detail_similargridview = 2131362476;
  public static final int single_layout = 2131362440;
  /**
   * The fourteen singlelist_detail_ ids fill 2131362515 to 2131362528, from topbar through back,
   * share, title, line, scrollView, linearlayout, ProgressBar, headerview, name and sign, to the
   * three item ids.
   */
  public static final int singlelist_detail_ProgressBar = 2131362522;
  public static final int singlelist_detail_back = 2131362516;
  public static final int singlelist_detail_headerview = 2131362523;
  public static final int singlelist_detail_itemname = 2131362527;
  public static final int singlelist_detail_itempic = 2131362526;
  public static final int singlelist_detail_itemprice = 2131362528;
  public static final int singlelist_detail_line = 2131362519;
  public static final int singlelist_detail_linearlayout = 2131362521;
  public static final int singlelist_detail_name = 2131362524;
  public static final int singlelist_detail_scrollView = 2131362520;
  public static final int singlelist_detail_share = 2131362517;
  public static final int singlelist_detail_sign = 2131362525;
  public static final int singlelist_detail_title = 2131362518;
  public static final int singlelist_detail_topbar = 2131362515;
  public static final int sizecontraltable_backimg = 2131362615;
  public static final int sizecontraltable_pic = 2131362616;
  public static final int state_iv = 2131361825;
  public static final int state_tv = 2131361824;
  public static final int tab_bar = 2131361940;
  public static final int tab_container = 2131361942;
  public static final int text = 2131361865;
  public static final int textCounterTextView = 2131362625;
  public static final int textEditText = 2131362623;
  public static final int textView = 2131361861;
  public static final int textView1 = 2131362291;
  public static final int textView3 = 2131362816;
  public static final int thumb = 2131361983;
  public static final int time = 2131361888;
  public static final int timestamp = 2131361893;
  public static final int title = 2131361854;
  public static final int titleEditText = 2131362620;
  public static final int titleLayout = 2131362619;
  public static final int title_bar = 2131361871;
  /**
   * tracking_package_backImg (2131362648) precedes scrollView, vendorPic, vendorName, listView,
   * lianxiTv and ProgressBar (2131362654), so the progress bar is the last of the seven.
   */
  public static final int tracking_package_ProgressBar = 2131362654;
  public static final int tracking_package_backImg = 2131362648;
  public static final int tracking_package_lianxiTv = 2131362653;
  public static final int tracking_package_listView = 2131362652;
  public static final int tracking_package_scrollView = 2131362649;
  public static final int tracking_package_vendorName = 2131362651;
  public static final int tracking_package_vendorPic = 2131362650;
  public static final int tvTitle = 2131361970;
  public static final int tv_ack = 2131361915;
  public static final int tv_chatcontent = 2131361902;
  public static final int tv_delivered = 2131361916;
  public static final int tv_file_name = 2131361898;
  public static final int tv_file_size = 2131361899;
  public static final int tv_file_state = 2131361900;
  public static final int tv_length = 2131361912;
  public static final int tv_location = 2131361901;
  public static final int tv_name = 2131361882;
  public static final int tv_order = 2131361976;
  public static final int tv_send_desc = 2131361978;
  public static final int tv_userid = 2131361896;
  public static final int txtTitle = 2131361966;
  public static final int unread_msg_number = 2131361886;
  public static final int vPager = 2131361869;
  public static final int voice_recorder = 2131361874;
  /**
   * The wd_about_ ids are scattered. toplayout (2131362583) and clause_titleTv (2131362585) sit
   * among the shitu ids, while the rest run from clause_backImg (2131362658) to versionnameTv
   * (2131362665).
   */
  public static final int wd_about_bottomlayout = 2131362661;
  public static final int wd_about_centerlayout = 2131362664;
  public static final int wd_about_clause_backImg = 2131362658;
  public static final int wd_about_clause_contentWebView = 2131362659;
  public static final int wd_about_clause_titleTv = 2131362585;
  public static final int wd_about_imgback = 2131362660;
  public static final int wd_about_privacyTv = 2131362663;
  public static final int wd_about_serviceTv = 2131362662;
  public static final int wd_about_toplayout = 2131362583;
  public static final int wd_about_versionnameTv = 2131362665;
  /**
   * The profile header ids headpic, username, usercontent, attentionNum, fansNum and editInfo
   * (2131362719 to 2131362724) keep the same order as wd_userdata_ headpic, name, usercontent,
   * attentionNum, fansNum and editInfo (2131362764 to 2131362769). They share no values, and
   * circleImageView1 (2131362763) sits just below the userdata run.
   */
  public static final int wd_attentionNum = 2131362722;
  /**
   * For attention, collocation and love, the nologin layout, list view and ProgressBar are three
   * consecutive ids: 2131362666 to 2131362668, 2131362675 to 2131362677, and 2131362705 to
   * 2131362707.
   */
  public static final int wd_attention_ProgressBar = 2131362668;
  public static final int wd_attention_item_head = 2131362674;
  public static final int wd_attention_item_likeNum = 2131362671;
  public static final int wd_attention_item_name = 2131362672;
  public static final int wd_attention_item_pic = 2131362670;
  public static final int wd_attention_item_picLayout = 2131362669;
  public static final int wd_attention_item_time = 2131362673;
  public static final int wd_attention_nologin_layout = 2131362666;
  public static final int wd_attention_xlistview = 2131362667;
  public static final int wd_collocation_ProgressBar = 2131362677;
  public static final int wd_collocation_gridview = 2131362676;
  public static final int wd_collocation_item_head = 2131362681;
  public static final int wd_collocation_item_name = 2131362679;
  public static final int wd_collocation_item_pic = 2131362678;
  public static final int wd_collocation_item_time = 2131362680;
  public static final int wd_collocation_nologin_layout = 2131362675;
  public static final int wd_editInfo = 2131362724;
  public static final int wd_editprofile = 2131362682;
  public static final int wd_fansNum = 2131362723;
  /**
   * The wd_fans_ ids (imgback, title, pulltorefreshlayout, listview, progressBar) fill 2131362692
   * to 2131362696. wd_feedback_ (2131362697 to 2131362700) and wd_help_tutorial_ (2131362701 to
   * 2131362704) follow with no gap.
   */
  public static final int wd_fans_imgback = 2131362692;
  public static final int wd_fans_listview = 2131362695;
  public static final int wd_fans_progressBar = 2131362696;
  public static final int wd_fans_pulltorefreshlayout = 2131362694;
  public static final int wd_fans_title = 2131362693;
  public static final int wd_feedback_button = 2131362699;
  public static final int wd_feedback_contentedit = 2131362698;
  public static final int wd_feedback_dialog_button = 2131362700;
  public static final int wd_feedback_imgBack = 2131362697;
  public static final int wd_framelayou = 2131362726;
  public static final int wd_headpic = 2131362719;
  public static final int wd_help_tutorial_img1 = 2131362702;
  public static final int wd_help_tutorial_img2 = 2131362703;
  public static final int wd_help_tutorial_img3 = 2131362704;
  public static final int wd_help_tutorial_imgBack = 2131362701;
  public static final int wd_linearlayoutBar = 2131362725;
  public static final int wd_linearlayoutBar_stay = 2131362727;
  /**
   * The wd_love_item_ ids run pic, name, like, head at 2131362708 to 2131362711. The
   * wd_lovesingle_item_ ids run pic, name, like at 2131362712 to 2131362714.
   */
  public static final int wd_love_ProgressBar = 2131362707;
  public static final int wd_love_gridview = 2131362706;
  public static final int wd_love_item_head = 2131362711;
  public static final int wd_love_item_like = 2131362710;
  public static final int wd_love_item_name = 2131362709;
  public static final int wd_love_item_pic = 2131362708;
  public static final int wd_love_nologin_layout = 2131362705;
  public static final int wd_lovesingle_item_like = 2131362714;
  public static final int wd_lovesingle_item_name = 2131362713;
  public static final int wd_lovesingle_item_pic = 2131362712;
  public static final int wd_message_ProgressBar = 2131362738;
  public static final int wd_message_imgback = 2131362736;
  public static final int wd_message_xlistview = 2131362737;
  /**
   * wd_messageimg (2131362729) is followed by the wd_messageitem_ ids headimg, pic, name, content,
   * time and likeimg (2131362730 to 2131362735). Then come imgback, xlistview and ProgressBar
   * (2131362736 to 2131362738).
   */
  public static final int wd_messageimg = 2131362729;
  public static final int wd_messageitem_content = 2131362733;
  public static final int wd_messageitem_headimg = 2131362730;
  public static final int wd_messageitem_likeimg = 2131362735;
  public static final int wd_messageitem_name = 2131362732;
  public static final int wd_messageitem_pic = 2131362731;
  public static final int wd_messageitem_time = 2131362734;
  public static final int wd_popupwindows_cameraTv = 2131362740;
  public static final int wd_popupwindows_cancelTv = 2131362742;
  public static final int wd_popupwindows_photoTv = 2131362741;
  /**
   * wd_refreshview, wd_pulltorefreshlayout and wd_scrollview are 2131362715 to 2131362717,
   * directly below wd_toppic (2131362718).
   */
  public static final int wd_pulltorefreshlayout = 2131362716;
  public static final int wd_rb_attention = 2131362744;
  public static final int wd_rb_collocation = 2131362746;
  public static final int wd_rb_love = 2131362745;
  public static final int wd_refreshview = 2131362715;
  public static final int wd_rg_select = 2131362743;
  public static final int wd_scrollview = 2131362717;
  /**
   * The nine wd_set_ ids fill 2131362747 to 2131362755, in the order imgback, ideaTv, helpTv,
   * updateTv, cleanTv, fileSizeTv, progressBar, aboutTv, exitBut. The exit button is the highest.
   */
  public static final int wd_set_aboutTv = 2131362754;
  public static final int wd_set_cleanTv = 2131362751;
  public static final int wd_set_exitBut = 2131362755;
  public static final int wd_set_fileSizeTv = 2131362752;
  public static final int wd_set_helpTv = 2131362749;
  public static final int wd_set_ideaTv = 2131362748;
  public static final int wd_set_imgback = 2131362747;
  public static final int wd_set_progressBar = 2131362753;
  public static final int wd_set_updateTv = 2131362750;
  public static final int wd_setimg = 2131362728;
  public static final int wd_toppic = 2131362718;
  /**
   * The wd_user_ ids run swipe 2131362756, listview, headbar, ProgressBar, back, and follow at
   * 2131362761.
   */
  public static final int wd_user_ProgressBar = 2131362759;
  public static final int wd_user_back = 2131362760;
  public static final int wd_user_follow = 2131362761;
  public static final int wd_user_headbar = 2131362758;
  public static final int wd_user_listview = 2131362757;
  public static final int wd_user_swipe = 2131362756;
  public static final int wd_usercontent = 2131362721;
  public static final int wd_userdata_attentionNum = 2131362767;
  public static final int wd_userdata_editInfo = 2131362769;
  public static final int wd_userdata_fansNum = 2131362768;
  public static final int wd_userdata_headbartitle = 2131362770;
  public static final int wd_userdata_headpic = 2131362764;
  public static final int wd_userdata_name = 2131362765;
  public static final int wd_userdata_toplayout = 2131362762;
  public static final int wd_userdata_usercontent = 2131362766;
  public static final int wd_username = 2131362720;
  /**
   * The welcome ids rise in the order image 2131362771, button 2131362772, viewpager 2131362773,
   * which is not their field order.
   */
  public static final int welcome_button = 2131362772;
  public static final int welcome_image = 2131362771;
  public static final int welcome_viewpager = 2131362773;
  /**
   * The xlistview footer ids are 2131362774 to 2131362776 (content, hint, progressbar). The header
   * ids follow at 2131362777 to 2131362782 (content, text, hint, time, arrow, progressbar).
   * xxxxxlistview is 2131362783.
   */
  public static final int xlistview_footer_content = 2131362774;
  public static final int xlistview_footer_hint_textview = 2131362775;
  public static final int xlistview_footer_progressbar = 2131362776;
  public static final int xlistview_header_arrow = 2131362781;
  public static final int xlistview_header_content = 2131362777;
  public static final int xlistview_header_hint_textview = 2131362779;
  public static final int xlistview_header_progressbar = 2131362782;
  public static final int xlistview_header_text = 2131362778;
  public static final int xlistview_header_time = 2131362780;
  public static final int xxxxxlistview = 2131362783;
  /**
   * zd_layout (2131362793) opens twelve consecutive ids ending at zd_Progressbar (2131362804). The
   * weather, occasion and color icons are 2131362795 to 2131362797. Their popups are far apart:
   * copop at 2131362784 to 2131362792, ocpop at 2131362805 to 2131362813, weatherpop at 2131362873
   * to 2131362877.
   */
  public static final int zd_Progressbar = 2131362804;
  public static final int zd_color_iv = 2131362797;
  /**
   * The nine zd_copop_ ids fill 2131362784 to 2131362792 in the order red, orange, yellow, green,
   * blue, cyan, violet, black, then delete. In each of the three zd_ popups, the delete id is the
   * highest value.
   */
  public static final int zd_copop_blackIv = 2131362791;
  public static final int zd_copop_blueIv = 2131362788;
  public static final int zd_copop_cyanIv = 2131362789;
  public static final int zd_copop_deleteIv = 2131362792;
  public static final int zd_copop_greenIv = 2131362787;
  public static final int zd_copop_orangeIv = 2131362785;
  public static final int zd_copop_redIv = 2131362784;
  public static final int zd_copop_violetIv = 2131362790;
  public static final int zd_copop_yellowIv = 2131362786;
  public static final int zd_layout = 2131362793;
  public static final int zd_line = 2131362798;
  /**
   * The ten zd_listitem_ ids fill 2131362878 to 2131362887, but the image numbers do not follow
   * their values. image2 is 2131362881, image5 2131362882, image3 2131362883, image4 2131362884,
   * image1 2131362886 and image6 2131362887. A loop over imageN must therefore list each constant
   * rather than add an offset to image1.
   */
  public static final int zd_listitem_contentTv = 2131362878;
  public static final int zd_listitem_image1 = 2131362886;
  public static final int zd_listitem_image2 = 2131362881;
  public static final int zd_listitem_image3 = 2131362883;
  public static final int zd_listitem_image4 = 2131362884;
  public static final int zd_listitem_image5 = 2131362882;
  public static final int zd_listitem_image6 = 2131362887;
  public static final int zd_listitem_linearBottom = 2131362885;
  public static final int zd_listitem_linear_layout = 2131362880;
  public static final int zd_listitem_puzzleIv = 2131362879;
  public static final int zd_listview = 2131362799;
  public static final int zd_occasion_iv = 2131362796;
  /**
   * The nine zd_ocpop_ ids fill 2131362805 to 2131362813, starting with yanhuiIv and ending with
   * deleteIv.
   */
  public static final int zd_ocpop_bangongIv = 2131362812;
  public static final int zd_ocpop_deleteIv = 2131362813;
  public static final int zd_ocpop_guangjieIv = 2131362806;
  public static final int zd_ocpop_haitanIv = 2131362809;
  public static final int zd_ocpop_minshuIv = 2131362810;
  public static final int zd_ocpop_paiduiIv = 2131362807;
  public static final int zd_ocpop_yanhuiIv = 2131362805;
  public static final int zd_ocpop_yedianIv = 2131362811;
  public static final int zd_ocpop_yundongIv = 2131362808;
  /**
   * The zd_recommend_ ids fill 2131362814 to 2131362821, except that textView3 takes 2131362816
   * between guolvimg (2131362815) and alltext (2131362817).
   */
  public static final int zd_recommend_alltext = 2131362817;
  public static final int zd_recommend_backimg = 2131362814;
  public static final int zd_recommend_gridview = 2131362820;
  public static final int zd_recommend_guolvimg = 2131362815;
  public static final int zd_recommend_progressBar = 2131362821;
  public static final int zd_recommend_replaceBady = 2131362819;
  public static final int zd_recommend_zhinengtext = 2131362818;
  public static final int zd_redbar = 2131362800;
  public static final int zd_redbarImg = 2131362801;
  public static final int zd_redbarTv = 2131362803;
  public static final int zd_redbardeletetv = 2131362802;
  /**
   * The zd_release_ ids run backimg 2131362822, fabuimg, theme_edtext, and content_edtext at
   * 2131362825.
   */
  public static final int zd_release_backimg = 2131362822;
  public static final int zd_release_content_edtext = 2131362825;
  public static final int zd_release_fabuimg = 2131362823;
  public static final int zd_release_theme_edtext = 2131362824;
  /**
   * The zd_replacesing ids run from zd_replacesingle_back (2131362826) to
   * zd_replacesingle_goPuzzle (2131362857). zd_replacesing_title (2131362828) and
   * zd_replacesing_content (2131362838) carry the shorter prefix but fall inside the same run.
   * replace_Bady (2131362108), puzzle_goods_replaceBady (2131362233) and zd_recommend_replaceBady
   * (2131362819) are three separate ids.
   */
  public static final int zd_replacesing_content = 2131362838;
  public static final int zd_replacesing_title = 2131362828;
  public static final int zd_replacesingle_ProgressBar = 2131362848;
  public static final int zd_replacesingle_back = 2131362826;
  public static final int zd_replacesingle_backimg = 2131362856;
  public static final int zd_replacesingle_beforeprice = 2131362849;
  public static final int zd_replacesingle_brandname = 2131362833;
  public static final int zd_replacesingle_button = 2131362831;
  public static final int zd_replacesingle_comefrom = 2131362837;
  public static final int zd_replacesingle_goDP = 2131362854;
  public static final int zd_replacesingle_goGM = 2131362853;
  public static final int zd_replacesingle_goPuzzle = 2131362857;
  public static final int zd_replacesingle_goPuzzleTv = 2131362844;
  public static final int zd_replacesingle_hide_layout = 2131362830;
  public static final int zd_replacesingle_img = 2131362855;
  public static final int zd_replacesingle_item_img = 2131362840;
  public static final int zd_replacesingle_item_linearlayout = 2131362839;
  public static final int zd_replacesingle_like = 2131362827;
  public static final int zd_replacesingle_likepic = 2131362850;
  public static final int zd_replacesingle_linearLayout = 2131362842;
  public static final int zd_replacesingle_moreTv = 2131362846;
  public static final int zd_replacesingle_name = 2131362832;
  public static final int zd_replacesingle_onclick_Tv = 2131362843;
  public static final int zd_replacesingle_pic = 2131362829;
  public static final int zd_replacesingle_price = 2131362835;
  public static final int zd_replacesingle_price_before = 2131362836;
  public static final int zd_replacesingle_recylerView = 2131362847;
  public static final int zd_replacesingle_scrollview = 2131362841;
  public static final int zd_replacesingle_singledetail = 2131362852;
  public static final int zd_replacesingle_singlename = 2131362851;
  public static final int zd_replacesingledetail_layout = 2131362845;
  /**
   * The zd_selecttemplate and zd_select_template ids fill 2131362858 to 2131362872. The two item
   * ids (layout, img) come last, after the drawlayout at 2131362870.
   */
  public static final int zd_select_template_item_img = 2131362872;
  public static final int zd_select_template_item_layout = 2131362871;
  public static final int zd_select_template_layout = 2131362858;
  public static final int zd_selecttemplate_backimg = 2131362860;
  public static final int zd_selecttemplate_bottomframelayout = 2131362864;
  public static final int zd_selecttemplate_bottomlayout = 2131362867;
  public static final int zd_selecttemplate_down = 2131362866;
  public static final int zd_selecttemplate_drawlayout = 2131362870;
  public static final int zd_selecttemplate_edge = 2131362863;
  public static final int zd_selecttemplate_freepuzzleTv = 2131362862;
  public static final int zd_selecttemplate_recylerView = 2131362869;
  public static final int zd_selecttemplate_shareimg = 2131362861;
  public static final int zd_selecttemplate_styleTv = 2131362868;
  public static final int zd_selecttemplate_toplayout = 2131362859;
  public static final int zd_selecttemplate_up = 2131362865;
  public static final int zd_topbar = 2131362794;
  public static final int zd_weather_iv = 2131362795;
  /**
   * The five zd_weatherpop_ ids fill 2131362873 to 2131362877, in the order yanre, wennuan,
   * liangshuang, hanleng, then weather_delete.
   */
  public static final int zd_weatherpop_hanleng = 2131362876;
  public static final int zd_weatherpop_liangshuang = 2131362875;
  public static final int zd_weatherpop_weather_delete = 2131362877;
  public static final int zd_weatherpop_wennuan = 2131362874;
  /**
   * zd_listitem_image6 (2131362887) is the highest value in the class. That is 16120760 below
   * Integer.MAX_VALUE (2147483647), so every id stays a positive int and none equals View.NO_ID,
   * which is -1.
   */
  public static final int zd_weatherpop_yanre = 2131362873;
}
