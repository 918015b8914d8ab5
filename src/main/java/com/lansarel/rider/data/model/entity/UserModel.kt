/*
 * Serializable login result with tokens and basic profile data, plus a converter that builds a
 * UserDetailModel, giving fields the login lacks empty or zero values.
 */
package com.lansarel.rider.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class UserModel(
    var access_token: String,
    var refreshToken: String? = null,
    val fullName: String,
    val otp: Int,
    val phoneNumber: String,
    val phoneNumberConfirmed: Boolean,
    val profileComplete: Boolean,
    var profileImgKey: String?,
    val role: String,
    val tokenExpiry: String,
    val userId: String,
    val username: String,
    val referCode: String = "",
    val totalRewardPoints: Double? = null,
    val pinkMode: Boolean = false,
    val status: Int? = 0
)

fun UserModel.convertToUserDetail(): UserDetailModel {
    /**
     * Arguments follow UserDetailModel's order: null address and averageRating, empty createdOn,
     * dob and email, zero balance and gender; null status becomes 0.
     */
    return UserDetailModel(null, null, "", 0, "", "", this.fullName, 0, this.userId, this.phoneNumber, this.profileComplete, this.profileImgKey, this.totalRewardPoints, this.referCode, this.status ?: 0, pinkMode = this.pinkMode)
}
