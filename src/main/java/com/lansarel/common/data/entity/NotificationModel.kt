/*
 * A notification record encoded and decoded by kotlinx.serialization.
 */
package com.lansarel.common.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing imageUrl key decodes as null, and nType reads the n_Type key.
 */
@Serializable
data class NotificationModel(
    val createdDate: String,
    val id: String,
    val imageUrl: String? = null,
    val message: String,
    @SerialName("n_Type") val nType: Int,
    val status: Int,
    val title: String,
    val topic: String,
)
