/*
 * Each constant carries a fixed integer, assigned in declaration order starting from zero.
 */
package com.lansarel.rider.data.enum_

/**
 * The KYC documents in the order the rider uploads them; type is the server's documentType.
 */
enum class EnumKycDoc(val type: Int) {
    VEHICLE_INFO(0),
    LICENSE_INFO(1),
    CITIZENSHIP(2)
}
