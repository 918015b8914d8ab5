package com.lansarel.rider.data.enum_

/**
 * KYC document types, in the order the KYC flow asks for them; type is the documentType the
 * server uses.
 */
enum class EnumKycDoc(val type: Int) {
    VEHICLE_INFO(0),
    LICENSE_INFO(1),
    CITIZENSHIP(2)
}
