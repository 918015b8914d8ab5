/*
 * A kotlinx.serialization model for a global configuration payload, decoded as one nested tree of
 * data classes. Fields without defaults must be present in the input, or decoding fails; fields
 * with defaults (index, serviceSlider, roadBlock and the two home-screen messages) may be absent.
 * @SerialName maps some serialized keys to different Kotlin property names.
 */
package com.lansarel.common.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalConfigModel(
    val index: Int = 0,
    val adSliders: List<AdSlider>,
    val genders: List<Gender>,
    val pointToNrsRation: Int,
    val rideAcceptTime: Long,
    val rideQuotes: List<RideQuote>,
    val rideSearchTime: Int,
    val riderReferralAvailable: Boolean,
    val selfieModeCommon: Boolean,
    val serviceSlider: ServiceSlider? = null,
    val selfieModePink: Boolean,
    val selfieModeRider: Boolean,
    val serviceBounds: List<ServiceBound>,
    val services: List<Service>,
    val socialMedia: List<SocialMedia>,
    val supportContactNumbers: List<String>,
    val userReferralAvailable: Boolean,
    val vehiclesRegistrationOptions: List<VehiclesRegistrationOption>,
    val walletOptions: List<WalletOption>,
    val roadBlock: RoadBlockModel? = null,
    @SerialName("homeScreenMessageRider") val riderOfflineInfo: String? = null,
    @SerialName("homeScreenMessage") val userHomeMsg: String? = null
) {
    /**
     * This shape is also used by ServiceSlider.sliders, so changing it changes how both lists
     * decode.
     */
    @Serializable
    data class AdSlider(
        val imgLocation: String,
        val link: String,
        val name: String,
        val order: Int
    )

    /**
     * If enable is absent it decodes as false, but message has no default, so a roadBlock object
     * without message fails to decode.
     */
    @Serializable data class RoadBlockModel(val enable: Boolean = false, val message: String)


    @Serializable
    data class Gender(
        val id: Int,
        val name: String
    )

    @Serializable
    data class RideQuote(
        val description: String,
        val order: Int
    )

    @Serializable
    data class ServiceBound(
        val bounds: Bounds,
        val serviceArea: String
    ) {
        /**
         * Holds a single coordinate pair for its service area, as lat and long doubles.
         */
        @Serializable
        data class Bounds(
            val lat: Double,
            val long: Double
        )
    }

    @Serializable
    data class Service(
        val assistanceServiceAvailable: Boolean,
        val deliveryServiceAvailable: Boolean,
        val rideServiceAvailable: Boolean
    )

    @Serializable
    data class SocialMedia(
        val id: Int,
        val link: String,
        val name: String
    )

    @Serializable
    data class VehiclesRegistrationOption(
        val id: Int,
        val name: String
    )

    @Serializable
    data class WalletOption(
        val available: Boolean,
        val id: Int,
        val name: String
    )

    /**
     * Both fields default to null, so an empty object decodes. The key titleMessage fills message,
     * and slider fills sliders.
     */
    @Serializable
    data class ServiceSlider(
        @SerialName("titleMessage") val message: String? = null,
        @SerialName("slider") val sliders: List<AdSlider>? = null
    )

}
