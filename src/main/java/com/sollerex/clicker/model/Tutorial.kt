package com.sollerex.clicker.model

/**
 * cover may be set later; url and title are fixed.
 */
data class Tutorial(
    val url: String,
    val title: String,
    var cover: String? = null
)
