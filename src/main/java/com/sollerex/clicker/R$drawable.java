package com.sollerex.clicker;

/**
 * Drawable resource IDs of the form 0x7F08xxxx: 2131230841 is 0x7F080079.
 */
public final class R$drawable {
    /**
     * R$id.arrow has the same name but the value 2131361883. Using that ID for a drawable lookup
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

    private R$drawable() {
    }
}
