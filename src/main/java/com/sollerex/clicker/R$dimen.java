package com.sollerex.clicker;

/**
 * Dimension resource IDs of the form 0x7F07xxxx: 2131165270 is 0x7F070056. These fields are not
 * final, so they are not constant expressions and cannot label a switch case.
 */
public final class R$dimen {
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
     * The same name appears in R$id and R$layout with different values (2131362604 and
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

    private R$dimen() {
    }
}
