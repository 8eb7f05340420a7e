package com.sollerex.clicker;

/**
 * Attribute IDs of the form 0x7F04xxxx. R$styleable copies these numbers into its arrays by value,
 * not by reference, so a changed value here must also be changed there.
 */
public final class R$attr {
    /**
     * 2130968775 is 0x7F0400C7, and it sits at RadioEditText[2] in R$styleable.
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

    private R$attr() {
    }
}
