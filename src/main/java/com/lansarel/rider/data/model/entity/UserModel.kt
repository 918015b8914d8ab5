package com.lansarel.rider.data.model.entity

fun UserModel.convertToUserDetail(): UserDetailModel {
    // A null status becomes 0, which isKycVerified treats as unverified.
    return UserDetailModel(null, null, "", 0, "", "", this.fullName, 0, this.userId, this.phoneNumber, this.profileComplete, this.profileImgKey, this.totalRewardPoints, this.referCode, this.status ?: 0, pinkMode = this.pinkMode)
}
