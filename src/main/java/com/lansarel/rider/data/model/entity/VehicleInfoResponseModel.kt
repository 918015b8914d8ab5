package com.lansarel.rider.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A vehicle the rider registered, as the KYC API returns it and as it is kept in vehicle_doc (id is
 * the key); parcelled to the edit screen. Only imageLocation may be absent.
 */
@Parcelize
@Serializable
data class VehicleInfoResponseModel(
    val brand: String,
    val color: String,
    val id: String,
    val imageLocation: String? = null,
    val model: String,
    val registeredNumber: String,
    val vehicleType: Int,
    val year: Int
) : Parcelable
