/*
 * Holds the serializable vehicle payload, with docId written under the key id, and an extension
 * that fills that id from a fetched vehicle document.
 */
@file:JvmName("AddVehicleInfoRequestModelKt")

package com.lansarel.rider.data.model.vo

import com.lansarel.rider.data.model.entity.VehicleInfoResponseModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddVehicleInfoRequestModel(
    var brand: String,
    var color: String,
    var model: String,
    var registeredNumber: String,
    @SerialName("vehicleType") var vehicleType: Int,
    var year: Int,
    var imageLocation: String? = null,
    @SerialName("id") var docId: String? = null
)

fun AddVehicleInfoRequestModel.updateFromDocumentModel(
    doc: VehicleInfoResponseModel
): AddVehicleInfoRequestModel {
    /**
     * copy builds a new object and leaves the receiver untouched, so callers must keep the
     * returned value.
     */
    return this.copy(
        docId = doc.id
    )
}
