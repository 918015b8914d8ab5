/*
 * Longitude and latitude pair that Gson fills from the lng and lat keys.
 */
package com.lansarel.common.data.dto

import com.google.gson.annotations.SerializedName

data class Southwest(
    @SerializedName("lng")
    val lng: Double? = null,
    @SerializedName("lat")
    val lat: Double? = null
)
