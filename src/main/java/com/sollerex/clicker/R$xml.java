package com.sollerex.clicker;

/**
 * XML resource IDs of the form 0x7F15xxxx. The first field, 2132082688, is 0x7F150000, entry index
 * 0.
 */
public final class R$xml {
    public static int accessibility_service_config = 2132082688;

    public static int ad_path = 2132082689;

    public static int network_config = 2132082690;

    public static int provider_paths = 2132082691;

    private R$xml() {
    }
}
