/*
 * Maps a notification payload from the keys NotificationId, timestamp, Title and Body; only the id
 * and body may be null.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when timestamp or Title is missing or null, since neither has a default.
 */
@Serializable
data class SocketNotificationModel(
    @SerialName("NotificationId")
    val notificationId: String?,

    @SerialName("timestamp")
    val timeStamp: String,

    @SerialName("Title")
    val title: String,

    @SerialName("Body")
    val body: String?
)
