/*
 * Wraps a single link string as a mutable data class.
 */
package com.sollerex.clicker.model

data class FileLink(var link: String)
