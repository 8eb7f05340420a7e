package com.sollerex.clicker;

/**
 * View and item IDs of the form 0x7F0Axxxx: 2131361863 is 0x7F0A0047. The fields are not final, so
 * click handlers cannot switch on them and must compare with if/else.
 */
public final class R$id {
    public static int ad_container = 2131361863;

    public static int anchor = 2131361873;

    public static int arrow = 2131361883;

    public static int btn_about = 2131361910;

    public static int btn_accessibility = 2131361911;

    public static int btn_add_motion = 2131361912;

    public static int btn_advanced = 2131361913;

    public static int btn_allow = 2131361914;

    public static int btn_back = 2131361915;

    public static int btn_cancel = 2131361916;

    public static int btn_clear = 2131361917;

    public static int btn_close = 2131361918;

    public static int btn_contact = 2131361919;

    public static int btn_count_down = 2131361920;

    public static int btn_count_down_record = 2131361921;

    public static int btn_del_motion = 2131361922;

    public static int btn_delete = 2131361923;

    public static int btn_disclaimer = 2131361924;

    public static int btn_edit_motion = 2131361925;

    public static int btn_exit = 2131361926;

    public static int btn_extra_copy = 2131361927;

    public static int btn_extra_del = 2131361928;

    public static int btn_extra_edit = 2131361929;

    public static int btn_extra_share = 2131361930;

    public static int btn_extra_shortcut = 2131361931;

    public static int btn_extra_timer = 2131361932;

    public static int btn_faq = 2131361933;

    public static int btn_feedback = 2131361934;

    public static int btn_fold = 2131361935;

    public static int btn_group = 2131361936;

    public static int btn_guide = 2131361937;

    public static int btn_guide_accessibility = 2131361938;

    public static int btn_guide_overlay = 2131361939;

    public static int btn_help = 2131361940;

    public static int btn_known = 2131361941;

    public static int btn_menu = 2131361942;

    public static int btn_more = 2131361943;

    public static int btn_motion_setting = 2131361944;

    public static int btn_negative = 2131361945;

    public static int btn_new = 2131361946;

    public static int btn_new_motion = 2131361947;

    public static int btn_next = 2131361948;

    public static int btn_open_permission = 2131361949;

    public static int btn_overlay = 2131361950;

    public static int btn_parameters = 2131361951;

    public static int btn_positive = 2131361952;

    public static int btn_privacy_policy = 2131361953;

    public static int btn_rate = 2131361954;

    public static int btn_record = 2131361955;

    public static int btn_record_close = 2131361956;

    public static int btn_record_task = 2131361957;

    public static int btn_record_visibility = 2131361958;

    public static int btn_reset = 2131361959;

    public static int btn_root = 2131361960;

    public static int btn_run = 2131361961;

    public static int btn_save = 2131361962;

    public static int btn_settings = 2131361963;

    public static int btn_share = 2131361964;

    public static int btn_shortcut = 2131361965;

    public static int btn_skip = 2131361966;

    public static int btn_start_task = 2131361967;

    public static int btn_submit = 2131361968;

    public static int btn_switches = 2131361969;

    public static int btn_task = 2131361970;

    public static int btn_topping = 2131361971;

    /**
     * btn_tps_01 to 04 and btn_tps_11 to 14 take the consecutive IDs 2131361972 to 2131361979 in
     * name order. The numbers in the names are not part of the IDs.
     */
    public static int btn_tps_01 = 2131361972;

    public static int btn_tps_02 = 2131361973;

    public static int btn_tps_03 = 2131361974;

    public static int btn_tps_04 = 2131361975;

    public static int btn_tps_11 = 2131361976;

    public static int btn_tps_12 = 2131361977;

    public static int btn_tps_13 = 2131361978;

    public static int btn_tps_14 = 2131361979;

    public static int btn_tutorial = 2131361980;

    public static int btn_type_end = 2131361981;

    public static int btn_type_start = 2131361982;

    public static int btn_upgrade = 2131361983;

    public static int btn_user_agreement = 2131361984;

    public static int btn_version = 2131361985;

    public static int btn_visibility = 2131361986;

    public static int cb_no_more = 2131361994;

    public static int container = 2131362021;

    public static int dialog_content = 2131362051;

    public static int dialog_content_tip = 2131362052;

    public static int dialog_title = 2131362053;

    public static int divider_extra = 2131362061;

    /**
     * R$layout.drawer_menu has the same name with the value 2131558480. This one identifies a
     * view, that one a layout file.
     */
    public static int drawer_menu = 2131362070;

    public static int eg_point = 2131362079;

    public static int gif_accessibility = 2131362167;

    public static int gif_click = 2131362168;

    public static int group_accessibility = 2131362176;

    public static int group_extra = 2131362178;

    public static int group_full = 2131362179;

    public static int group_motion = 2131362180;

    public static int group_overlay = 2131362181;

    public static int group_page = 2131362182;

    public static int group_privilege = 2131362183;

    public static int group_root = 2131362184;

    public static int group_tasks = 2131362185;

    public static int group_time_span_type = 2131362186;

    public static int guideline = 2131362189;

    public static int hint_times = 2131362192;

    public static int ic_logo = 2131362197;

    public static int icon_accessibility = 2131362199;

    public static int icon_menu = 2131362201;

    public static int icon_overlay = 2131362203;

    public static int icon_root = 2131362204;

    public static int icon_selected = 2131362205;

    public static int icon_type = 2131362206;

    public static int img_header = 2131362211;

    public static int img_icon = 2131362212;

    public static int img_item = 2131362213;

    public static int img_privilege_lost_tip = 2131362214;

    public static int item_cover = 2131362223;

    public static int item_name = 2131362224;

    public static int item_time_create = 2131362227;

    public static int item_title = 2131362228;

    public static int layout_advanced = 2131362241;

    public static int layout_btn_record = 2131362243;

    public static int layout_btn_record_task = 2131362244;

    public static int layout_content = 2131362245;

    public static int layout_empty_data = 2131362246;

    public static int layout_input = 2131362247;

    public static int layout_input_hint = 2131362248;

    public static int layout_list = 2131362249;

    public static int layout_menu = 2131362250;

    public static int layout_no_permission = 2131362251;

    public static int layout_parameters = 2131362252;

    public static int layout_scroll = 2131362253;

    public static int layout_target = 2131362254;

    public static int layout_timer = 2131362255;

    public static int layout_title = 2131362256;

    public static int layout_toast = 2131362257;

    public static int list_menu = 2131362269;

    public static int list_qa = 2131362270;

    public static int list_tutorial = 2131362271;

    public static int menu_btn_copy = 2131362305;

    public static int menu_btn_del = 2131362306;

    public static int menu_btn_edit = 2131362307;

    public static int menu_btn_link = 2131362308;

    public static int menu_btn_share = 2131362309;

    public static int menu_edit = 2131362310;

    public static int menu_fold = 2131362311;

    public static int menu_record = 2131362312;

    public static int picker_hour = 2131362394;

    public static int picker_minute = 2131362395;

    public static int picker_second = 2131362396;

    public static int prefix_task_flow = 2131362401;

    public static int prefix_task_flow_tip = 2131362402;

    public static int progress_loading = 2131362414;

    public static int radio_group = 2131362419;

    public static int radio_manual = 2131362420;

    public static int radio_shortcut_type = 2131362421;

    public static int radio_timing = 2131362422;

    public static int rb_switch = 2131362424;

    public static int rb_together = 2131362425;

    public static int rv_img = 2131362459;

    public static int rv_motions = 2131362460;

    public static int rv_tasks = 2131362461;

    public static int rv_timers = 2131362462;

    public static int seek_point_size = 2131362498;

    public static int seek_welt_time = 2131362499;

    public static int space_accessibility = 2131362522;

    public static int space_overlay = 2131362523;

    public static int space_root = 2131362524;

    public static int space_unit = 2131362525;

    public static int switch_delay = 2131362554;

    public static int switch_notification = 2131362555;

    public static int switch_path = 2131362556;

    public static int switch_set = 2131362557;

    public static int switch_timer = 2131362558;

    public static int switch_wait = 2131362559;

    public static int switch_welt = 2131362560;

    public static int text_accessibility = 2131362583;

    public static int text_accessibility_tip = 2131362584;

    public static int text_agreement = 2131362585;

    public static int text_answer = 2131362586;

    public static int text_app = 2131362587;

    public static int text_channel = 2131362588;

    public static int text_click_span = 2131362589;

    public static int text_click_times = 2131362590;

    public static int text_contact = 2131362591;

    public static int text_content = 2131362592;

    public static int text_content_1 = 2131362593;

    public static int text_content_2 = 2131362594;

    public static int text_coordinate_x = 2131362595;

    public static int text_coordinate_y = 2131362596;

    public static int text_delay = 2131362597;

    public static int text_delay_max = 2131362598;

    public static int text_delay_min = 2131362599;

    public static int text_guide = 2131362600;

    public static int text_hint = 2131362601;

    public static int text_hour = 2131362602;

    public static int text_index = 2131362603;

    /**
     * text_input also exists in R$dimen and R$layout, each with its own value.
     */
    public static int text_input = 2131362604;

    public static int text_input_hint = 2131362607;

    public static int text_loop = 2131362609;

    public static int text_menu = 2131362610;

    public static int text_minute = 2131362611;

    public static int text_motion_span = 2131362612;

    public static int text_multi_count = 2131362613;

    public static int text_off = 2131362614;

    public static int text_offset = 2131362615;

    public static int text_on = 2131362616;

    public static int text_overlay = 2131362617;

    public static int text_overlay_tip = 2131362618;

    public static int text_permission_des = 2131362619;

    public static int text_press_time = 2131362620;

    public static int text_privacy = 2131362621;

    public static int text_privilege_lost_tip = 2131362622;

    public static int text_question = 2131362623;

    public static int text_root = 2131362624;

    public static int text_root_tip = 2131362625;

    public static int text_running_setting = 2131362626;

    public static int text_second = 2131362627;

    public static int text_slide_span = 2131362628;

    public static int text_slide_time = 2131362629;

    public static int text_span = 2131362630;

    public static int text_step = 2131362631;

    public static int text_subtitle = 2131362632;

    public static int text_switch = 2131362633;

    public static int text_time = 2131362634;

    public static int text_time_distance = 2131362635;

    public static int text_time_length = 2131362636;

    public static int text_time_span = 2131362637;

    public static int text_time_span_motion = 2131362638;

    public static int text_times = 2131362639;

    public static int text_title = 2131362640;

    public static int text_toast = 2131362641;

    public static int text_type = 2131362642;

    public static int text_unit = 2131362643;

    public static int text_version = 2131362644;

    public static int text_version_now = 2131362645;

    public static int timer_picker = 2131362655;

    public static int title_divider = 2131362659;

    public static int tv_cover = 2131362696;

    public static int type_icon = 2131362704;

    public static int type_text = 2131362705;

    public static int view_divider = 2131362714;

    public static int view_drawer = 2131362715;

    public static int view_focus = 2131362716;

    public static int view_menu = 2131362720;

    public static int view_path = 2131362723;

    public static int view_player = 2131362724;

    public static int view_record = 2131362725;

    public static int view_ring = 2131362726;

    public static int view_running = 2131362727;

    public static int view_timer = 2131362728;

    public static int web_doc = 2131362737;

    private R$id() {
    }
}
