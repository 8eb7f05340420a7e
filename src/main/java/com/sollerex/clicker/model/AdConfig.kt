/*
 * Groups three nullable ad placements, with Gson mapping the task_card and bottom_slide keys.
 */
package com.sollerex.clicker.model

import com.google.gson.annotations.SerializedName

data class AdConfig(
    var start: AdSpace?,
    @SerializedName("task_card")
    var taskCard: AdSpace?,
    @SerializedName("bottom_slide")
    var bottomSlide: AdSpace?,
)
