package com.lansarel.rider.data.model.vo

import kotlinx.serialization.Serializable

/**
 * Only docId and the two dates may be null; every other field must be given.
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
