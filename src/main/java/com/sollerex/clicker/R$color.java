package com.sollerex.clicker;

/**
 * Color resource IDs of the form 0x7F06xxxx: 2131099694 is 0x7F06002E. The IDs rise in field-name
 * order but skip values, so never work out one ID from another by offset.
 */
public final class R$color {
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

    private R$color() {
    }
}
