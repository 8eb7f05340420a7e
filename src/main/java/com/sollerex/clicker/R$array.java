package com.sollerex.clicker;

/**
 * Array resource IDs of the form 0x7F03xxxx: 2130903041 is 0x7F030001.
 */
public final class R$array {
    public static int spinner_motion_end_type = 2130903041;

    public static int spinner_motion_type = 2130903042;

    private R$array() {
    }
}
