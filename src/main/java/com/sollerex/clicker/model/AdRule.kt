/*
 * Holds day and times thresholds counted after first start, each paired with an on/off flag; Gson
 * maps the snake_case keys, and Kotlin defaults are zero and false.
 */
package com.sollerex.clicker.model

import com.google.gson.annotations.SerializedName

data class AdRule(
    @SerializedName("after_first_start_day")
    var day: Int = 0,
    @SerializedName("after_first_start_day_active")
    var dayActive: Boolean = false,
    @SerializedName("after_first_start_times")
    var times: Int = 0,
    @SerializedName("after_first_start_times_active")
    var timesActive: Boolean = false,
)
