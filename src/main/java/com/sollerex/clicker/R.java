package com.sollerex.clicker;

public final class R {
    /**
     * Animation resource IDs. Each value has the form 0x7F01xxxx: 2130771980 is 0x7F01000C, entry 12
     * of this type.
     */
    public static final class anim {
        public static int anim_scale_in_center = 2130771980;

        public static int anim_splash = 2130771981;

        /**
         * Private constructor: the class only holds static IDs and is never instantiated.
         */
        private anim() {
        }
    }

    /**
     * Array resource IDs of the form 0x7F03xxxx: 2130903041 is 0x7F030001.
     */
    public static final class array {
        public static int spinner_motion_end_type = 2130903041;

        public static int spinner_motion_type = 2130903042;

        private array() {
        }
    }

    /**
     * Attribute IDs of the form 0x7F04xxxx. R.styleable copies these numbers into its arrays by value,
     * not by reference, so a changed value here must also be changed there.
     */
    public static final class attr {
        /**
         * 2130968775 is 0x7F0400C7, and it sits at RadioEditText[2] in R.styleable.
         */
        public static int checked = 2130968775;

        public static int hint = 2130969143;

        public static int inputHint = 2130969178;

        public static int isRadio = 2130969185;

        public static int text = 2130969734;

        public static int textColor = 2130969778;

        public static int textOff = 2130969792;

        public static int textOn = 2130969793;

        public static int textSize = 2130969798;

        public static int toggle = 2130969843;

        public static int unit = 2130969880;

        private attr() {
        }
    }

    /**
     * Color resource IDs of the form 0x7F06xxxx: 2131099694 is 0x7F06002E. The IDs rise in field-name
     * order but skip values, so never work out one ID from another by offset.
     */
    public static final class color {
        public static int colorBackgroundDefault = 2131099694;

        public static int colorBackgroundDefaultPress = 2131099695;

        public static int colorBackgroundPress = 2131099696;

        public static int colorBackgroundPrimary = 2131099697;

        public static int colorBackgroundSecondary = 2131099698;

        public static int colorControlActivated = 2131099699;

        public static int colorControlHighlight = 2131099700;

        public static int colorControlNormal = 2131099701;

        public static int colorDim = 2131099702;

        public static int colorDimRecord = 2131099703;

        public static int colorDivider = 2131099704;

        public static int colorDividerExtra = 2131099705;

        public static int colorPrimaryDeepBlue = 2131099706;

        public static int colorPrimaryOrange = 2131099707;

        public static int colorSecondary = 2131099708;

        public static int colorStroke = 2131099709;

        public static int colorSwitchThumbOff = 2131099710;

        public static int colorSwitchThumbOn = 2131099711;

        public static int colorSwitchTrackOff = 2131099712;

        public static int colorSwitchTrackOn = 2131099713;

        public static int colorTextBackground = 2131099714;

        public static int colorTextBlue = 2131099715;

        public static int colorTextButtonAuth = 2131099716;

        public static int colorTextDeepBlue = 2131099717;

        public static int colorTextDefault = 2131099718;

        public static int colorTextLightBlue = 2131099719;

        public static int colorTextPermission = 2131099720;

        public static int colorTextPermissionSecondary = 2131099721;

        public static int colorTextPrimary = 2131099722;

        public static int colorTextSecondary = 2131099723;

        public static int colorTextThirdly = 2131099724;

        public static int colorTextWhite = 2131099725;

        public static int colorWarn = 2131099726;

        public static int colorWindowBackground = 2131099727;

        /**
         * The IDs jump from 2131099727 to 2131099785 between the previous field and this one.
         */
        public static int ic_launcher_background = 2131099785;

        public static int selector_fragment_title_text = 2131100323;

        public static int selector_text_color = 2131100324;

        public static int selector_text_float_task = 2131100325;

        public static int textColorHint = 2131100333;

        private color() {
        }
    }

    /**
     * Dimension resource IDs of the form 0x7F07xxxx: 2131165270 is 0x7F070056. These fields are not
     * final, so they are not constant expressions and cannot label a switch case.
     */
    public static final class dimen {
        public static int arrow_circle_size = 2131165270;

        public static int arrow_height = 2131165271;

        public static int arrow_line_padding = 2131165272;

        public static int arrow_line_size = 2131165273;

        public static int arrow_min_width = 2131165274;

        /**
         * 2131165275 is skipped after arrow_min_width, so the IDs are not contiguous.
         */
        public static int btn_back_padding = 2131165276;

        public static int btn_help_margin = 2131165277;

        public static int btn_task_margin = 2131165278;

        public static int btn_task_size = 2131165279;

        public static int btn_title_padding_h = 2131165280;

        public static int button_corners = 2131165281;

        public static int button_height = 2131165282;

        public static int button_min_width = 2131165283;

        public static int corner_radius = 2131165295;

        public static int dialog_big_min_width = 2131165345;

        public static int dialog_margin_v = 2131165346;

        public static int dialog_menu_button_height = 2131165347;

        public static int dialog_min_width = 2131165348;

        public static int dialog_padding_h = 2131165349;

        public static int dialog_small_min_width = 2131165350;

        public static int dialog_task_margin_top = 2131165351;

        public static int divider_dp = 2131165354;

        public static int divider_size = 2131165355;

        public static int drawer_menu_height = 2131165356;

        public static int drawer_menu_padding = 2131165357;

        public static int float_point_size = 2131165397;

        public static int float_point_size_max = 2131165398;

        public static int floating_window_button_size = 2131165399;

        public static int floating_window_padding = 2131165400;

        public static int help_content_padding = 2131165401;

        public static int ic_permission_size = 2131165409;

        public static int item_motion_view_size = 2131165410;

        public static int item_task_button_size = 2131165411;

        public static int layout_help_content_divider = 2131165415;

        public static int layout_help_margin_top = 2131165416;

        public static int layout_help_padding = 2131165417;

        public static int layout_input_height = 2131165418;

        public static int layout_permission_margin_h = 2131165419;

        public static int layout_permission_margin_top = 2131165420;

        public static int layout_permission_padding_h = 2131165421;

        public static int layout_permission_padding_v = 2131165422;

        public static int margin_setting_switch = 2131165717;

        public static int margin_switch_hint = 2131165718;

        public static int min_menu_logo_size = 2131165756;

        public static int motion_setting_hint_margin_bottom = 2131165757;

        public static int motion_setting_hint_margin_top = 2131165758;

        public static int motion_setting_hint_padding_h = 2131165759;

        public static int padding_fragment = 2131165970;

        public static int padding_fragment_title = 2131165971;

        public static int question_item_height = 2131165972;

        public static int space_large = 2131165975;

        public static int space_middle = 2131165976;

        public static int space_small = 2131165977;

        public static int space_small_plus = 2131165978;

        public static int spinner_dropdown_item_height = 2131165979;

        public static int spinner_height = 2131165980;

        public static int task_item_divider = 2131165988;

        public static int task_item_margin_h = 2131165989;

        public static int task_item_margin_v = 2131165990;

        public static int task_item_padding = 2131165991;

        public static int task_item_shortcut_padding = 2131165992;

        public static int task_item_shortcut_size = 2131165993;

        public static int task_item_space_v = 2131165994;

        public static int task_item_tag_size = 2131165995;

        public static int task_list_margin_h = 2131165996;

        public static int task_list_padding = 2131165997;

        public static int text_btn_auth = 2131165998;

        public static int text_button_primary = 2131165999;

        public static int text_button_title = 2131166000;

        public static int text_dialog_app = 2131166001;

        public static int text_dialog_content = 2131166002;

        public static int text_dialog_menu_button = 2131166003;

        public static int text_dialog_menu_title = 2131166004;

        public static int text_dialog_motion = 2131166005;

        public static int text_empty_data = 2131166006;

        public static int text_empty_data_tips = 2131166007;

        public static int text_extra_small = 2131166008;

        public static int text_floating_window_button = 2131166009;

        public static int text_floating_window_button_run = 2131166010;

        public static int text_fragment_hint = 2131166011;

        public static int text_fragment_item = 2131166012;

        public static int text_fragment_title = 2131166013;

        public static int text_help_content = 2131166014;

        public static int text_help_content_step = 2131166015;

        public static int text_help_content_tip = 2131166016;

        public static int text_help_content_title = 2131166017;

        /**
         * The same name appears in R.id and R.layout with different values (2131362604 and
         * 2131558612). Each resource type has its own ID range, so pass the field from the matching
         * class.
         */
        public static int text_input = 2131166018;

        public static int text_input_hint = 2131166019;

        public static int text_item_motion = 2131166020;

        public static int text_item_motion_tip = 2131166021;

        public static int text_large = 2131166022;

        public static int text_menu_item = 2131166023;

        public static int text_menu_tips = 2131166024;

        public static int text_menu_title = 2131166025;

        public static int text_permission_toast = 2131166026;

        public static int text_permission_toast_secondary = 2131166027;

        public static int text_prefix = 2131166028;

        public static int text_qa_content = 2131166029;

        public static int text_qa_title = 2131166030;

        public static int text_small = 2131166031;

        public static int text_subtitle = 2131166032;

        public static int text_task_content = 2131166033;

        public static int text_task_time_create = 2131166034;

        public static int text_title_app = 2131166035;

        public static int text_title_page = 2131166036;

        public static int timer_item_height = 2131166037;

        public static int title_height = 2131166038;

        public static int title_height_dialog = 2131166039;

        public static int title_height_dialog_motion = 2131166040;

        public static int title_margin_start = 2131166041;

        public static int title_padding_h = 2131166042;

        private dimen() {
        }
    }

    /**
     * Drawable resource IDs of the form 0x7F08xxxx: 2131230841 is 0x7F080079.
     */
    public static final class drawable {
        /**
         * R.id.arrow has the same name but the value 2131361883. Using that ID for a drawable lookup
         * does not find this drawable.
         */
        public static int arrow = 2131230841;

        public static int back_btn_countdown = 2131230848;

        public static int back_btn_root = 2131230849;

        public static int back_btn_shortcut = 2131230850;

        public static int back_btn_upgrade = 2131230851;

        public static int back_float_task = 2131230852;

        public static int background_about_content = 2131230853;

        public static int background_area = 2131230854;

        public static int background_btn_auth = 2131230855;

        public static int background_btn_dialog = 2131230856;

        public static int background_btn_motion_dialog = 2131230857;

        public static int background_btn_new_record = 2131230858;

        public static int background_btn_open_permission = 2131230859;

        public static int background_btn_param = 2131230860;

        public static int background_btn_primary = 2131230861;

        public static int background_btn_task = 2131230862;

        public static int background_btn_task_big = 2131230863;

        public static int background_content = 2131230864;

        public static int background_content_white = 2131230865;

        public static int background_dialog_motion = 2131230866;

        public static int background_drawer_menu = 2131230867;

        public static int background_float_window = 2131230868;

        public static int background_floating_window_btn_count_down = 2131230869;

        public static int background_floating_window_button = 2131230870;

        public static int background_floating_window_button_run = 2131230871;

        public static int background_floating_window_button_stop = 2131230872;

        public static int background_fragment_radio = 2131230873;

        public static int background_item_motion_menu = 2131230874;

        public static int background_item_task = 2131230875;

        public static int background_no_permission = 2131230876;

        public static int background_record_run = 2131230877;

        public static int background_record_stop = 2131230878;

        public static int background_rect_sel = 2131230879;

        public static int background_rect_unsel = 2131230880;

        public static int background_settings_item = 2131230881;

        public static int background_settings_switch = 2131230882;

        public static int background_spinner = 2131230883;

        public static int background_spinner_dropdown = 2131230884;

        public static int background_time_span = 2131230885;

        public static int bg_btn_next = 2131230886;

        public static int bg_btn_skip = 2131230887;

        public static int bg_layout_bubble = 2131230889;

        public static int button_switch_thumb = 2131230898;

        public static int button_switch_track = 2131230899;

        public static int dim_selector = 2131230912;

        public static int divider_help_content = 2131230913;

        public static int divider_line_v = 2131230914;

        public static int floating_button_divider = 2131230996;

        public static int highlight_ring = 2131230997;

        public static int ic_task_record_running = 2131231010;

        public static int ic_task_running = 2131231011;

        public static int icon_splash = 2131231016;

        public static int line_dotted = 2131231020;

        public static int record_point = 2131231098;

        public static int selector_btn_fold = 2131231099;

        public static int selector_btn_fold_land = 2131231100;

        public static int selector_btn_record = 2131231101;

        public static int selector_btn_visibility = 2131231102;

        public static int selector_motion = 2131231103;

        public static int selector_motion_area = 2131231104;

        public static int selector_point = 2131231105;

        public static int selector_qa_arrow = 2131231106;

        public static int selector_radio = 2131231107;

        public static int selector_setting_fold = 2131231108;

        public static int selector_switch = 2131231109;

        public static int selector_thumb = 2131231110;

        public static int selector_timer = 2131231111;

        public static int selector_topping = 2131231112;

        public static int selector_track = 2131231113;

        public static int shape_light_spot = 2131231115;

        public static int text_cursor = 2131231117;

        private drawable() {
        }
    }

    /**
     * View and item IDs of the form 0x7F0Axxxx: 2131361863 is 0x7F0A0047. The fields are not final, so
     * click handlers cannot switch on them and must compare with if/else.
     */
    public static final class id {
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
         * R.layout.drawer_menu has the same name with the value 2131558480. This one identifies a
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
         * text_input also exists in R.dimen and R.layout, each with its own value.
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

        private id() {
        }
    }

    /**
     * Layout resource IDs of the form 0x7F0Dxxxx: 2131558428 is 0x7F0D001C.
     */
    public static final class layout {
        public static int activity_about = 2131558428;

        public static int activity_disclaimer = 2131558429;

        public static int activity_doc = 2131558430;

        public static int activity_feedback = 2131558431;

        public static int activity_main = 2131558432;

        public static int activity_novice_guidance = 2131558433;

        public static int activity_parameters = 2131558434;

        /**
         * 2131558435 is skipped after activity_parameters.
         */
        public static int activity_settings = 2131558436;

        public static int activity_splash = 2131558437;

        public static int activity_task = 2131558438;

        public static int activity_test = 2131558439;

        public static int dialog_accessibility = 2131558460;

        public static int dialog_auth = 2131558461;

        public static int dialog_battery = 2131558462;

        public static int dialog_default = 2131558466;

        public static int dialog_first_accessibility = 2131558467;

        public static int dialog_first_overlay = 2131558468;

        public static int dialog_first_root = 2131558469;

        public static int dialog_logo_toast = 2131558470;

        public static int dialog_menu = 2131558471;

        public static int dialog_motion = 2131558472;

        public static int dialog_motion_edit = 2131558473;

        public static int dialog_new_task = 2131558474;

        public static int dialog_permission = 2131558475;

        public static int dialog_shortcut_type = 2131558476;

        public static int dialog_time_picker = 2131558477;

        public static int dialog_time_span_edit = 2131558478;

        public static int dialog_timer = 2131558479;

        public static int drawer_menu = 2131558480;

        public static int float_area = 2131558493;

        public static int float_arrow = 2131558494;

        public static int float_logo = 2131558495;

        public static int float_point = 2131558496;

        public static int float_task = 2131558497;

        public static int float_window = 2131558498;

        public static int fragment_faq = 2131558500;

        public static int fragment_parameters = 2131558501;

        public static int fragment_switches = 2131558502;

        public static int fragment_tutorial = 2131558504;

        public static int input_text_hint = 2131558505;

        public static int item_image = 2131558506;

        public static int item_motion = 2131558507;

        public static int item_motion_menu = 2131558508;

        public static int item_qa = 2131558509;

        public static int item_spinner = 2131558510;

        public static int item_spinner_dropdown = 2131558511;

        public static int item_task = 2131558512;

        public static int item_task_ad = 2131558513;

        public static int item_timer = 2131558514;

        public static int item_tutorial = 2131558515;

        public static int layout_first_guide = 2131558516;

        public static int layout_guide = 2131558517;

        public static int layout_parameters = 2131558519;

        public static int layout_timer = 2131558529;

        public static int layout_timer_picker = 2131558530;

        public static int motion_area = 2131558550;

        public static int motion_double = 2131558551;

        public static int motion_long_press = 2131558552;

        public static int motion_multi = 2131558553;

        public static int motion_single = 2131558554;

        public static int motion_slide = 2131558555;

        public static int popup_guide_record = 2131558603;

        public static int popup_guide_target = 2131558604;

        public static int radio_edit_text = 2131558606;

        public static int text_input = 2131558612;

        public static int toggle_edit_text = 2131558613;

        public static int window = 2131558630;

        public static int window_record = 2131558631;

        public static int window_transparent = 2131558632;

        private layout() {
        }
    }

    /**
     * Mipmap resource IDs of the form 0x7F0Fxxxx. The first field, 2131689472, is 0x7F0F0000, entry
     * index 0.
     */
    public static final class mipmap {
        public static int background_btn_count_down = 2131689472;

        public static int bg_logo_toast = 2131689473;

        public static int bg_run_anim = 2131689474;

        public static int cover = 2131689475;

        public static int gif_first_accessibility = 2131689476;

        public static int gif_first_accessibility_spec = 2131689477;

        public static int gif_first_overlay = 2131689478;

        public static int gif_first_run_guide_click = 2131689479;

        public static int ic_accessibility = 2131689480;

        public static int ic_add_img = 2131689481;

        public static int ic_arrow_goto = 2131689482;

        public static int ic_back_shortcut_start = 2131689483;

        public static int ic_back_shortcut_stop = 2131689484;

        public static int ic_btn_add_motion = 2131689485;

        public static int ic_btn_back = 2131689486;

        public static int ic_btn_clear = 2131689487;

        public static int ic_btn_del_motion = 2131689488;

        public static int ic_btn_delete = 2131689489;

        public static int ic_btn_edit_motion = 2131689490;

        public static int ic_btn_edit_time_span = 2131689491;

        public static int ic_btn_exit = 2131689492;

        public static int ic_btn_help = 2131689493;

        public static int ic_btn_hide = 2131689494;

        public static int ic_btn_manual = 2131689495;

        public static int ic_btn_more = 2131689496;

        public static int ic_btn_new_task = 2131689497;

        public static int ic_btn_privacy = 2131689498;

        public static int ic_btn_record = 2131689499;

        public static int ic_btn_record_stop = 2131689500;

        public static int ic_btn_run = 2131689501;

        public static int ic_btn_show = 2131689502;

        public static int ic_btn_stop = 2131689503;

        public static int ic_checkbox_checked = 2131689504;

        public static int ic_checkbox_unchecked = 2131689505;

        public static int ic_extra_copy = 2131689506;

        public static int ic_extra_del = 2131689507;

        public static int ic_extra_edit = 2131689508;

        public static int ic_extra_share = 2131689509;

        public static int ic_extra_shortcut = 2131689510;

        public static int ic_extra_timer = 2131689511;

        public static int ic_flb_add = 2131689512;

        public static int ic_flb_del = 2131689513;

        public static int ic_home_menu = 2131689514;

        public static int ic_launcher = 2131689515;

        public static int ic_launcher_foreground = 2131689516;

        public static int ic_launcher_round = 2131689517;

        public static int ic_logo = 2131689518;

        public static int ic_more_guide = 2131689519;

        public static int ic_overlay = 2131689520;

        public static int ic_permission_tip = 2131689521;

        public static int ic_point = 2131689522;

        public static int ic_point_sel = 2131689523;

        public static int ic_qr_code = 2131689524;

        public static int ic_radio_checked = 2131689525;

        public static int ic_radio_unchecked = 2131689526;

        public static int ic_record_run = 2131689527;

        public static int ic_record_stop = 2131689528;

        public static int ic_record_task = 2131689529;

        public static int ic_root = 2131689530;

        public static int ic_running_active = 2131689531;

        public static int ic_running_default = 2131689532;

        public static int ic_running_record = 2131689533;

        public static int ic_settings = 2131689534;

        public static int ic_switch_off = 2131689535;

        public static int ic_switch_on = 2131689536;

        public static int ic_tag_shortcut = 2131689537;

        public static int ic_tag_shortcut_back = 2131689538;

        public static int ic_timer_normal = 2131689539;

        public static int ic_timer_selected = 2131689540;

        public static int ic_timer_task = 2131689541;

        public static int ic_triangle = 2131689542;

        public static int icon_arrow_down = 2131689543;

        public static int icon_arrow_up = 2131689544;

        public static int icon_cancel = 2131689545;

        /**
         * icon_click_type_1 to 9 take the consecutive values 2131689546 to 2131689554. N maps to
         * 2131689545 + N only because no other name sorts between them, so look the IDs up by field
         * instead.
         */
        public static int icon_click_type_1 = 2131689546;

        public static int icon_click_type_2 = 2131689547;

        public static int icon_click_type_3 = 2131689548;

        public static int icon_click_type_4 = 2131689549;

        public static int icon_click_type_5 = 2131689550;

        public static int icon_click_type_6 = 2131689551;

        public static int icon_click_type_7 = 2131689552;

        public static int icon_click_type_8 = 2131689553;

        public static int icon_click_type_9 = 2131689554;

        public static int icon_fold = 2131689555;

        public static int icon_fold_land = 2131689556;

        public static int icon_left = 2131689557;

        public static int icon_logo_round = 2131689558;

        public static int icon_more = 2131689559;

        public static int icon_refresh = 2131689560;

        public static int icon_right = 2131689561;

        public static int icon_setting_fold = 2131689562;

        public static int icon_setting_unfold = 2131689563;

        public static int icon_start = 2131689564;

        public static int icon_start_up = 2131689565;

        public static int icon_top01 = 2131689566;

        public static int icon_top02 = 2131689567;

        public static int icon_unfold = 2131689568;

        public static int icon_unfold_land = 2131689569;

        public static int img_accessibility = 2131689570;

        public static int img_accessibility_tip = 2131689571;

        public static int img_bg_first_permission = 2131689572;

        /**
         * The cover images are numbered 1, 4, 5 and 7, yet their IDs are the consecutive 2131689573 to
         * 2131689576.
         */
        public static int img_cover_1 = 2131689573;

        public static int img_cover_4 = 2131689574;

        public static int img_cover_5 = 2131689575;

        public static int img_cover_7 = 2131689576;

        public static int img_first_accessibility = 2131689577;

        public static int img_first_overlay = 2131689578;

        public static int img_overlay = 2131689579;

        public static int img_permission_header = 2131689580;

        private mipmap() {
        }
    }

    /**
     * String resource IDs of the form 0x7F12xxxx. FAQ, 2131886080 = 0x7F120000, has entry index 0 and
     * comes before every lower-case name.
     */
    public static final class string {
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
         * These share the suffixes of R.id.btn_tps_01 to 14, but their values are separate string IDs.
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

        public static int toast_feedback_failed = 2131886734;

        private string() {
        }
    }

    /**
     * Style resource IDs of the form 0x7F13xxxx: 2131951626 is 0x7F13000A. An underscore stands for a
     * dot in the style name, so AppTheme_Splash is AppTheme.Splash in XML.
     */
    public static final class style {
        public static int AppTheme = 2131951626;

        public static int AppTheme_MenuDialog = 2131951627;

        public static int AppTheme_Splash = 2131951628;

        public static int AppTheme_SplashScreen = 2131951629;

        public static int AppTheme_SwitchText = 2131951630;

        public static int MySpinner = 2131951978;

        public static int drawer_menu_item = 2131952788;

        private style() {
        }
    }

    /**
     * Attribute sets for two custom views. Each array must stay sorted in ascending order, as
     * obtainStyledAttributes requires. Each Name_attr field is an index into its array, not a resource
     * ID.
     */
    public static final class styleable {
        /**
         * 16843104 is 0x01010160 and 16843296 is 0x01010220. Both are framework attributes in package
         * 0x01, so they sort before the 0x7F app attributes and take indexes 0 and 1.
         */
        public static int[] RadioEditText = new int[] {
                16843104, 16843296, 2130968775, 2130969143, 2130969178, 2130969185, 2130969734,
                2130969778, 2130969798, 2130969880
        };

        /**
         * inputType is index 1 because 16843296 is greater than maxLength's 16843104.
         */
        public static int RadioEditText_android_inputType = 1;

        public static int RadioEditText_android_maxLength = 0;

        /**
         * Index 2 holds 2130968775, the value of R.attr.checked, so TypedArray reads of this index
         * return the checked attribute.
         */
        public static int RadioEditText_checked = 2;

        public static int RadioEditText_hint = 3;

        public static int RadioEditText_inputHint = 4;

        public static int RadioEditText_isRadio = 5;

        public static int RadioEditText_text = 6;

        public static int RadioEditText_textColor = 7;

        public static int RadioEditText_textSize = 8;

        /**
         * unit is the last index, 9, for the largest value, 2130969880; the array length is 10. A new
         * attribute must be inserted by value, and every index after it renumbered.
         */
        public static int RadioEditText_unit = 9;

        /**
         * The same two framework attributes fill indexes 0 and 1. textOff and textOn sit at 4 and 5
         * because 2130969792 is less than 2130969793.
         */
        public static int[] ToggleEditText = new int[] {
                16843104, 16843296, 2130969734, 2130969778, 2130969792, 2130969793, 2130969798,
                2130969843, 2130969880
        };

        public static int ToggleEditText_android_inputType = 1;

        public static int ToggleEditText_android_maxLength = 0;

        public static int ToggleEditText_text = 2;

        public static int ToggleEditText_textColor = 3;

        public static int ToggleEditText_textOff = 4;

        public static int ToggleEditText_textOn = 5;

        public static int ToggleEditText_textSize = 6;

        /**
         * Index 7 holds 2130969843, the value of R.attr.toggle. It sits between textSize (6) and unit
         * (8) by value.
         */
        public static int ToggleEditText_toggle = 7;

        public static int ToggleEditText_unit = 8;

        private styleable() {
        }
    }

    /**
     * XML resource IDs of the form 0x7F15xxxx. The first field, 2132082688, is 0x7F150000, entry index
     * 0.
     */
    public static final class xml {
        public static int accessibility_service_config = 2132082688;

        public static int ad_path = 2132082689;

        public static int network_config = 2132082690;

        public static int provider_paths = 2132082691;

        private xml() {
        }
    }
}
