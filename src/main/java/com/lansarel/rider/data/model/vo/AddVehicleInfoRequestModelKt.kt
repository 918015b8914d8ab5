@file:JvmName("AddVehicleInfoRequestModelKt")

package com.lansarel.rider.data.model.vo

import com.lansarel.rider.data.model.entity.VehicleInfoResponseModel

/**
 * Returns a copy carrying doc.id as docId; the receiver itself stays unchanged.
 */
fun AddVehicleInfoRequestModel.updateFromDocumentModel(
    doc: VehicleInfoResponseModel
): AddVehicleInfoRequestModel {
    return this.copy(
        docId = doc.id
    )
}
