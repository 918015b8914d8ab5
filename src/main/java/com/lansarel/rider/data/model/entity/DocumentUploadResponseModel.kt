/*
 * Decodes a document upload reply into one required locationKey string via kotlinx.serialization.
 */
package com.lansarel.rider.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class DocumentUploadResponseModel(
    val locationKey: String
)
