/*
 * Generic wrapper pairing an integer code, zero by default, with a payload of type T.
 */
package com.sollerex.clicker.model

data class HttpResult<T>(var code: Int = 0, var value: T)
