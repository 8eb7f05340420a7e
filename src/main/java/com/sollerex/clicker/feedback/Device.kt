/*
 * Describes the sending device using default values that are evaluated at each construction.
 */
package com.sollerex.clicker.feedback

import android.os.Build
import com.tencent.mmkv.MMKV
import com.google.gson.annotations.SerializedName

/**
 * The imei value is empty when there is no default MMKV instance or no "gid" entry.
 */
data class Device(
    val model: String = Build.MODEL,
    @field:SerializedName("sys_version") val version: String = Build.VERSION.RELEASE,
    val imei: String = MMKV.defaultMMKV()?.decodeString("gid").orEmpty()
)
