package com.sollerex.clicker;

/**
 * String resource IDs of the form 0x7F12xxxx. FAQ, 2131886080 = 0x7F120000, has entry index 0 and
 * comes before every lower-case name.
 */
public final class R$string {
    public static int FAQ = 2131886080;

    public static int about = 2131886108;

    public static int about_us = 2131886109;

    public static int accessibility_description = 2131886110;

    public static int add = 2131886111;

    public static int add_motion = 2131886113;

    public static int add_timer = 2131886114;

    public static int agree = 2131886115;

    public static int alarm_permission = 2131886116;

    public static int alarm_permission_content = 2131886117;

    /**
     * Names sort as text, so answer_10 (2131886120) and answer_11 (2131886121) come before
     * answer_2 (2131886122). Map a question number to its string through a table of these fields,
     * never by adding to a base ID.
     */
    public static int answer_1 = 2131886119;

    public static int answer_10 = 2131886120;

    public static int answer_11 = 2131886121;

    public static int answer_2 = 2131886122;

    public static int answer_3 = 2131886123;

    public static int answer_4 = 2131886124;

    public static int answer_5 = 2131886125;

    public static int answer_6 = 2131886126;

    public static int answer_7 = 2131886127;

    public static int answer_8 = 2131886128;

    public static int answer_9 = 2131886129;

    public static int app_name = 2131886130;

    public static int auth_agree = 2131886132;

    public static int auth_content = 2131886133;

    public static int auth_content_tip_and = 2131886134;

    public static int auth_content_tip_header = 2131886135;

    public static int auth_not_agree = 2131886136;

    public static int auth_title = 2131886137;

    public static int btn_new_record = 2131886144;

    public static int btn_new_task = 2131886145;

    public static int button_join_qq = 2131886146;

    public static int button_permission = 2131886147;

    public static int button_rate_five = 2131886148;

    public static int cancel = 2131886149;

    public static int change_point_size = 2131886150;

    public static int change_point_size_hint = 2131886151;

    public static int change_welt_time = 2131886152;

    public static int change_welt_time_hint = 2131886153;

    public static int channel_prefix = 2131886154;

    /**
     * click_type_1 to 8 take the consecutive values 2131886159 to 2131886166, but a new name
     * sorting between them would shift that range.
     */
    public static int click_type_1 = 2131886159;

    public static int click_type_2 = 2131886160;

    public static int click_type_3 = 2131886161;

    public static int click_type_4 = 2131886162;

    public static int click_type_5 = 2131886163;

    public static int click_type_6 = 2131886164;

    public static int click_type_7 = 2131886165;

    public static int click_type_8 = 2131886166;

    public static int close = 2131886167;

    public static int confirm_delete_this_task = 2131886168;

    public static int contact_information = 2131886169;

    public static int contact_us = 2131886170;

    public static int content_dialog_save_cache = 2131886171;

    public static int content_no_accessibility = 2131886172;

    public static int content_rate = 2131886173;

    public static int content_root_1 = 2131886174;

    public static int content_root_2 = 2131886175;

    public static int def_set_delay = 2131886176;

    public static int def_set_loop = 2131886177;

    public static int def_set_offset = 2131886178;

    public static int def_set_slide = 2131886179;

    public static int def_set_time_span = 2131886180;

    public static int def_time_distance = 2131886181;

    public static int def_time_span = 2131886182;

    public static int def_times = 2131886183;

    public static int del = 2131886184;

    public static int del_motion = 2131886185;

    public static int del_motion_confirm = 2131886186;

    public static int del_this_motion = 2131886187;

    public static int des_back = 2131886189;

    public static int des_btn_more = 2131886190;

    public static int des_copy = 2131886191;

    public static int des_del = 2131886192;

    public static int des_del_link = 2131886193;

    public static int des_delete = 2131886194;

    public static int des_edit = 2131886195;

    public static int des_image = 2131886196;

    public static int des_new_link = 2131886197;

    public static int des_run = 2131886198;

    public static int des_share = 2131886199;

    public static int dialog_privilege_lost_tip = 2131886200;

    public static int dialog_title_del_task = 2131886201;

    public static int dialog_title_privilege_lost = 2131886202;

    public static int disagree = 2131886203;

    public static int disclaimer = 2131886204;

    public static int disclaimer_content = 2131886205;

    public static int done = 2131886206;

    public static int empty_motion = 2131886207;

    public static int empty_task = 2131886208;

    public static int empty_task_tips = 2131886209;

    public static int exit = 2131886212;

    public static int exit_app = 2131886213;

    public static int exit_confirm = 2131886214;

    public static int feedback = 2131886271;

    public static int feedback_submit_ok = 2131886272;

    public static int flow = 2131886273;

    public static int fold = 2131886274;

    public static int goto_rate = 2131886275;

    public static int guide_add_content_1 = 2131886276;

    public static int guide_add_content_2 = 2131886277;

    public static int guide_add_content_3 = 2131886278;

    public static int guide_add_title = 2131886279;

    public static int guide_del_content_1 = 2131886280;

    public static int guide_del_content_2 = 2131886281;

    public static int guide_del_title = 2131886282;

    public static int guide_first_home_new = 2131886283;

    public static int guide_first_home_permission = 2131886284;

    public static int guide_first_home_task = 2131886285;

    public static int guide_first_record = 2131886286;

    public static int guide_first_shortcut = 2131886287;

    public static int guide_first_shortcut_task = 2131886288;

    public static int guide_first_timer = 2131886289;

    public static int guide_logo_toast = 2131886290;

    public static int guide_record_content = 2131886291;

    public static int guide_record_title = 2131886292;

    public static int guide_run_content_1 = 2131886293;

    public static int guide_run_content_2 = 2131886294;

    public static int guide_run_title = 2131886295;

    public static int guide_second_shortcut = 2131886296;

    public static int guide_second_shortcut_task = 2131886297;

    public static int guide_shortcut_title = 2131886298;

    public static int hide = 2131886299;

    public static int hint_area_click_des = 2131886301;

    public static int hint_area_click_time_distance = 2131886302;

    public static int hint_area_click_times = 2131886303;

    public static int hint_area_click_times_des = 2131886304;

    public static int hint_click_time_distance = 2131886305;

    public static int hint_click_time_length = 2131886306;

    public static int hint_click_time_length_des = 2131886307;

    public static int hint_click_time_span = 2131886308;

    public static int hint_click_time_span_des = 2131886309;

    public static int hint_click_times = 2131886310;

    public static int hint_contact = 2131886311;

    public static int hint_double_click_time_distance = 2131886312;

    public static int hint_double_click_time_span = 2131886313;

    public static int hint_double_click_time_span_des = 2131886314;

    public static int hint_double_click_times = 2131886315;

    public static int hint_drag_time_length = 2131886316;

    public static int hint_drag_time_length_des = 2131886317;

    public static int hint_drag_time_span = 2131886318;

    public static int hint_drag_time_span_des = 2131886319;

    public static int hint_drag_times = 2131886320;

    public static int hint_feedback = 2131886321;

    public static int hint_long_click_time_length_des = 2131886322;

    public static int hint_long_click_time_span = 2131886323;

    public static int hint_long_click_time_span_des = 2131886324;

    public static int hint_long_click_times = 2131886325;

    public static int hint_motion_click_time_distance = 2131886326;

    public static int hint_motion_click_times = 2131886327;

    public static int hint_motion_delay = 2131886328;

    public static int hint_motion_delay_des = 2131886329;

    public static int hint_motion_double_click_time_distance = 2131886330;

    public static int hint_motion_double_click_times = 2131886331;

    public static int hint_motion_long_click_times = 2131886332;

    public static int hint_motion_multi_click_times = 2131886333;

    public static int hint_motion_slide_delay_des = 2131886334;

    public static int hint_motion_slide_times = 2131886335;

    public static int hint_multi_click_count = 2131886336;

    public static int hint_multi_click_count_des = 2131886337;

    public static int hint_multi_click_time_distance = 2131886338;

    public static int hint_multi_click_times = 2131886339;

    public static int hint_offset = 2131886340;

    public static int hint_offset_des = 2131886341;

    public static int hint_set_def_click_span = 2131886342;

    public static int hint_set_def_delay = 2131886343;

    public static int hint_set_def_loop = 2131886344;

    public static int hint_set_def_motion_span = 2131886345;

    public static int hint_set_def_offset = 2131886346;

    public static int hint_set_def_press_time = 2131886347;

    public static int hint_set_def_slide_length = 2131886348;

    public static int hint_set_def_slide_span = 2131886349;

    public static int hint_set_switch_delay = 2131886350;

    public static int hint_set_switch_notification = 2131886351;

    public static int hint_set_switch_path = 2131886352;

    public static int hint_set_switch_wait = 2131886353;

    public static int hint_set_switch_welt = 2131886354;

    public static int hint_set_switch_welt_pause = 2131886355;

    public static int hint_slide_time_length = 2131886356;

    public static int hint_slide_time_length_des = 2131886357;

    public static int hint_slide_time_span = 2131886358;

    public static int hint_slide_time_span_des = 2131886359;

    public static int hint_slide_times = 2131886360;

    public static int hint_time_unit = 2131886361;

    public static int hour = 2131886362;

    public static int how_to_root = 2131886363;

    public static int how_to_upgrade = 2131886364;

    public static int join_group = 2131886368;

    public static int known = 2131886370;

    public static int last_edit_time = 2131886371;

    public static int minute = 2131886405;

    public static int mode_manual = 2131886406;

    public static int mode_timing = 2131886407;

    public static int motion_end = 2131886408;

    public static int motion_end_next = 2131886409;

    public static int motion_second = 2131886410;

    public static int motion_setting = 2131886411;

    public static int motion_start = 2131886412;

    public static int motion_time_span = 2131886413;

    public static int need_install_qq = 2131886478;

    public static int new_record = 2131886479;

    public static int new_task = 2131886480;

    public static int new_task_name = 2131886481;

    public static int next_step = 2131886482;

    public static int notification_channel_name = 2131886485;

    public static int notification_service_is_running = 2131886486;

    public static int ok = 2131886487;

    public static int open = 2131886488;

    public static int operate_confirm = 2131886489;

    public static int parameters = 2131886490;

    public static int permission_accessibility = 2131886496;

    public static int permission_accessibility_gif_title = 2131886497;

    public static int permission_accessibility_gif_title_tip = 2131886498;

    public static int permission_accessibility_tip = 2131886499;

    public static int permission_overlay = 2131886500;

    public static int permission_overlay_gif_title = 2131886501;

    public static int permission_overlay_gif_title_tip = 2131886502;

    public static int permission_overlay_tip = 2131886503;

    public static int permission_root = 2131886504;

    public static int permission_root_tip = 2131886505;

    public static int privacy_policy = 2131886506;

    /**
     * question_N follows the same text order as answer_N: question_10 is 2131886508 and question_2
     * is 2131886510.
     */
    public static int question_1 = 2131886507;

    public static int question_10 = 2131886508;

    public static int question_11 = 2131886509;

    public static int question_2 = 2131886510;

    public static int question_3 = 2131886511;

    public static int question_4 = 2131886512;

    public static int question_5 = 2131886513;

    public static int question_6 = 2131886514;

    public static int question_7 = 2131886515;

    public static int question_8 = 2131886516;

    public static int question_9 = 2131886517;

    public static int random_delay = 2131886518;

    public static int range_to = 2131886519;

    public static int readme = 2131886520;

    public static int readme_title = 2131886521;

    public static int record = 2131886522;

    public static int reminder_content = 2131886523;

    public static int reminder_no_more = 2131886524;

    public static int reset_default = 2131886525;

    public static int running_setting = 2131886526;

    public static int save = 2131886527;

    public static int scan_then_download = 2131886528;

    public static int second = 2131886533;

    public static int select_function = 2131886534;

    public static int set_def_click_span = 2131886535;

    public static int set_def_delay = 2131886536;

    public static int set_def_loop = 2131886537;

    public static int set_def_motion_span = 2131886538;

    public static int set_def_offset = 2131886539;

    public static int set_def_press_time = 2131886540;

    public static int set_def_slide_length = 2131886541;

    public static int set_def_slide_span = 2131886542;

    public static int set_shortcut_task_type = 2131886543;

    public static int set_shortcut_task_type_switch = 2131886544;

    public static int set_shortcut_task_type_together = 2131886545;

    public static int set_switch_delay = 2131886546;

    public static int set_switch_notification = 2131886547;

    public static int set_switch_path = 2131886548;

    public static int set_switch_wait = 2131886549;

    public static int set_switch_welt = 2131886550;

    public static int set_switch_welt_pause = 2131886551;

    public static int settings = 2131886552;

    public static int share = 2131886553;

    public static int share_content = 2131886554;

    public static int share_link = 2131886555;

    public static int share_task_fail = 2131886556;

    public static int share_title = 2131886557;

    public static int show = 2131886558;

    public static int size_def = 2131886561;

    public static int size_max = 2131886562;

    public static int size_min = 2131886563;

    public static int skip = 2131886564;

    public static int start_app = 2131886565;

    public static int startup_mode = 2131886566;

    public static int stop = 2131886568;

    public static int submit = 2131886569;

    public static int subtitle_test = 2131886570;

    public static int switches = 2131886571;

    public static int task_flows = 2131886575;

    public static int task_flows_tip = 2131886576;

    public static int task_name = 2131886577;

    public static int task_prefix_click = 2131886578;

    public static int task_prefix_record = 2131886579;

    public static int task_times = 2131886580;

    public static int task_times_default = 2131886581;

    public static int test_click_times = 2131886582;

    public static int test_coordinate_x = 2131886583;

    public static int test_coordinate_y = 2131886584;

    public static int test_span = 2131886585;

    public static int test_time_length = 2131886586;

    public static int text_goto_allow = 2131886589;

    public static int text_goto_auth = 2131886590;

    public static int text_how_root = 2131886591;

    public static int text_task_name_hint = 2131886592;

    public static int text_task_times_hint = 2131886593;

    public static int time_format_error = 2131886594;

    public static int time_span = 2131886595;

    public static int time_span_type_1 = 2131886596;

    public static int time_span_type_2 = 2131886597;

    public static int timer_start_time = 2131886598;

    public static int tips = 2131886599;

    public static int tips_battery = 2131886600;

    public static int tips_cover = 2131886601;

    public static int tips_feedback_not_save = 2131886602;

    public static int tips_task_not_save = 2131886606;

    public static int title_dialog_save_cache = 2131886608;

    public static int title_edit_task = 2131886609;

    public static int title_need_root = 2131886610;

    public static int title_no_permission = 2131886611;

    public static int title_rate = 2131886612;

    public static int title_reminder = 2131886613;

    public static int title_test = 2131886614;

    public static int toast_auth_overlays_failed = 2131886615;

    public static int toast_click_times_greater_0 = 2131886616;

    public static int toast_empty_contact = 2131886617;

    public static int toast_empty_feedback = 2131886618;

    public static int toast_empty_task_add_motion = 2131886619;

    public static int toast_empty_task_record = 2131886620;

    public static int toast_max_task = 2131886621;

    public static int toast_need_permission = 2131886622;

    public static int toast_no_permission = 2131886623;

    public static int toast_no_permission_overlay = 2131886624;

    public static int toast_no_permission_tips = 2131886625;

    public static int toast_no_task = 2131886626;

    public static int toast_permission_unauthorized = 2131886627;

    public static int toast_press_time_max = 2131886628;

    public static int toast_privilege_lost = 2131886629;

    public static int toast_shortcut_too_many = 2131886630;

    public static int toast_task_empty_motion = 2131886631;

    public static int toast_task_null = 2131886632;

    /**
     * These share the suffixes of R$id.btn_tps_01 to 14, but their values are separate string IDs.
     */
    public static int tps_01 = 2131886633;

    public static int tps_02 = 2131886634;

    public static int tps_03 = 2131886635;

    public static int tps_04 = 2131886636;

    public static int tps_11 = 2131886637;

    public static int tps_12 = 2131886638;

    public static int tps_13 = 2131886639;

    public static int tps_14 = 2131886640;

    public static int tutorial = 2131886690;

    /**
     * tutorial_title_1 to 7 and tutorial_url_1 to 7 run in parallel: title N is 2131886690 + N and
     * url N is 2131886697 + N. That holds only while no other name sorts between them.
     */
    public static int tutorial_title_1 = 2131886691;

    public static int tutorial_title_2 = 2131886692;

    public static int tutorial_title_3 = 2131886693;

    public static int tutorial_title_4 = 2131886694;

    public static int tutorial_title_5 = 2131886695;

    public static int tutorial_title_6 = 2131886696;

    public static int tutorial_title_7 = 2131886697;

    public static int tutorial_url_1 = 2131886698;

    public static int tutorial_url_2 = 2131886699;

    public static int tutorial_url_3 = 2131886700;

    public static int tutorial_url_4 = 2131886701;

    public static int tutorial_url_5 = 2131886702;

    public static int tutorial_url_6 = 2131886703;

    public static int tutorial_url_7 = 2131886704;

    public static int unfold = 2131886705;

    public static int unit_count = 2131886706;

    public static int unit_millisecond = 2131886707;

    public static int unit_ms = 2131886708;

    public static int unit_px = 2131886709;

    public static int unit_times = 2131886710;

    public static int update_new_version = 2131886711;

    public static int use_flow_step_1 = 2131886712;

    public static int use_flow_step_1_tip_1 = 2131886713;

    public static int use_flow_step_1_tip_2 = 2131886714;

    public static int use_flow_step_2 = 2131886715;

    public static int use_flow_step_3 = 2131886716;

    public static int use_flow_step_3_tip_1 = 2131886717;

    public static int use_flow_step_4 = 2131886718;

    public static int use_flow_step_5 = 2131886719;

    public static int use_flow_title = 2131886720;

    public static int user_agreement = 2131886721;

    public static int version_new_content = 2131886722;

    public static int version_newest = 2131886723;

    public static int version_prefix = 2131886724;

    public static int version_update = 2131886725;

    public static int wait_end = 2131886726;

    public static int wait_span = 2131886727;

    public static int wait_type = 2131886728;

    public static int welt_time_10 = 2131886729;

    public static int welt_time_15 = 2131886730;

    public static int welt_time_20 = 2131886731;

    public static int welt_time_30 = 2131886732;

    /**
     * welt_time_5 comes after welt_time_30 because names sort as text, so its ID, 2131886733, is
     * the largest of the five.
     */
    public static int welt_time_5 = 2131886733;

    private R$string() {
    }
}
