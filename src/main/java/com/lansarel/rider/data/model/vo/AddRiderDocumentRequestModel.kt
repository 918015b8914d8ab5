/*
 * Holds the request body for adding a rider document and maps it to and from RiderDocumentModel.
 * The request supplies the images, type, country and place, while the existing document supplies
 * the id and, in one direction, the dates.
 */
@file:JvmName("AddRiderDocumentRequestModelKt")

package com.lansarel.rider.data.model.vo

import com.lansarel.rider.data.model.dto.RiderDocumentModel
import kotlinx.serialization.Serializable

/**
 * docId, expiryOn and issuedOn have defaults, so they may be left out when decoding; the other
 * fields must be present.
 */
@Serializable
data class AddRiderDocumentRequestModel(
    var docId: String? = null,
    var documentImgBack: String,
    var documentImgFront: String,
    val documentType: Int,
    var expiryOn: String? = null,
    var issuedCountry: String,
    var issuedOn: String? = null,
    var issuedPlace: String,
)

/**
 * id, expiryOn and issuedOn come from doc, so this request's own dates never reach the result.
 */
fun AddRiderDocumentRequestModel.toRiderDocumentModel(doc: RiderDocumentModel): RiderDocumentModel{
    return      RiderDocumentModel(
        id = doc.id,
        documentImgFront = this.documentImgFront,
        documentImgBack = this.documentImgBack,
        documentType = this.documentType,
        expiryOn = doc.expiryOn,
        issuedCountry = this.issuedCountry,
        issuedOn = doc.issuedOn,
        issuedPlace = this.issuedPlace
    )
}

/**
 * Only docId takes doc's value; every other field, the dates from the form among them, keeps this
 * request's value.
 */
fun AddRiderDocumentRequestModel.updateFromDocumentModel(doc: RiderDocumentModel): AddRiderDocumentRequestModel{
    // Restating the unchanged fields gives the same result as copy(docId = doc.id).
    return this.copy(
        docId = doc.id,
        documentImgFront = this.documentImgFront,
        documentImgBack = this.documentImgBack,
        documentType = this.documentType,
        expiryOn = this.expiryOn,
        issuedCountry = this.issuedCountry,
        issuedOn = this.issuedOn,
        issuedPlace = this.issuedPlace
    )
}
