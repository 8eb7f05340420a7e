package com.sollerex.clicker;

/**
 * Build constants (as a Gradle build would generate them).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
