package com.lansarel.rider.data.model.entity

/**
 * A null receiver or null status counts as unverified; only status 1 passes.
 */
fun UserDetailModel?.isKycVerified(): Boolean {
    if (this == null) return false
    return this.status?.let { status ->
        return status == 1
    } ?: run {
        return false
    }
}
