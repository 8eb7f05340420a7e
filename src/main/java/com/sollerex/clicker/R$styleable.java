package com.sollerex.clicker;

/**
 * Attribute sets for two custom views. Each array must stay sorted in ascending order, as
 * obtainStyledAttributes requires. Each Name_attr field is an index into its array, not a resource
 * ID.
 */
public final class R$styleable {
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
     * Index 2 holds 2130968775, the value of R$attr.checked, so TypedArray reads of this index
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
     * Index 7 holds 2130969843, the value of R$attr.toggle. It sits between textSize (6) and unit
     * (8) by value.
     */
    public static int ToggleEditText_toggle = 7;

    public static int ToggleEditText_unit = 8;

    private R$styleable() {
    }
}
