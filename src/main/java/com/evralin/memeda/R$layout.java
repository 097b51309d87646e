/*
 * Maps each layout resource name to the int ID that Android calls such as setContentView and
 * LayoutInflater.inflate accept. Every value follows the platform's 0xPPTTEEEE resource ID
 * pattern: a package byte of 0x7f, a type byte of 0x03 shared by all entries here, and a 16-bit
 * entry index. The 250 constants are listed in ASCII name order. Their indexes run from 0x0000 to
 * 0x00f9 with no gap, so each value equals 0x7f030000 plus the field's position in the list. The
 * class holds no state and needs no call order, since it only supplies constants.
 */
package com.evralin.memeda;

/**
 * Final and holding only static int fields, so it cannot be subclassed and callers read IDs
 * straight from the class without an instance; nothing here changes at run time.
 */
public final class R$layout {
    /**
     * Entry index 0 gives the base value: 0x7f shifted left 24 bits is 2130706432, and 0x03
     * shifted left 16 bits is 196608, so activity_main is 2130903040; the top bit is clear, so
     * every value in this class stays a positive int.
     */
    public static final int activity_main=0x7f030000;
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant: Java
     * copies the number into every class that reads it, and a class built against one value keeps
     * that number until that class is itself recompiled.
     */
    public static final int add_goods_layout=0x7f030001;
    public static final int address_spinner_item=0x7f030002;
    public static final int allview_load_more=0x7f030003;
    public static final int allview_refresh_head=0x7f030004;
    public static final int allview_refresh_head_black=0x7f030005;
    public static final int big_imageview=0x7f030006;
    public static final int branddetail_items_layout=0x7f030007;
    public static final int branddetail_layout=0x7f030008;
    public static final int choose_item=0x7f030009;
    public static final int click_load_layout=0x7f03000a;
    public static final int comment_edittext=0x7f03000b;
    public static final int contact_customer_layout=0x7f03000c;
    public static final int crop_image_view=0x7f03000d;
    public static final int dialogz_layout=0x7f03000e;
    public static final int dividing_line_layout=0x7f03000f;
    /**
     * The ease_ names form one unbroken run from 0x10 (16) through 0x40 (64), 49 entries; inside
     * it the ease_row_received_ names come before the ease_row_sent_ names because 'r' sorts
     * before 's', and each _video name precedes its _video_call name because it is the shorter
     * prefix.
     */
    public static final int ease_activity_baidumap=0x7f030010;
    public static final int ease_activity_show_big_image=0x7f030011;
    public static final int ease_activity_show_file=0x7f030012;
    public static final int ease_alert_dialog=0x7f030013;
    public static final int ease_chat_menu_item=0x7f030014;
    public static final int ease_chat_message_list=0x7f030015;
    public static final int ease_commom_back_btn=0x7f030016;
    public static final int ease_conversation_item=0x7f030017;
    public static final int ease_emojicon=0x7f030018;
    public static final int ease_expression_gridview=0x7f030019;
    public static final int ease_fragment_chat=0x7f03001a;
    public static final int ease_fragment_contact_list=0x7f03001b;
    public static final int ease_fragment_conversation_list=0x7f03001c;
    public static final int ease_layout_chat_primary_menu=0x7f03001d;
    public static final int ease_layout_emojicon_menu=0x7f03001e;
    public static final int ease_row_big_expression=0x7f03001f;
    public static final int ease_row_chat_history=0x7f030020;
    public static final int ease_row_contact=0x7f030021;
    public static final int ease_row_expression=0x7f030022;
    public static final int ease_row_received_bigexpression=0x7f030023;
    public static final int ease_row_received_file=0x7f030024;
    public static final int ease_row_received_location=0x7f030025;
    public static final int ease_row_received_message=0x7f030026;
    public static final int ease_row_received_picture=0x7f030027;
    public static final int ease_row_received_video=0x7f030028;
    public static final int ease_row_received_video_call=0x7f030029;
    public static final int ease_row_received_voice=0x7f03002a;
    public static final int ease_row_received_voice_call=0x7f03002b;
    /**
     * Mirrors ease_row_received_bigexpression at 0x23: this entry is 0x2c, nine positions later,
     * because the nine received row names 0x23 through 0x2b all sort ahead of it.
     */
    public static final int ease_row_sent_bigexpression=0x7f03002c;
    public static final int ease_row_sent_file=0x7f03002d;
    public static final int ease_row_sent_location=0x7f03002e;
    public static final int ease_row_sent_message=0x7f03002f;
    public static final int ease_row_sent_picture=0x7f030030;
    public static final int ease_row_sent_video=0x7f030031;
    public static final int ease_row_sent_video_call=0x7f030032;
    public static final int ease_row_sent_voice=0x7f030033;
    public static final int ease_row_sent_voice_call=0x7f030034;
    public static final int ease_scroll_tab_item=0x7f030035;
    public static final int ease_search_bar=0x7f030036;
    public static final int ease_search_bar_with_padding=0x7f030037;
    public static final int ease_showvideo_activity=0x7f030038;
    public static final int ease_widget_chat_input_menu=0x7f030039;
    public static final int ease_widget_chat_primary_menu=0x7f03003a;
    public static final int ease_widget_contact_list=0x7f03003b;
    public static final int ease_widget_emojicon=0x7f03003c;
    public static final int ease_widget_emojicon_tab_bar=0x7f03003d;
    public static final int ease_widget_switch_button=0x7f03003e;
    public static final int ease_widget_title_bar=0x7f03003f;
    public static final int ease_widget_voice_recorder=0x7f030040;
    public static final int editaddress_layout=0x7f030041;
    /**
     * The em_ names follow editaddress_layout at 0x41 because 'd' sorts before 'm', and they take
     * 0x42 through 0x4b, ten entries.
     */
    public static final int em_activity_chat=0x7f030042;
    public static final int em_activity_modify=0x7f030043;
    public static final int em_context_menu_for_image=0x7f030044;
    public static final int em_context_menu_for_text=0x7f030045;
    public static final int em_row_received_menu=0x7f030046;
    public static final int em_row_received_satisfaction=0x7f030047;
    public static final int em_row_received_transfertokefu=0x7f030048;
    public static final int em_row_sent_picture_new=0x7f030049;
    public static final int em_row_sent_satisfaction=0x7f03004a;
    public static final int em_row_sent_transfertokefu=0x7f03004b;
    public static final int fragment_main=0x7f03004c;
    public static final int gobuy_layout=0x7f03004d;
    public static final int goods_item=0x7f03004e;
    public static final int group_deletepopupwindows=0x7f03004f;
    /**
     * The guolv_ names run from 0x50 to 0x60, 17 entries; the guolv_color_ names, item included,
     * go in letter order from blue at 0x54 to yellow at 0x5c, and guolv_corol lands after
     * guolv_comefromitem because 'r' sorts after 'm'.
     */
    public static final int guolv_allgooditem=0x7f030050;
    public static final int guolv_allgoods=0x7f030051;
    public static final int guolv_brand=0x7f030052;
    public static final int guolv_brand_item=0x7f030053;
    public static final int guolv_color_blue=0x7f030054;
    public static final int guolv_color_gray=0x7f030055;
    public static final int guolv_color_green=0x7f030056;
    public static final int guolv_color_indigo=0x7f030057;
    public static final int guolv_color_item=0x7f030058;
    public static final int guolv_color_orange=0x7f030059;
    public static final int guolv_color_purple=0x7f03005a;
    public static final int guolv_color_red=0x7f03005b;
    public static final int guolv_color_yellow=0x7f03005c;
    public static final int guolv_comefrom=0x7f03005d;
    public static final int guolv_comefromitem=0x7f03005e;
    public static final int guolv_corol=0x7f03005f;
    public static final int guolv_main=0x7f030060;
    public static final int hot_user_recommend_layout=0x7f030061;
    public static final int jiesuan_itemlayout=0x7f030062;
    public static final int jiesuan_itemlayout_item=0x7f030063;
    public static final int jiesuan_layout=0x7f030064;
    public static final int list_item=0x7f030065;
    public static final int login_layout=0x7f030066;
    public static final int memeda_main=0x7f030067;
    public static final int mgc_item=0x7f030068;
    public static final int mgc_mian=0x7f030069;
    public static final int nogoods_chuli_layout=0x7f03006a;
    public static final int orderdetail_layout=0x7f03006b;
    /**
     * The four orderlist_fragment_ names sit together at 0x6c to 0x6f in the order all, completed,
     * processing, unpaid, which is set by name sorting alone.
     */
    public static final int orderlist_fragment_all=0x7f03006c;
    public static final int orderlist_fragment_completed=0x7f03006d;
    public static final int orderlist_fragment_processing=0x7f03006e;
    public static final int orderlist_fragment_unpaid=0x7f03006f;
    public static final int orderlist_item_layout=0x7f030070;
    public static final int orderlist_layout=0x7f030071;
    public static final int orderlist_topbar_layout=0x7f030072;
    public static final int paysuccess_layout=0x7f030073;
    /**
     * The puzzle_ names fill 0x74 to 0x7c, nine entries; puzzle_mygoods_layout precedes
     * puzzle_mygoods_like_layout because 'a' sorts before 'i'.
     */
    public static final int puzzle_allgoods_layout=0x7f030074;
    public static final int puzzle_dialog_save=0x7f030075;
    public static final int puzzle_dialog_tishi=0x7f030076;
    public static final int puzzle_goods_layout=0x7f030077;
    public static final int puzzle_layout=0x7f030078;
    public static final int puzzle_mygoods_layout=0x7f030079;
    public static final int puzzle_mygoods_like_layout=0x7f03007a;
    public static final int puzzle_popupwindows=0x7f03007b;
    public static final int puzzle_search_editview_layout=0x7f03007c;
    /**
     * The qs_ names run unbroken from 0x7d (125) to 0xa9 (169), 45 entries;
     * qs_group_detail_commentitem at 0x80 equals 128, so 128 names precede it in the list.
     */
    public static final int qs_group=0x7f03007d;
    public static final int qs_group_comment=0x7f03007e;
    public static final int qs_group_detail=0x7f03007f;
    public static final int qs_group_detail_commentitem=0x7f030080;
    public static final int qs_group_detail_gridviewitem=0x7f030081;
    public static final int qs_group_header=0x7f030082;
    public static final int qs_group_item=0x7f030083;
    public static final int qs_groupdetail_bottonbar=0x7f030084;
    public static final int qs_main=0x7f030085;
    public static final int qs_sale=0x7f030086;
    public static final int qs_sale_item=0x7f030087;
    public static final int qs_saledetail=0x7f030088;
    public static final int qs_saledetail_item=0x7f030089;
    public static final int qs_search=0x7f03008a;
    public static final int qs_search_category_children_item=0x7f03008b;
    public static final int qs_search_category_item=0x7f03008c;
    public static final int qs_search_content=0x7f03008d;
    public static final int qs_search_detail=0x7f03008e;
    public static final int qs_search_detail_item=0x7f03008f;
    public static final int qs_search_editview_detail_itemlayout=0x7f030090;
    public static final int qs_search_editview_detail_layout=0x7f030091;
    public static final int qs_search_editview_layout=0x7f030092;
    public static final int qs_search_more_layout=0x7f030093;
    public static final int qs_search_popupwindow_brand=0x7f030094;
    public static final int qs_search_popupwindow_sort=0x7f030095;
    public static final int qs_search_popupwindows_category=0x7f030096;
    public static final int qs_search_recyclerview_item=0x7f030097;
    public static final int qs_search_shaixuan_mian=0x7f030098;
    public static final int qs_search_suggest_item_layout=0x7f030099;
    public static final int qs_search_user=0x7f03009a;
    public static final int qs_search_useritem=0x7f03009b;
    /**
     * Every qs_single_ name precedes the qs_singledetail_ and qs_singlelist_ names because the
     * underscore (0x5F) sorts before lowercase letters; the same rule places qs_saledetail after
     * qs_sale_item.
     */
    public static final int qs_single=0x7f03009c;
    public static final int qs_single_detail=0x7f03009d;
    public static final int qs_single_detail_dialog=0x7f03009e;
    public static final int qs_single_item=0x7f03009f;
    public static final int qs_singledetail_belongsgridviewitem=0x7f0300a0;
    public static final int qs_singledetail_bottombar=0x7f0300a1;
    public static final int qs_singledetail_more_item=0x7f0300a2;
    public static final int qs_singlelist_detail=0x7f0300a3;
    public static final int qs_singlelist_detail_header=0x7f0300a4;
    public static final int qs_singlelist_detail_item=0x7f0300a5;
    public static final int qs_singlelist_detail_type1item=0x7f0300a6;
    public static final int qs_singlelist_detail_type2item=0x7f0300a7;
    public static final int qs_singlelist_detail_type3item=0x7f0300a8;
    public static final int qs_singlelist_detail_type4item=0x7f0300a9;
    /**
     * register_layout at 0xaa follows the last qs_ entry at 0xa9 directly, so a new prefix
     * continues the same count rather than starting a separate block.
     */
    public static final int register_layout=0x7f0300aa;
    public static final int select_address_itemlayout=0x7f0300ab;
    public static final int select_address_layout=0x7f0300ac;
    public static final int share_popupwindow_layout=0x7f0300ad;
    public static final int shitu_crop_layout=0x7f0300ae;
    public static final int shitu_item_layout=0x7f0300af;
    public static final int shitu_main=0x7f0300b0;
    public static final int shitu_popupwindow_layout=0x7f0300b1;
    public static final int shitu_select_category=0x7f0300b2;
    public static final int shitu_select_category_item=0x7f0300b3;
    public static final int shoppingcart_item=0x7f0300b4;
    public static final int shoppingcart_item_item=0x7f0300b5;
    public static final int shoppingcart_layout=0x7f0300b6;
    public static final int single_buydialog_button_layout=0x7f0300b7;
    public static final int sizecontroltable_layout=0x7f0300b8;
    public static final int skyblue_editpage=0x7f0300b9;
    public static final int skyblue_editpage_at_layout=0x7f0300ba;
    public static final int skyblue_editpage_inc_image_layout=0x7f0300bb;
    public static final int skyblue_share_actionbar=0x7f0300bc;
    public static final int skyblue_share_platform_list=0x7f0300bd;
    public static final int skyblue_share_platform_list_item=0x7f0300be;
    public static final int tag_item_view=0x7f0300bf;
    public static final int tag_view_left=0x7f0300c0;
    public static final int tag_view_right=0x7f0300c1;
    public static final int toggle_button=0x7f0300c2;
    public static final int tracking_package_item=0x7f0300c3;
    public static final int tracking_package_layout=0x7f0300c4;
    public static final int view_region=0x7f0300c5;
    /**
     * The wd_ names run from 0xc6 (198) to 0xdf (223), 26 entries; wd_lovessingle_item follows
     * wd_loveset_item because "loveset" and "lovess" first differ at 'e' against 's'.
     */
    public static final int wd_about_clausetext=0x7f0300c6;
    public static final int wd_about_us=0x7f0300c7;
    public static final int wd_attention_fragment=0x7f0300c8;
    public static final int wd_attention_item=0x7f0300c9;
    public static final int wd_collocation_fragment=0x7f0300ca;
    public static final int wd_collocation_item=0x7f0300cb;
    public static final int wd_editprofile_layout=0x7f0300cc;
    public static final int wd_fans_layout=0x7f0300cd;
    public static final int wd_feedback=0x7f0300ce;
    public static final int wd_feedbackdialog_layout=0x7f0300cf;
    public static final int wd_help_tutorial=0x7f0300d0;
    public static final int wd_love_fragment=0x7f0300d1;
    public static final int wd_loveset_item=0x7f0300d2;
    public static final int wd_lovessingle_item=0x7f0300d3;
    public static final int wd_main=0x7f0300d4;
    public static final int wd_message_item1=0x7f0300d5;
    public static final int wd_message_item2=0x7f0300d6;
    public static final int wd_message_item3=0x7f0300d7;
    public static final int wd_message_item4=0x7f0300d8;
    public static final int wd_message_layout=0x7f0300d9;
    public static final int wd_popupwindows_layout=0x7f0300da;
    public static final int wd_radiogroup=0x7f0300db;
    public static final int wd_set_layout=0x7f0300dc;
    public static final int wd_userdata=0x7f0300dd;
    public static final int wd_userdata_head=0x7f0300de;
    public static final int wd_userdata_headbar=0x7f0300df;
    /**
     * welcome is 0xe0, decimal 224, so 224 names precede it; welcome_view4 at 0xe4 sorts before
     * welcome_viewpager at 0xe5 because the digit '4' (0x34) is below 'p' (0x70).
     */
    public static final int welcome=0x7f0300e0;
    public static final int welcome_view1=0x7f0300e1;
    public static final int welcome_view2=0x7f0300e2;
    public static final int welcome_view3=0x7f0300e3;
    public static final int welcome_view4=0x7f0300e4;
    public static final int welcome_viewpager=0x7f0300e5;
    public static final int white_page=0x7f0300e6;
    public static final int xlistview_footer=0x7f0300e7;
    public static final int xlistview_header=0x7f0300e8;
    /**
     * xxxxxx sorts after both xlistview_ names because 'x' follows 'l' at the second character,
     * which gives it 0xe9.
     */
    public static final int xxxxxx=0x7f0300e9;
    public static final int zd_color_popwindow=0x7f0300ea;
    public static final int zd_main=0x7f0300eb;
    public static final int zd_occasion_popwindow=0x7f0300ec;
    public static final int zd_recommend=0x7f0300ed;
    public static final int zd_recommend_gridview=0x7f0300ee;
    public static final int zd_release=0x7f0300ef;
    public static final int zd_replacesingle=0x7f0300f0;
    public static final int zd_replacesingle_item=0x7f0300f1;
    /**
     * zd_select_ is a prefix of zd_select_template, so the shorter name takes the earlier index
     * 0xf2, and the template names follow at 0xf3 and 0xf4.
     */
    public static final int zd_select_=0x7f0300f2;
    public static final int zd_select_template=0x7f0300f3;
    public static final int zd_select_template_item=0x7f0300f4;
    public static final int zd_weather_popwindow=0x7f0300f5;
    public static final int zd_xlistview_itembottom=0x7f0300f6;
    public static final int zd_xlistview_itemone=0x7f0300f7;
    public static final int zd_xlistview_itemthree=0x7f0300f8;
    /**
     * zd_xlistview_itemtwo holds the highest index, 0xf9 or 249, so indexes 0 through 249 give 250
     * layout IDs; itemtwo follows itemthree because 'w' sorts after 'h'.
     */
    public static final int zd_xlistview_itemtwo=0x7f0300f9;
}
