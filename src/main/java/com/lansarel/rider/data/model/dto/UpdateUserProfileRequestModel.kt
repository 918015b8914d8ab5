/*
 * Carries profile-update fields that kotlinx.serialization encodes under their property names,
 * with gender as an integer.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserProfileRequestModel(
    val address: String,
    val dob: String,
    val email: String,
    val fullName: String,
    val gender: Int
)
