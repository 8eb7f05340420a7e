/*
 * Bundles the feedback text, contact, optional image list and sending device.
 */
package com.sollerex.clicker.feedback

data class Feedback(
    val content: String,
    val contact: String,
    var images: List<String>? = null,
    val device: Device
)
