package com.sollerex.clicker;

/**
 * Mipmap resource IDs of the form 0x7F0Fxxxx. The first field, 2131689472, is 0x7F0F0000, entry
 * index 0.
 */
public final class R$mipmap {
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

    private R$mipmap() {
    }
}
