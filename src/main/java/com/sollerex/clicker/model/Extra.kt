/*
 * Holds two strings, display and gid, as a mutable data class.
 */
package com.sollerex.clicker.model

data class Extra(var display: String, var gid: String)
