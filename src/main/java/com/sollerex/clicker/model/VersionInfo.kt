package com.sollerex.clicker.model

/**
 * Unlike Version, every field must be supplied; there are no defaults.
 */
data class VersionInfo(
    var link: String,
    var size: Int,
    var version: String
)
