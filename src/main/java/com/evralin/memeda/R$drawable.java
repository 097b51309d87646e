/*
 * Maps each drawable name to a fixed int resource ID laid out the way the Android resource system
 * expects. The top byte 0x7f marks the app's own package, the next byte 0x02 is the type slot for
 * this table, and the low 16 bits are an entry index. Entries are listed in ascending order of
 * their names' characters and numbered from 0 upward with no gaps, so the 795 constants cover
 * indices 0 through 794. The class holds no state and no methods, so there is no call order to
 * respect; each int is resolved against the app's compiled resource table by the platform's
 * resource APIs.
 */
package com.evralin.memeda;

/**
 * Each member is a constant variable (static, final, primitive, constant initializer), so javac
 * copies the literal into every class that reads it. A class compiled against one set of values
 * keeps those values until it is recompiled itself, and reading a field does not trigger
 * initialization of this class. Because they are constants, the fields are also legal as switch
 * case labels. Renaming or deleting a field breaks callers at compile time, and two fields with
 * the same name would not compile.
 */
public final class R$drawable {
    /**
     * First entry, index 0: 0x7f020000 is 2130837504 in decimal (127 × 16777216 + 2 × 65536). Each
     * later field is exactly one more than the field above it, so a field's value minus 2130837504
     * equals its position in the list. The top byte 0x7f is below 0x80, so every value stays a
     * positive signed int; the largest, 0x7f02031a, is 2130838298.
     */
    public static final int addgoods=0x7f020000;
    public static final int addgoods_click=0x7f020001;
    public static final int addgoods_select=0x7f020002;
    public static final int addicon=0x7f020003;
    public static final int alert=0x7f020004;
    public static final int alipay_zhifupic=0x7f020005;
    public static final int allview_refresh_failed=0x7f020006;
    public static final int allview_refresh_succeed=0x7f020007;
    public static final int animation=0x7f020008;
    public static final int arrowdown=0x7f020009;
    public static final int arrowleft=0x7f02000a;
    public static final int arrowright=0x7f02000b;
    public static final int arrowup=0x7f02000c;
    /**
     * auth_cb (0x0d) sorts ahead of auth_follow_bg because 'c' is below 'f' at the sixth
     * character, and inside the auth_follow_cb pair "chd" (0x0f) comes before "unc" (0x10). Order
     * is by characters alone, not by any grouping of meaning, so inserting a name while keeping
     * this ordering moves every later entry up by one, which is why readers must be recompiled
     * together with this class.
     */
    public static final int auth_cb=0x7f02000d;
    public static final int auth_follow_bg=0x7f02000e;
    public static final int auth_follow_cb_chd=0x7f02000f;
    public static final int auth_follow_cb_unc=0x7f020010;
    public static final int auth_title_back=0x7f020011;
    /**
     * back3x (0x12) precedes back_icon (0x13) because the digit '3' (0x33) sorts below '_' (0x5f).
     * The same rule puts a name ending in a digit ahead of a longer name that shares the stem plus
     * an underscore, as with boy1 and boy2 (0x1c, 0x1d) before boy_icon (0x1e).
     */
    public static final int back3x=0x7f020012;
    public static final int back_icon=0x7f020013;
    public static final int bai_hightgaray_select=0x7f020014;
    public static final int bai_hui_selector=0x7f020015;
    public static final int bai_pink_selector=0x7f020016;
    public static final int bai_zhonghui_selector=0x7f020017;
    public static final int base_footer_btn_normal=0x7f020018;
    public static final int base_footer_btn_pressed=0x7f020019;
    public static final int base_footerview_button_bg=0x7f02001a;
    public static final int blue_point=0x7f02001b;
    public static final int boy1=0x7f02001c;
    public static final int boy2=0x7f02001d;
    public static final int boy_icon=0x7f02001e;
    public static final int brand_tag_point_black_bg=0x7f02001f;
    public static final int brand_tag_point_white_bg=0x7f020020;
    public static final int btn_back_nor=0x7f020021;
    public static final int btn_tag_bg_normal=0x7f020022;
    public static final int button_background=0x7f020023;
    public static final int button_checked=0x7f020024;
    /**
     * camera (0x25), camera_icon (0x26), camera_on (0x27): a bare name always sits before every
     * name that extends it, because a string that is a prefix of another sorts first.
     */
    public static final int camera=0x7f020025;
    public static final int camera_icon=0x7f020026;
    public static final int camera_on=0x7f020027;
    public static final int choosebar_press_down=0x7f020028;
    public static final int choosebar_press_down_1=0x7f020029;
    public static final int choosebar_press_up=0x7f02002a;
    public static final int circle_gray=0x7f02002b;
    public static final int circle_pink=0x7f02002c;
    public static final int circle_red=0x7f02002d;
    public static final int classic_platform_corners_bg=0x7f02002e;
    public static final int click_load=0x7f02002f;
    public static final int close=0x7f020030;
    public static final int close_icon=0x7f020031;
    public static final int colorjianbian=0x7f020032;
    public static final int comment=0x7f020033;
    public static final int comment_icon=0x7f020034;
    /**
     * The bare common_loading3 sits at index 53 (0x35) and its numbered entries follow in string
     * order, not numeric order: _0 is 54, _1 is 55, _10 is 56, _11 is 57, _2 is 58, and so on up
     * to _9 at 65. Adding a frame number to the value of common_loading3_0 therefore lands on the
     * wrong entry for any frame past 1, so each frame has to be read by its own field.
     */
    public static final int common_loading3=0x7f020035;
    public static final int common_loading3_0=0x7f020036;
    public static final int common_loading3_1=0x7f020037;
    public static final int common_loading3_10=0x7f020038;
    public static final int common_loading3_11=0x7f020039;
    public static final int common_loading3_2=0x7f02003a;
    public static final int common_loading3_3=0x7f02003b;
    public static final int common_loading3_4=0x7f02003c;
    public static final int common_loading3_5=0x7f02003d;
    public static final int common_loading3_6=0x7f02003e;
    public static final int common_loading3_7=0x7f02003f;
    public static final int common_loading3_8=0x7f020040;
    public static final int common_loading3_9=0x7f020041;
    /**
     * common_loading6 repeats the same shape 13 entries later: the base is at 66 (0x42), _0 and _1
     * are at 67 and 68, _10 and _11 are at 69 and 70, and then _2 through _9 run from 71 to 78
     * (0x4e).
     */
    public static final int common_loading6=0x7f020042;
    public static final int common_loading6_0=0x7f020043;
    public static final int common_loading6_1=0x7f020044;
    public static final int common_loading6_10=0x7f020045;
    public static final int common_loading6_11=0x7f020046;
    public static final int common_loading6_2=0x7f020047;
    public static final int common_loading6_3=0x7f020048;
    public static final int common_loading6_4=0x7f020049;
    public static final int common_loading6_5=0x7f02004a;
    public static final int common_loading6_6=0x7f02004b;
    public static final int common_loading6_7=0x7f02004c;
    public static final int common_loading6_8=0x7f02004d;
    public static final int common_loading6_9=0x7f02004e;
    public static final int contact_emailpic=0x7f02004f;
    public static final int contact_wechatpic=0x7f020050;
    /**
     * The corners_ names fill 0x51 through 0x60, sixteen consecutive indices. Names differing only
     * in their last segment stay adjacent because they share the longest prefix, for example
     * corners_select_textview, corners_select_textview_left and corners_select_textview_right at
     * 0x5b, 0x5c and 0x5d.
     */
    public static final int corners_bugnum_layout=0x7f020051;
    public static final int corners_gray=0x7f020052;
    public static final int corners_gray_button=0x7f020053;
    public static final int corners_puzzle_2left=0x7f020054;
    public static final int corners_puzzle_2right=0x7f020055;
    public static final int corners_search_recycler_backgroup=0x7f020056;
    public static final int corners_search_recyclerview_item=0x7f020057;
    public static final int corners_select_button=0x7f020058;
    public static final int corners_select_extibutton=0x7f020059;
    public static final int corners_select_pink_button=0x7f02005a;
    public static final int corners_select_textview=0x7f02005b;
    public static final int corners_select_textview_left=0x7f02005c;
    public static final int corners_select_textview_right=0x7f02005d;
    public static final int corners_singledetail_item_iv=0x7f02005e;
    public static final int corners_singledetail_item_tv=0x7f02005f;
    public static final int corners_textview=0x7f020060;
    public static final int delete_expression=0x7f020061;
    public static final int dialog_backgroud=0x7f020062;
    public static final int download_pic=0x7f020063;
    /**
     * The ease_ names run from 0x64 (100) to ease_voice_unread at 0xe7 (231), 132 entries in one
     * contiguous block. They come after download_pic and before edittext_back because "ea" sorts
     * below "ed".
     */
    public static final int ease_app_panel_video_icon=0x7f020064;
    public static final int ease_appitem_del_btn_normal=0x7f020065;
    public static final int ease_appitem_del_btn_pressed=0x7f020066;
    public static final int ease_back=0x7f020067;
    public static final int ease_blue_add=0x7f020068;
    public static final int ease_btn_blue_normal_shape=0x7f020069;
    public static final int ease_btn_blue_pressed_shape=0x7f02006a;
    public static final int ease_btn_blue_selector=0x7f02006b;
    public static final int ease_btn_cancel_bj=0x7f02006c;
    public static final int ease_btn_cancel_normal_shape=0x7f02006d;
    public static final int ease_btn_cancel_pressed_shape=0x7f02006e;
    public static final int ease_chat_edit_normal=0x7f02006f;
    public static final int ease_chat_face_normal=0x7f020070;
    public static final int ease_chat_face_pressed=0x7f020071;
    public static final int ease_chat_image_normal=0x7f020072;
    public static final int ease_chat_image_pressed=0x7f020073;
    /**
     * Three-state sets such as ease_chat_image_normal, _pressed and _selector are always ordered
     * normal, pressed, selector here, since 'n' < 'p' < 's'. So the selector entry is two above
     * the normal one: 0x72, 0x73, 0x74.
     */
    public static final int ease_chat_image_selector=0x7f020074;
    public static final int ease_chat_item_file=0x7f020075;
    public static final int ease_chat_location_normal=0x7f020076;
    public static final int ease_chat_location_pressed=0x7f020077;
    public static final int ease_chat_location_selector=0x7f020078;
    public static final int ease_chat_press_speak_btn=0x7f020079;
    public static final int ease_chat_press_speak_btn_normal=0x7f02007a;
    public static final int ease_chat_press_speak_btn_pressed=0x7f02007b;
    public static final int ease_chat_send_btn_normal=0x7f02007c;
    public static final int ease_chat_send_btn_pressed=0x7f02007d;
    public static final int ease_chat_send_btn_selector=0x7f02007e;
    public static final int ease_chat_takepic_normal=0x7f02007f;
    public static final int ease_chat_takepic_pressed=0x7f020080;
    public static final int ease_chat_takepic_selector=0x7f020081;
    public static final int ease_chat_video_call_receive=0x7f020082;
    public static final int ease_chat_video_call_self=0x7f020083;
    public static final int ease_chat_video_mask_to=0x7f020084;
    public static final int ease_chat_voice_call_receive=0x7f020085;
    public static final int ease_chat_voice_call_self=0x7f020086;
    /**
     * Every ease_chat_ name ends before ease_chatfrom_ because '_' (0x5f) is below 'f' (0x66).
     * After that come ease_chatfrom_ (0x87 to 0x8d), ease_chatting_ (0x8e to 0x95) and
     * ease_chatto_ (0x96 to 0x9c), in that order because "chatti" sorts below "chatto".
     */
    public static final int ease_chatfrom_bg=0x7f020087;
    public static final int ease_chatfrom_bg_focused=0x7f020088;
    public static final int ease_chatfrom_bg_normal=0x7f020089;
    /**
     * ease_chatfrom_voice_playing (0x8a) is followed by _f1 to _f3 (0x8b to 0x8d). With fewer than
     * ten single-digit suffixes, string order and numeric order agree here, unlike the
     * common_loading groups.
     */
    public static final int ease_chatfrom_voice_playing=0x7f02008a;
    public static final int ease_chatfrom_voice_playing_f1=0x7f02008b;
    public static final int ease_chatfrom_voice_playing_f2=0x7f02008c;
    public static final int ease_chatfrom_voice_playing_f3=0x7f02008d;
    public static final int ease_chatting_biaoqing_btn_enable=0x7f02008e;
    public static final int ease_chatting_biaoqing_btn_normal=0x7f02008f;
    public static final int ease_chatting_setmode_keyboard_btn=0x7f020090;
    public static final int ease_chatting_setmode_keyboard_btn_normal=0x7f020091;
    public static final int ease_chatting_setmode_keyboard_btn_pressed=0x7f020092;
    public static final int ease_chatting_setmode_voice_btn=0x7f020093;
    public static final int ease_chatting_setmode_voice_btn_normal=0x7f020094;
    public static final int ease_chatting_setmode_voice_btn_pressed=0x7f020095;
    public static final int ease_chatto_bg=0x7f020096;
    public static final int ease_chatto_bg_focused=0x7f020097;
    public static final int ease_chatto_bg_normal=0x7f020098;
    public static final int ease_chatto_voice_playing=0x7f020099;
    public static final int ease_chatto_voice_playing_f1=0x7f02009a;
    public static final int ease_chatto_voice_playing_f2=0x7f02009b;
    public static final int ease_chatto_voice_playing_f3=0x7f02009c;
    public static final int ease_close_icon=0x7f02009d;
    public static final int ease_common_tab_bg=0x7f02009e;
    public static final int ease_contact_list_normal=0x7f02009f;
    public static final int ease_contact_list_selected=0x7f0200a0;
    public static final int ease_conversation_normal=0x7f0200a1;
    public static final int ease_conversation_selected=0x7f0200a2;
    public static final int ease_default_avatar=0x7f0200a3;
    public static final int ease_default_expression=0x7f0200a4;
    public static final int ease_default_image=0x7f0200a5;
    public static final int ease_delete_expression=0x7f0200a6;
    public static final int ease_dot_emojicon_selected=0x7f0200a7;
    public static final int ease_dot_emojicon_unselected=0x7f0200a8;
    public static final int ease_dx_checkbox_gray_on=0x7f0200a9;
    public static final int ease_dx_checkbox_off=0x7f0200aa;
    public static final int ease_dx_checkbox_on=0x7f0200ab;
    public static final int ease_edit_text_bg=0x7f0200ac;
    public static final int ease_group_icon=0x7f0200ad;
    public static final int ease_groups_icon=0x7f0200ae;
    public static final int ease_ic_launcher=0x7f0200af;
    public static final int ease_icon_marka=0x7f0200b0;
    public static final int ease_input_bar_bg_active=0x7f0200b1;
    public static final int ease_input_bar_bg_normal=0x7f0200b2;
    public static final int ease_location_msg=0x7f0200b3;
    public static final int ease_login_error_icon=0x7f0200b4;
    public static final int ease_mm_listitem=0x7f0200b5;
    public static final int ease_mm_listitem_disable=0x7f0200b6;
    public static final int ease_mm_listitem_grey=0x7f0200b7;
    public static final int ease_mm_listitem_grey_normal=0x7f0200b8;
    public static final int ease_mm_listitem_pressed=0x7f0200b9;
    public static final int ease_mm_listitem_simple=0x7f0200ba;
    public static final int ease_mm_title_back=0x7f0200bb;
    public static final int ease_mm_title_remove=0x7f0200bc;
    public static final int ease_msg_state_fail_resend=0x7f0200bd;
    public static final int ease_msg_state_fail_resend_pressed=0x7f0200be;
    public static final int ease_msg_state_failed_resend=0x7f0200bf;
    public static final int ease_new_friends_icon=0x7f0200c0;
    public static final int ease_open_icon=0x7f0200c1;
    /**
     * ease_record_animate_01 to _14 use two-digit suffixes, so string order equals numeric order:
     * 01 is 0xc2 (194), 14 is 0xcf (207), and entry n sits at index 193 + n. This is the only
     * numbered run in the list above ten entries where that arithmetic holds.
     */
    public static final int ease_record_animate_01=0x7f0200c2;
    public static final int ease_record_animate_02=0x7f0200c3;
    public static final int ease_record_animate_03=0x7f0200c4;
    public static final int ease_record_animate_04=0x7f0200c5;
    public static final int ease_record_animate_05=0x7f0200c6;
    public static final int ease_record_animate_06=0x7f0200c7;
    public static final int ease_record_animate_07=0x7f0200c8;
    public static final int ease_record_animate_08=0x7f0200c9;
    public static final int ease_record_animate_09=0x7f0200ca;
    public static final int ease_record_animate_10=0x7f0200cb;
    public static final int ease_record_animate_11=0x7f0200cc;
    public static final int ease_record_animate_12=0x7f0200cd;
    public static final int ease_record_animate_13=0x7f0200ce;
    public static final int ease_record_animate_14=0x7f0200cf;
    public static final int ease_recording_hint_bg=0x7f0200d0;
    public static final int ease_recording_text_hint_bg=0x7f0200d1;
    public static final int ease_seabar_input=0x7f0200d2;
    public static final int ease_search_bar_icon_normal=0x7f0200d3;
    public static final int ease_search_clear=0x7f0200d4;
    public static final int ease_search_clear_normal=0x7f0200d5;
    public static final int ease_search_clear_pressed=0x7f0200d6;
    public static final int ease_settings_normal=0x7f0200d7;
    public static final int ease_settings_selected=0x7f0200d8;
    public static final int ease_show_head_toast_bg=0x7f0200d9;
    public static final int ease_sidebar_background_pressed=0x7f0200da;
    public static final int ease_slidetab_bg_press=0x7f0200db;
    public static final int ease_timestampe_bg=0x7f0200dc;
    public static final int ease_to_group_details_normal=0x7f0200dd;
    public static final int ease_type_select_btn=0x7f0200de;
    public static final int ease_type_select_btn_nor=0x7f0200df;
    public static final int ease_type_select_btn_pressed=0x7f0200e0;
    public static final int ease_unread_count_bg=0x7f0200e1;
    public static final int ease_unread_dot=0x7f0200e2;
    public static final int ease_video_download_btn_nor=0x7f0200e3;
    public static final int ease_video_play_btn_small_nor=0x7f0200e4;
    public static final int ease_video_recorder_start_btn=0x7f0200e5;
    public static final int ease_video_recorder_stop_btn=0x7f0200e6;
    public static final int ease_voice_unread=0x7f0200e7;
    public static final int edittext_back=0x7f0200e8;
    /**
     * ee_1 to ee_35 fill 0xe9 (233) to 0x10b (267), 35 entries in string order: ee_1, ee_10 to
     * ee_19, ee_2, ee_20 to ee_29, ee_3, ee_30 to ee_35, then ee_4 to ee_9. So ee_10 is 234 and
     * ee_2 is 244, not the other way round.
     */
    public static final int ee_1=0x7f0200e9;
    public static final int ee_10=0x7f0200ea;
    public static final int ee_11=0x7f0200eb;
    public static final int ee_12=0x7f0200ec;
    public static final int ee_13=0x7f0200ed;
    public static final int ee_14=0x7f0200ee;
    public static final int ee_15=0x7f0200ef;
    public static final int ee_16=0x7f0200f0;
    public static final int ee_17=0x7f0200f1;
    public static final int ee_18=0x7f0200f2;
    public static final int ee_19=0x7f0200f3;
    public static final int ee_2=0x7f0200f4;
    public static final int ee_20=0x7f0200f5;
    public static final int ee_21=0x7f0200f6;
    public static final int ee_22=0x7f0200f7;
    public static final int ee_23=0x7f0200f8;
    public static final int ee_24=0x7f0200f9;
    public static final int ee_25=0x7f0200fa;
    public static final int ee_26=0x7f0200fb;
    public static final int ee_27=0x7f0200fc;
    public static final int ee_28=0x7f0200fd;
    public static final int ee_29=0x7f0200fe;
    /**
     * ee_3 is 0xff (255) and the next field, ee_30, is 0x100 (256). The entry index grows past one
     * byte here, but the entry field is 16 bits wide, so the carry stays in the low half and the
     * 0x7f02 high half does not change. That field has room for 65536 entries; this list uses 795.
     */
    public static final int ee_3=0x7f0200ff;
    public static final int ee_30=0x7f020100;
    public static final int ee_31=0x7f020101;
    public static final int ee_32=0x7f020102;
    public static final int ee_33=0x7f020103;
    public static final int ee_34=0x7f020104;
    public static final int ee_35=0x7f020105;
    public static final int ee_4=0x7f020106;
    public static final int ee_5=0x7f020107;
    public static final int ee_6=0x7f020108;
    public static final int ee_7=0x7f020109;
    public static final int ee_8=0x7f02010a;
    public static final int ee_9=0x7f02010b;
    /**
     * The em_ names start at 0x10c (268), right after ee_9, since "ee" sorts below "em", and run
     * to em_unread_count_bg at 0x134, 41 entries.
     */
    public static final int em_add=0x7f02010c;
    public static final int em_bg_button_red_2=0x7f02010d;
    public static final int em_bg_button_satisfaction=0x7f02010e;
    public static final int em_bg_popup=0x7f02010f;
    public static final int em_bg_prompt_item=0x7f020110;
    public static final int em_bg_rl_satisfaction=0x7f020111;
    public static final int em_bg_sumbit_button=0x7f020112;
    public static final int em_btn_back=0x7f020113;
    public static final int em_button_red=0x7f020114;
    public static final int em_button_red_select=0x7f020115;
    public static final int em_chat_edit_normal=0x7f020116;
    public static final int em_chat_file_normal=0x7f020117;
    public static final int em_chat_file_pressed=0x7f020118;
    public static final int em_chat_file_selector=0x7f020119;
    public static final int em_common_tab_bg=0x7f02011a;
    public static final int em_context_menu_item_bg=0x7f02011b;
    public static final int em_dialog=0x7f02011c;
    public static final int em_edit_text_bg=0x7f02011d;
    public static final int em_icon_answer=0x7f02011e;
    public static final int em_icon_chat=0x7f02011f;
    public static final int em_icon_right_arrow=0x7f020120;
    public static final int em_icon_setting_normal=0x7f020121;
    public static final int em_icon_setting_select=0x7f020122;
    public static final int em_icon_shop_normal=0x7f020123;
    public static final int em_icon_shop_select=0x7f020124;
    public static final int em_icon_star_normal=0x7f020125;
    public static final int em_icon_star_select=0x7f020126;
    public static final int em_icon_title_back=0x7f020127;
    public static final int em_icon_wenhao=0x7f020128;
    public static final int em_image_customer=0x7f020129;
    public static final int em_image_people=0x7f02012a;
    public static final int em_logo_uidemo=0x7f02012b;
    public static final int em_ratingbar_drawable=0x7f02012c;
    public static final int em_search_clear=0x7f02012d;
    public static final int em_search_clear_normal=0x7f02012e;
    public static final int em_search_clear_pressed=0x7f02012f;
    public static final int em_shape_input_bg=0x7f020130;
    public static final int em_shop_image_details=0x7f020131;
    public static final int em_slidetab_bg_press=0x7f020132;
    public static final int em_timestampe_bg=0x7f020133;
    public static final int em_unread_count_bg=0x7f020134;
    /**
     * emotionstore_progresscancelbtn (0x135) follows every em_ name because '_' sorts below 'o' at
     * the third character.
     */
    public static final int emotionstore_progresscancelbtn=0x7f020135;
    public static final int empty_photo=0x7f020136;
    public static final int expand_tab_selector=0x7f020137;
    public static final int expandablelistviewselector=0x7f020138;
    public static final int follow_select_backgroup=0x7f020139;
    public static final int followlist_select_gray=0x7f02013a;
    public static final int free_puzzle=0x7f02013b;
    public static final int girl1=0x7f02013c;
    public static final int girl2=0x7f02013d;
    public static final int girl_icon=0x7f02013e;
    public static final int gobuybutton_background=0x7f02013f;
    /**
     * guolv_color_bg (0x140) comes before its eight colored variants guolv_color_bg_blue to
     * guolv_color_bg_yellow (0x141 to 0x148). guolv_color_blueicon (0x149) comes only after all of
     * them, because at the first differing character 'g' is below 'l'.
     */
    public static final int guolv_color_bg=0x7f020140;
    public static final int guolv_color_bg_blue=0x7f020141;
    public static final int guolv_color_bg_gray=0x7f020142;
    public static final int guolv_color_bg_green=0x7f020143;
    public static final int guolv_color_bg_indigo=0x7f020144;
    public static final int guolv_color_bg_orange=0x7f020145;
    public static final int guolv_color_bg_purple=0x7f020146;
    public static final int guolv_color_bg_red=0x7f020147;
    public static final int guolv_color_bg_yellow=0x7f020148;
    public static final int guolv_color_blueicon=0x7f020149;
    /**
     * guolv_color_frame (0x14a), guolv_color_gray_white_frame (0x14b), guolv_color_grayframe
     * (0x14c): "gray_" sorts ahead of "grayf" because '_' is below 'f', so the two gray names are
     * ordered differently from how they read.
     */
    public static final int guolv_color_frame=0x7f02014a;
    public static final int guolv_color_gray_white_frame=0x7f02014b;
    public static final int guolv_color_grayframe=0x7f02014c;
    public static final int guolv_color_grayicon=0x7f02014d;
    public static final int guolv_color_greenicon=0x7f02014e;
    public static final int guolv_color_indigoicon=0x7f02014f;
    public static final int guolv_color_nullgoogs=0x7f020150;
    public static final int guolv_color_orangeicon=0x7f020151;
    public static final int guolv_color_purpleicon=0x7f020152;
    public static final int guolv_color_redicon=0x7f020153;
    public static final int guolv_color_seleteicon=0x7f020154;
    public static final int guolv_color_yellowicon=0x7f020155;
    public static final int guolv_priceradiobutton=0x7f020156;
    public static final int hui_bai_selector=0x7f020157;
    public static final int ic_launcher=0x7f020158;
    /**
     * Each icon_NNN entry is immediately followed by its _cover entry, from icon_002 and its cover
     * at 0x159 and 0x15a up to icon_040 and its cover at 0x177 and 0x178: 16 pairs in 32 slots. In
     * every pair, the cover's value is the icon's value plus one, and the zero-padded numbers keep
     * the pairs in numeric order.
     */
    public static final int icon_002=0x7f020159;
    public static final int icon_002_cover=0x7f02015a;
    public static final int icon_007=0x7f02015b;
    public static final int icon_007_cover=0x7f02015c;
    public static final int icon_010=0x7f02015d;
    public static final int icon_010_cover=0x7f02015e;
    public static final int icon_012=0x7f02015f;
    public static final int icon_012_cover=0x7f020160;
    public static final int icon_013=0x7f020161;
    public static final int icon_013_cover=0x7f020162;
    public static final int icon_018=0x7f020163;
    public static final int icon_018_cover=0x7f020164;
    public static final int icon_019=0x7f020165;
    public static final int icon_019_cover=0x7f020166;
    public static final int icon_020=0x7f020167;
    public static final int icon_020_cover=0x7f020168;
    public static final int icon_021=0x7f020169;
    public static final int icon_021_cover=0x7f02016a;
    public static final int icon_022=0x7f02016b;
    public static final int icon_022_cover=0x7f02016c;
    public static final int icon_024=0x7f02016d;
    public static final int icon_024_cover=0x7f02016e;
    public static final int icon_027=0x7f02016f;
    public static final int icon_027_cover=0x7f020170;
    public static final int icon_029=0x7f020171;
    public static final int icon_029_cover=0x7f020172;
    public static final int icon_030=0x7f020173;
    public static final int icon_030_cover=0x7f020174;
    public static final int icon_035=0x7f020175;
    public static final int icon_035_cover=0x7f020176;
    public static final int icon_040=0x7f020177;
    public static final int icon_040_cover=0x7f020178;
    /**
     * icon_place (0x179) follows all the numbered icons because letters sort above digits, and
     * icon_tag_geolocation_normal (0x17a) follows icon_place because 'p' is below 't'.
     */
    public static final int icon_place=0x7f020179;
    public static final int icon_tag_geolocation_normal=0x7f02017a;
    public static final int img_cancel=0x7f02017b;
    public static final int kefu_icon=0x7f02017c;
    public static final int label=0x7f02017d;
    public static final int light_blue_point=0x7f02017e;
    /**
     * like_icon, like_icon_small, like_on and like_on_small take 0x17f to 0x182. likepic_icon
     * (0x183) comes after them because '_' sorts below 'p' at the fifth character.
     */
    public static final int like_icon=0x7f02017f;
    public static final int like_icon_small=0x7f020180;
    public static final int like_on=0x7f020181;
    public static final int like_on_small=0x7f020182;
    public static final int likepic_icon=0x7f020183;
    /**
     * logo1024 (0x184) sorts ahead of every logo_ name because '1' is below '_'. The logo_ names
     * then run from 0x185 to 0x1b3, 47 entries, and main_buttoncolor continues at 0x1b4.
     */
    public static final int logo1024=0x7f020184;
    public static final int logo_bluetooth=0x7f020185;
    public static final int logo_douban=0x7f020186;
    public static final int logo_dropbox=0x7f020187;
    public static final int logo_email=0x7f020188;
    public static final int logo_evernote=0x7f020189;
    public static final int logo_facebook=0x7f02018a;
    public static final int logo_facebookmessenger=0x7f02018b;
    public static final int logo_flickr=0x7f02018c;
    public static final int logo_foursquare=0x7f02018d;
    public static final int logo_googleplus=0x7f02018e;
    public static final int logo_instagram=0x7f02018f;
    public static final int logo_instapaper=0x7f020190;
    public static final int logo_kaixin=0x7f020191;
    public static final int logo_kakaostory=0x7f020192;
    public static final int logo_kakaotalk=0x7f020193;
    public static final int logo_laiwang=0x7f020194;
    public static final int logo_laiwangmoments=0x7f020195;
    public static final int logo_line=0x7f020196;
    public static final int logo_linkedin=0x7f020197;
    public static final int logo_mingdao=0x7f020198;
    public static final int logo_pinterest=0x7f020199;
    public static final int logo_pocket=0x7f02019a;
    public static final int logo_qq=0x7f02019b;
    public static final int logo_qq1=0x7f02019c;
    public static final int logo_qq_select=0x7f02019d;
    public static final int logo_qzone=0x7f02019e;
    public static final int logo_renren=0x7f02019f;
    public static final int logo_shortmessage=0x7f0201a0;
    public static final int logo_sinaweibo=0x7f0201a1;
    public static final int logo_sinaweibo1=0x7f0201a2;
    public static final int logo_sohusuishenkan=0x7f0201a3;
    public static final int logo_tencentweibo=0x7f0201a4;
    public static final int logo_tumblr=0x7f0201a5;
    public static final int logo_twitter=0x7f0201a6;
    public static final int logo_vkontakte=0x7f0201a7;
    public static final int logo_wechat=0x7f0201a8;
    public static final int logo_wechat1=0x7f0201a9;
    public static final int logo_wechatfavorite=0x7f0201aa;
    public static final int logo_wechatmoments=0x7f0201ab;
    public static final int logo_wechatmoments1=0x7f0201ac;
    public static final int logo_weibo_select=0x7f0201ad;
    public static final int logo_weixin_select=0x7f0201ae;
    public static final int logo_weixinmoments_select=0x7f0201af;
    public static final int logo_whatsapp=0x7f0201b0;
    public static final int logo_yixin=0x7f0201b1;
    public static final int logo_yixinmoments=0x7f0201b2;
    public static final int logo_youdao=0x7f0201b3;
    public static final int main_buttoncolor=0x7f0201b4;
    public static final int mgc_item_titlebackground=0x7f0201b5;
    public static final int nogoogs_radiobutton_select=0x7f0201b6;
    public static final int not_login=0x7f0201b7;
    public static final int open=0x7f0201b8;
    /**
     * order_icon (0x1b9), order_icon3 (0x1ba), order_icon4 (0x1bb), order_icon_on (0x1bc): the
     * digit-suffixed names land between the bare name and its underscore variant, then order_null
     * (0x1bd) follows because 'i' is below 'n'.
     */
    public static final int order_icon=0x7f0201b9;
    public static final int order_icon3=0x7f0201ba;
    public static final int order_icon4=0x7f0201bb;
    public static final int order_icon_on=0x7f0201bc;
    public static final int order_null=0x7f0201bd;
    public static final int order_select=0x7f0201be;
    public static final int order_select_message=0x7f0201bf;
    public static final int pay_succeed_icon=0x7f0201c0;
    public static final int pin=0x7f0201c1;
    /**
     * popupwindows_2corners (0x1c2) precedes popupwindows_2cornerstop (0x1c3) by the prefix rule,
     * and both precede popupwindows_4corners (0x1c4) because '2' is below '4'.
     */
    public static final int popupwindows_2corners=0x7f0201c2;
    public static final int popupwindows_2cornerstop=0x7f0201c3;
    public static final int popupwindows_4corners=0x7f0201c4;
    /**
     * puzzle (0x1c5) is followed by eleven puzzle_ names, 0x1c6 to 0x1d0, in plain letter order
     * from puzzle_addgoods to puzzle_unlock.
     */
    public static final int puzzle=0x7f0201c5;
    public static final int puzzle_addgoods=0x7f0201c6;
    public static final int puzzle_bili=0x7f0201c7;
    public static final int puzzle_camera=0x7f0201c8;
    public static final int puzzle_copy=0x7f0201c9;
    public static final int puzzle_delete=0x7f0201ca;
    public static final int puzzle_deletepic=0x7f0201cb;
    public static final int puzzle_help=0x7f0201cc;
    public static final int puzzle_lock=0x7f0201cd;
    public static final int puzzle_more=0x7f0201ce;
    public static final int puzzle_rotate=0x7f0201cf;
    public static final int puzzle_unlock=0x7f0201d0;
    /**
     * qs and its extensions cover 0x1d1 to qs_textcolor at 0x1e4, 20 entries. The qs_search_ names
     * in between take 16 of them, 0x1d4 to 0x1e3.
     */
    public static final int qs=0x7f0201d1;
    public static final int qs_icon=0x7f0201d2;
    public static final int qs_on=0x7f0201d3;
    public static final int qs_search_bjn=0x7f0201d4;
    public static final int qs_search_kz=0x7f0201d5;
    public static final int qs_search_lt=0x7f0201d6;
    public static final int qs_search_lyq=0x7f0201d7;
    public static final int qs_search_mz=0x7f0201d8;
    public static final int qs_search_ps=0x7f0201d9;
    public static final int qs_search_qt=0x7f0201da;
    public static final int qs_search_qz=0x7f0201db;
    public static final int qs_search_sy=0x7f0201dc;
    public static final int qs_search_wj=0x7f0201dd;
    public static final int qs_search_wt=0x7f0201de;
    public static final int qs_search_wz=0x7f0201df;
    public static final int qs_search_xb=0x7f0201e0;
    public static final int qs_search_xx=0x7f0201e1;
    public static final int qs_search_ydz=0x7f0201e2;
    public static final int qs_search_yj=0x7f0201e3;
    public static final int qs_textcolor=0x7f0201e4;
    public static final int radio_button_check=0x7f0201e5;
    public static final int rounded_corners_bg=0x7f0201e6;
    /**
     * sale_check (0x1e7), sale_fall_check, sale_fall_nor, sale_nor (0x1ea), sale_rise_check,
     * sale_rise_nor (0x1ec): sale_check sorts first because 'c' is below 'f', and sale_nor falls
     * between the fall and rise pairs because 'n' sits between 'f' and 'r'.
     */
    public static final int sale_check=0x7f0201e7;
    public static final int sale_fall_check=0x7f0201e8;
    public static final int sale_fall_nor=0x7f0201e9;
    public static final int sale_nor=0x7f0201ea;
    public static final int sale_rise_check=0x7f0201eb;
    public static final int sale_rise_nor=0x7f0201ec;
    /**
     * search_ names span 0x1ed to 0x20a, 30 entries. search_b sorts first as a prefix of
     * search_bar_edit_normal, and search_bjn (0x1f0) comes after search_bar_edit_pressed (0x1ef)
     * because 'a' is below 'j'.
     */
    public static final int search_b=0x7f0201ed;
    public static final int search_bar_edit_normal=0x7f0201ee;
    public static final int search_bar_edit_pressed=0x7f0201ef;
    public static final int search_bjn=0x7f0201f0;
    public static final int search_bjt=0x7f0201f1;
    public static final int search_dzw=0x7f0201f2;
    public static final int search_gytx=0x7f0201f3;
    public static final int search_icon=0x7f0201f4;
    public static final int search_kz=0x7f0201f5;
    public static final int search_lt=0x7f0201f6;
    public static final int search_lyq=0x7f0201f7;
    public static final int search_mtjp=0x7f0201f8;
    public static final int search_mz=0x7f0201f9;
    public static final int search_on=0x7f0201fa;
    public static final int search_qz=0x7f0201fb;
    public static final int search_recycler_delete=0x7f0201fc;
    public static final int search_single=0x7f0201fd;
    public static final int search_sy=0x7f0201fe;
    public static final int search_user=0x7f0201ff;
    public static final int search_wj=0x7f020200;
    public static final int search_wt=0x7f020201;
    public static final int search_wz=0x7f020202;
    public static final int search_wzzz=0x7f020203;
    public static final int search_xk=0x7f020204;
    public static final int search_xwj=0x7f020205;
    public static final int search_xz=0x7f020206;
    public static final int search_yd=0x7f020207;
    public static final int search_ydf=0x7f020208;
    public static final int search_yj=0x7f020209;
    public static final int search_zb=0x7f02020a;
    public static final int select_button_bg=0x7f02020b;
    /**
     * share (0x20c), share1 and share2 (0x20d, 0x20e) come before shitu_button_cancel (0x20f),
     * because 'a' is below 'i' at the third character.
     */
    public static final int share=0x7f02020c;
    public static final int share1=0x7f02020d;
    public static final int share2=0x7f02020e;
    public static final int shitu_button_cancel=0x7f02020f;
    public static final int shitu_button_complete=0x7f020210;
    public static final int shop_chicnova=0x7f020211;
    public static final int shop_farfetch=0x7f020212;
    public static final int shop_hm=0x7f020213;
    public static final int shop_topshop=0x7f020214;
    /**
     * The four shopcart_check_ names take 0x215 to 0x218 in letter order of their last segment,
     * then shopcart_nogoods (0x219), then shoppingcart (0x21a), because "shopc" sorts below
     * "shopp".
     */
    public static final int shopcart_check_false=0x7f020215;
    public static final int shopcart_check_null=0x7f020216;
    public static final int shopcart_check_select=0x7f020217;
    public static final int shopcart_check_true=0x7f020218;
    public static final int shopcart_nogoods=0x7f020219;
    public static final int shoppingcart=0x7f02021a;
    public static final int shoppingcart_button_background=0x7f02021b;
    public static final int show_head_toast_bg=0x7f02021c;
    public static final int signin_local_gallry=0x7f02021d;
    public static final int single_add=0x7f02021e;
    public static final int single_buydialog_background_disable=0x7f02021f;
    public static final int single_buydialog_background_off=0x7f020220;
    public static final int single_buydialog_background_on=0x7f020221;
    public static final int single_buysuccess=0x7f020222;
    public static final int single_close=0x7f020223;
    /**
     * single_detail_qdp_1 to _3, qgm_1 to _3 and qpt_1 to _2 fill 0x224 to 0x22b. The three
     * single_detail_select_ names follow at 0x22c to 0x22e, since "q" sorts below "s".
     */
    public static final int single_detail_qdp_1=0x7f020224;
    public static final int single_detail_qdp_2=0x7f020225;
    public static final int single_detail_qdp_3=0x7f020226;
    public static final int single_detail_qgm_1=0x7f020227;
    public static final int single_detail_qgm_2=0x7f020228;
    public static final int single_detail_qgm_3=0x7f020229;
    public static final int single_detail_qpt_1=0x7f02022a;
    public static final int single_detail_qpt_2=0x7f02022b;
    public static final int single_detail_select_qdp=0x7f02022c;
    public static final int single_detail_select_qgm=0x7f02022d;
    public static final int single_detail_select_qpt=0x7f02022e;
    public static final int single_down=0x7f02022f;
    public static final int single_fahuo=0x7f020230;
    public static final int single_freight=0x7f020231;
    public static final int single_minus=0x7f020232;
    public static final int single_other=0x7f020233;
    public static final int single_redcircle=0x7f020234;
    public static final int single_shouhou=0x7f020235;
    public static final int single_site=0x7f020236;
    public static final int single_time=0x7f020237;
    public static final int single_up=0x7f020238;
    public static final int single_wenhao=0x7f020239;
    public static final int single_xiadan=0x7f02023a;
    public static final int singlelist_detail_texticon=0x7f02023b;
    public static final int singlelist_select_item=0x7f02023c;
    public static final int sizecontral=0x7f02023d;
    /**
     * The skyblue_ block opens at 0x23e with two actionbar entries and five editpage entries
     * (0x240 to 0x244). Logo pairs fill 0x245 to 0x296: 41 pairs, each base name directly followed
     * by its _checked name, so every checked ID here is its base ID plus one. The five
     * skyblue_platform_ names close the block at 0x297 to 0x29b.
     */
    public static final int skyblue_actionbar_back_btn=0x7f02023e;
    public static final int skyblue_actionbar_ok_btn=0x7f02023f;
    public static final int skyblue_editpage_bg=0x7f020240;
    public static final int skyblue_editpage_close=0x7f020241;
    public static final int skyblue_editpage_divider=0x7f020242;
    public static final int skyblue_editpage_image_bg=0x7f020243;
    public static final int skyblue_editpage_image_remove=0x7f020244;
    public static final int skyblue_logo_baidutieba=0x7f020245;
    public static final int skyblue_logo_baidutieba_checked=0x7f020246;
    public static final int skyblue_logo_bluetooth=0x7f020247;
    public static final int skyblue_logo_bluetooth_checked=0x7f020248;
    public static final int skyblue_logo_douban=0x7f020249;
    public static final int skyblue_logo_douban_checked=0x7f02024a;
    public static final int skyblue_logo_dropbox=0x7f02024b;
    public static final int skyblue_logo_dropbox_checked=0x7f02024c;
    public static final int skyblue_logo_email=0x7f02024d;
    public static final int skyblue_logo_email_checked=0x7f02024e;
    public static final int skyblue_logo_evernote=0x7f02024f;
    public static final int skyblue_logo_evernote_checked=0x7f020250;
    public static final int skyblue_logo_facebook=0x7f020251;
    public static final int skyblue_logo_facebook_checked=0x7f020252;
    public static final int skyblue_logo_facebookmessenger=0x7f020253;
    public static final int skyblue_logo_facebookmessenger_checked=0x7f020254;
    public static final int skyblue_logo_flickr=0x7f020255;
    public static final int skyblue_logo_flickr_checked=0x7f020256;
    public static final int skyblue_logo_foursquare=0x7f020257;
    public static final int skyblue_logo_foursquare_checked=0x7f020258;
    public static final int skyblue_logo_googleplus=0x7f020259;
    public static final int skyblue_logo_googleplus_checked=0x7f02025a;
    public static final int skyblue_logo_instagram=0x7f02025b;
    public static final int skyblue_logo_instagram_checked=0x7f02025c;
    public static final int skyblue_logo_instapaper=0x7f02025d;
    public static final int skyblue_logo_instapaper_checked=0x7f02025e;
    public static final int skyblue_logo_kaixin=0x7f02025f;
    public static final int skyblue_logo_kaixin_checked=0x7f020260;
    public static final int skyblue_logo_kakaostory=0x7f020261;
    public static final int skyblue_logo_kakaostory_checked=0x7f020262;
    public static final int skyblue_logo_kakaotalk=0x7f020263;
    public static final int skyblue_logo_kakaotalk_checked=0x7f020264;
    public static final int skyblue_logo_laiwangmoments=0x7f020265;
    public static final int skyblue_logo_laiwangmoments_checked=0x7f020266;
    public static final int skyblue_logo_line=0x7f020267;
    public static final int skyblue_logo_line_checked=0x7f020268;
    public static final int skyblue_logo_linkedin=0x7f020269;
    public static final int skyblue_logo_linkedin_checked=0x7f02026a;
    public static final int skyblue_logo_mingdao=0x7f02026b;
    public static final int skyblue_logo_mingdao_checked=0x7f02026c;
    public static final int skyblue_logo_neteasemicroblog=0x7f02026d;
    public static final int skyblue_logo_neteasemicroblog_checked=0x7f02026e;
    public static final int skyblue_logo_pinterest=0x7f02026f;
    public static final int skyblue_logo_pinterest_checked=0x7f020270;
    public static final int skyblue_logo_pocket=0x7f020271;
    public static final int skyblue_logo_pocket_checked=0x7f020272;
    public static final int skyblue_logo_qq=0x7f020273;
    public static final int skyblue_logo_qq_checked=0x7f020274;
    public static final int skyblue_logo_qzone=0x7f020275;
    public static final int skyblue_logo_qzone_checked=0x7f020276;
    public static final int skyblue_logo_renren=0x7f020277;
    public static final int skyblue_logo_renren_checked=0x7f020278;
    public static final int skyblue_logo_shortmessage=0x7f020279;
    public static final int skyblue_logo_shortmessage_checked=0x7f02027a;
    public static final int skyblue_logo_sinaweibo=0x7f02027b;
    public static final int skyblue_logo_sinaweibo_checked=0x7f02027c;
    public static final int skyblue_logo_sohumicroblog=0x7f02027d;
    public static final int skyblue_logo_sohumicroblog_checked=0x7f02027e;
    public static final int skyblue_logo_sohusuishenkan=0x7f02027f;
    public static final int skyblue_logo_sohusuishenkan_checked=0x7f020280;
    public static final int skyblue_logo_tencentweibo=0x7f020281;
    public static final int skyblue_logo_tencentweibo_checked=0x7f020282;
    public static final int skyblue_logo_tumblr=0x7f020283;
    public static final int skyblue_logo_tumblr_checked=0x7f020284;
    public static final int skyblue_logo_twitter=0x7f020285;
    public static final int skyblue_logo_twitter_checked=0x7f020286;
    public static final int skyblue_logo_vkontakte=0x7f020287;
    public static final int skyblue_logo_vkontakte_checked=0x7f020288;
    public static final int skyblue_logo_wechat=0x7f020289;
    public static final int skyblue_logo_wechat_checked=0x7f02028a;
    public static final int skyblue_logo_wechatfavorite=0x7f02028b;
    public static final int skyblue_logo_wechatfavorite_checked=0x7f02028c;
    public static final int skyblue_logo_wechatmoments=0x7f02028d;
    public static final int skyblue_logo_wechatmoments_checked=0x7f02028e;
    public static final int skyblue_logo_whatsapp=0x7f02028f;
    public static final int skyblue_logo_whatsapp_checked=0x7f020290;
    public static final int skyblue_logo_yixin=0x7f020291;
    public static final int skyblue_logo_yixin_checked=0x7f020292;
    public static final int skyblue_logo_yixinmoments=0x7f020293;
    public static final int skyblue_logo_yixinmoments_checked=0x7f020294;
    public static final int skyblue_logo_youdao=0x7f020295;
    public static final int skyblue_logo_youdao_checked=0x7f020296;
    public static final int skyblue_platform_checked=0x7f020297;
    public static final int skyblue_platform_checked_disabled=0x7f020298;
    public static final int skyblue_platform_list_item=0x7f020299;
    public static final int skyblue_platform_list_item_selected=0x7f02029a;
    public static final int skyblue_platform_list_selector=0x7f02029b;
    /**
     * The seven ssdk_ names take 0x29c to 0x2a2. ssdk_auth_title_back sorts ahead of ssdk_back_arr
     * because 'a' is below 'b'.
     */
    public static final int ssdk_auth_title_back=0x7f02029c;
    public static final int ssdk_back_arr=0x7f02029d;
    public static final int ssdk_logo=0x7f02029e;
    public static final int ssdk_oks_ptr_ptr=0x7f02029f;
    public static final int ssdk_oks_shake_to_share_back=0x7f0202a0;
    public static final int ssdk_oks_yaoyiyao=0x7f0202a1;
    public static final int ssdk_title_div=0x7f0202a2;
    public static final int tag_text_bg_left=0x7f0202a3;
    public static final int tag_text_bg_right=0x7f0202a4;
    public static final int title_back=0x7f0202a5;
    public static final int title_shadow=0x7f0202a6;
    public static final int touxiang=0x7f0202a7;
    public static final int voice_from_icon=0x7f0202a8;
    public static final int voice_to_icon=0x7f0202a9;
    public static final int wastebasket=0x7f0202aa;
    /**
     * The wd block runs from wd at 0x2ab (683) to wd_userdata_back at 0x2d2 (722), 40 entries.
     * wd_bg1 to wd_bg8 take 0x2ac to 0x2b3, and wd_bggradient (0x2b4) follows them because '8'
     * sorts below 'g'.
     */
    public static final int wd=0x7f0202ab;
    public static final int wd_bg1=0x7f0202ac;
    public static final int wd_bg2=0x7f0202ad;
    public static final int wd_bg3=0x7f0202ae;
    public static final int wd_bg4=0x7f0202af;
    public static final int wd_bg5=0x7f0202b0;
    public static final int wd_bg6=0x7f0202b1;
    public static final int wd_bg7=0x7f0202b2;
    public static final int wd_bg8=0x7f0202b3;
    public static final int wd_bggradient=0x7f0202b4;
    public static final int wd_dialog_bg=0x7f0202b5;
    /**
     * wd_help_pic1 to wd_help_pic7 use single digits, so picture n sits at 0x2b5 + n: pic1 is
     * 0x2b6 and pic7 is 0x2bc.
     */
    public static final int wd_help_pic1=0x7f0202b6;
    public static final int wd_help_pic2=0x7f0202b7;
    public static final int wd_help_pic3=0x7f0202b8;
    public static final int wd_help_pic4=0x7f0202b9;
    public static final int wd_help_pic5=0x7f0202ba;
    public static final int wd_help_pic6=0x7f0202bb;
    public static final int wd_help_pic7=0x7f0202bc;
    public static final int wd_icon=0x7f0202bd;
    public static final int wd_icon3=0x7f0202be;
    public static final int wd_icon4=0x7f0202bf;
    public static final int wd_message1=0x7f0202c0;
    public static final int wd_message2=0x7f0202c1;
    public static final int wd_message3=0x7f0202c2;
    public static final int wd_message4=0x7f0202c3;
    public static final int wd_messageicon=0x7f0202c4;
    public static final int wd_messageicon_new=0x7f0202c5;
    public static final int wd_new=0x7f0202c6;
    public static final int wd_nologin_bg=0x7f0202c7;
    public static final int wd_on=0x7f0202c8;
    public static final int wd_set1=0x7f0202c9;
    public static final int wd_set2=0x7f0202ca;
    public static final int wd_seticon=0x7f0202cb;
    /**
     * wd_user_back1 through wd_user_jian2 (0x2cc to 0x2d1) come before wd_userdata_back (0x2d2),
     * because "wd_user_" and "wd_userd" differ at a character where '_' (0x5f) is below 'd'
     * (0x64).
     */
    public static final int wd_user_back1=0x7f0202cc;
    public static final int wd_user_back2=0x7f0202cd;
    public static final int wd_user_jia1=0x7f0202ce;
    public static final int wd_user_jia2=0x7f0202cf;
    public static final int wd_user_jian1=0x7f0202d0;
    public static final int wd_user_jian2=0x7f0202d1;
    public static final int wd_userdata_back=0x7f0202d2;
    public static final int wechat_zhifupic=0x7f0202d3;
    /**
     * welcome_page1 to welcome_page4 take 0x2d4 to 0x2d7, and welcome_page_button (0x2d8) follows
     * because digits sort below '_'.
     */
    public static final int welcome_page1=0x7f0202d4;
    public static final int welcome_page2=0x7f0202d5;
    public static final int welcome_page3=0x7f0202d6;
    public static final int welcome_page4=0x7f0202d7;
    public static final int welcome_page_button=0x7f0202d8;
    public static final int yuan_dreamworks=0x7f0202d9;
    public static final int yuan_follow=0x7f0202da;
    public static final int yuan_heijiantou=0x7f0202db;
    public static final int yuan_item=0x7f0202dc;
    public static final int yuan_sale=0x7f0202dd;
    public static final int yuan_set=0x7f0202de;
    /**
     * z_arrow_down (0x2df) comes before zd (0x2e0) because '_' is below 'd'. The zd names then
     * fill the last 59 slots, 0x2e0 to 0x31a.
     */
    public static final int z_arrow_down=0x7f0202df;
    public static final int zd=0x7f0202e0;
    public static final int zd_changesingle=0x7f0202e1;
    /**
     * zd_colorbig_ takes 0x2e2 to 0x2ea, nine names with _delete in the middle (0x2e5).
     * zd_colorsmall_ takes 0x2eb to 0x2f3, nine names with _all at the head. So a big and small ID
     * for the same color do not differ by one constant: black is 0x2e2 against 0x2ec (a gap of
     * 10), while green is 0x2e6 against 0x2ef (a gap of 9).
     */
    public static final int zd_colorbig_black=0x7f0202e2;
    public static final int zd_colorbig_blue=0x7f0202e3;
    public static final int zd_colorbig_cyan=0x7f0202e4;
    public static final int zd_colorbig_delete=0x7f0202e5;
    public static final int zd_colorbig_green=0x7f0202e6;
    public static final int zd_colorbig_orange=0x7f0202e7;
    public static final int zd_colorbig_red=0x7f0202e8;
    public static final int zd_colorbig_violet=0x7f0202e9;
    public static final int zd_colorbig_yellow=0x7f0202ea;
    public static final int zd_colorsmall_all=0x7f0202eb;
    public static final int zd_colorsmall_black=0x7f0202ec;
    public static final int zd_colorsmall_blue=0x7f0202ed;
    public static final int zd_colorsmall_cyan=0x7f0202ee;
    public static final int zd_colorsmall_green=0x7f0202ef;
    public static final int zd_colorsmall_orange=0x7f0202f0;
    public static final int zd_colorsmall_red=0x7f0202f1;
    public static final int zd_colorsmall_violet=0x7f0202f2;
    public static final int zd_colorsmall_yellow=0x7f0202f3;
    public static final int zd_delete=0x7f0202f4;
    public static final int zd_down=0x7f0202f5;
    public static final int zd_fabuicon=0x7f0202f6;
    public static final int zd_fx=0x7f0202f7;
    public static final int zd_gopingtu=0x7f0202f8;
    public static final int zd_gopingtu2=0x7f0202f9;
    public static final int zd_gopingtu3=0x7f0202fa;
    public static final int zd_icon=0x7f0202fb;
    /**
     * zd_occasionbig_ has eight names (0x2fc to 0x303) and zd_occasionsmall_ has nine (0x304 to
     * 0x30c) with _all first. Because the big set has no extra member, each small ID is its big
     * counterpart plus 9: bangong goes from 0x2fc to 0x305, and yundong from 0x303 to 0x30c.
     */
    public static final int zd_occasionbig_bangong=0x7f0202fc;
    public static final int zd_occasionbig_guangjie=0x7f0202fd;
    public static final int zd_occasionbig_haitan=0x7f0202fe;
    public static final int zd_occasionbig_mingshu=0x7f0202ff;
    public static final int zd_occasionbig_paidui=0x7f020300;
    public static final int zd_occasionbig_yanhui=0x7f020301;
    public static final int zd_occasionbig_yedian=0x7f020302;
    public static final int zd_occasionbig_yundong=0x7f020303;
    public static final int zd_occasionsmall_all=0x7f020304;
    public static final int zd_occasionsmall_bangong=0x7f020305;
    public static final int zd_occasionsmall_guangjie=0x7f020306;
    public static final int zd_occasionsmall_haitan=0x7f020307;
    public static final int zd_occasionsmall_mingshu=0x7f020308;
    public static final int zd_occasionsmall_paidui=0x7f020309;
    public static final int zd_occasionsmall_yanhui=0x7f02030a;
    public static final int zd_occasionsmall_yedian=0x7f02030b;
    public static final int zd_occasionsmall_yundong=0x7f02030c;
    /**
     * zd_on (0x30d) falls between the occasion names and the template names, because "on" sorts
     * after "oc" and before "te".
     */
    public static final int zd_on=0x7f02030d;
    /**
     * zd_template_button (0x30e) and zd_template_fabu (0x30f) come before zd_templateicon (0x310),
     * because '_' is below 'i'.
     */
    public static final int zd_template_button=0x7f02030e;
    public static final int zd_template_fabu=0x7f02030f;
    public static final int zd_templateicon=0x7f020310;
    public static final int zd_up=0x7f020311;
    /**
     * zd_weatherbig_ takes 0x312 to 0x315 and zd_weathersmall_ takes 0x316 to 0x31a, with _all at
     * 0x316. Each of the four small IDs is its big counterpart plus 5: hanleng goes from 0x312 to
     * 0x317, and yanre from 0x315 to 0x31a.
     */
    public static final int zd_weatherbig_hanleng=0x7f020312;
    public static final int zd_weatherbig_liangshuang=0x7f020313;
    public static final int zd_weatherbig_wennuan=0x7f020314;
    public static final int zd_weatherbig_yanre=0x7f020315;
    public static final int zd_weathersmall_all=0x7f020316;
    public static final int zd_weathersmall_hanleng=0x7f020317;
    public static final int zd_weathersmall_liangshuang=0x7f020318;
    public static final int zd_weathersmall_wennuan=0x7f020319;
    /**
     * The last entry, index 794, so the IDs in this class span 0x7f020000 to 0x7f02031a. Any int
     * with 0x7f02 in its high half but a low half above 0x031a matches no field here.
     */
    public static final int zd_weathersmall_yanre=0x7f02031a;
}
