package com.sollerex.clicker;

/**
 * Layout resource IDs of the form 0x7F0Dxxxx: 2131558428 is 0x7F0D001C.
 */
public final class R$layout {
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

    private R$layout() {
    }
}
