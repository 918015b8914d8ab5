package com.lansarel.common.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The reverse-geocode answer, parsed by Gson; only the place name is read.
 */
data class ReverseGeoCodeModel(
    @SerializedName("display_name")
    val displayName: String? = null
)
