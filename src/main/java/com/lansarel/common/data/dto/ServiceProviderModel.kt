/*
 * Carries one service provider's details, decoded by kotlinx.serialization; four properties map to
 * JSON keys with different names.
 */
package com.lansarel.common.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a default, so a missing key leaves a zero id or rating and empty
 * strings.
 */
@Serializable
class ServiceProviderModel(
    var id: Int? = 0,
    @SerialName("imageLocation")
    var img: String? = "",
    var name: String? = "",
    var category: String? = "",
    @SerialName("locationDetails")
    var location: String? = "",
    var longitude: String? = "",
    var latitude: String? = "",
    var rating: Float? = 0f,
    @SerialName("description")
    var desc: String? = "",
    var contactNo: String? = ""
)
