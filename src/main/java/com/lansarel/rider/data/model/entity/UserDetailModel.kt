/*
 * Serializable user profile whose optional or defaulted fields let partial JSON still decode, plus
 * a null-safe check that treats only status 1 as KYC verified.
 */
package com.lansarel.rider.data.model.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the JSON keys referralCode and inPinkMode onto the properties referalCode and
 * pinkMode.
 */
@Serializable
data class UserDetailModel(
    val address: String? = null,
    val averageRating: Double?,
    val createdOn: String,
    val currentBalance: Int,
    val dob: String?,
    val email: String,
    val fullName: String,
    val gender: Int,
    val id: String,
    val phoneNumber: String,
    val profileComplete: Boolean,
    var profileImgKey: String?,
    val totalRewardPoints: Double?,
    @SerialName("referralCode")
    val referalCode: String?,
    val status: Int? = 0,
    val userAgent: String? = null,
    val noOfTrips: Int = 0,
    val todayNoOfTrips: Int = 0,
    val totalEarning: Double = 0.0,
    val todayEarning: Double = 0.0,
    val totalDistance: Double = 0.0,
    val todayDistance: Double = 0.0,
    @SerialName("inPinkMode")
    val pinkMode: Boolean = false,
)

/**
 * Callable on a null receiver, which yields false.
 */
fun UserDetailModel?.isKycVerified(): Boolean {
    if (this == null) return false
    /**
     * The inner return exits the function; a null status returns false, and so does 0 or 2.
     */
    return this.status?.let { status ->
        return status == 1
    } ?: run {
        return false
    }
}
