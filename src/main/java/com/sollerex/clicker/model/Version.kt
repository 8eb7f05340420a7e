package com.sollerex.clicker.model

import com.google.gson.annotations.SerializedName

/**
 * The annotations map the keys version_code and version onto code and name.
 */
data class Version(
    @SerializedName("version_code") var code: Int = 0,
    @SerializedName("version") var name: String = "1.0.0",
    var size: String = "0MB",
    var content: String = "版本v1.0.0",
    var url: String = "",
    var force: Boolean = false,
    var alert: String = "daily"
)
