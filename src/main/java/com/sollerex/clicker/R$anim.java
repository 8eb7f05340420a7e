package com.sollerex.clicker;

/**
 * Animation resource IDs. Each value has the form 0x7F01xxxx: 2130771980 is 0x7F01000C, entry 12
 * of this type.
 */
public final class R$anim {
    public static int anim_scale_in_center = 2130771980;

    public static int anim_splash = 2130771981;

    /**
     * Private constructor: the class only holds static IDs and is never instantiated.
     */
    private R$anim() {
    }
}
