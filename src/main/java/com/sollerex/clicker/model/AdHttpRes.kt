/*
 * Wraps the AdConfig read from the ad_position_config JSON key.
 */
package com.sollerex.clicker.model

import com.google.gson.annotations.SerializedName

data class AdHttpRes(
    @SerializedName("ad_position_config")
    var config: AdConfig,
)
