/*
 * Serializable request body holding a license number and expiry string.
 */
package com.lansarel.rider.data.model.vo

import kotlinx.serialization.Serializable

@Serializable
data class AddLicenseInfoRequestModel(
    var number: String,
    var expiry: String
)
