package com.sollerex.clicker;

/**
 * Style resource IDs of the form 0x7F13xxxx: 2131951626 is 0x7F13000A. An underscore stands for a
 * dot in the style name, so AppTheme_Splash is AppTheme.Splash in XML.
 */
public final class R$style {
    public static int AppTheme = 2131951626;

    public static int AppTheme_MenuDialog = 2131951627;

    public static int AppTheme_Splash = 2131951628;

    public static int AppTheme_SplashScreen = 2131951629;

    public static int AppTheme_SwitchText = 2131951630;

    public static int MySpinner = 2131951978;

    public static int drawer_menu_item = 2131952788;

    private R$style() {
    }
}
