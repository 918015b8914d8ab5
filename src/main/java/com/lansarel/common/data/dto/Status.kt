package com.lansarel.common.data.dto

import kotlinx.serialization.Serializable

/**
 * The server's verdict inside every BaseApiResponse: status is true on success, and message holds
 * the lines it sends, the first one being the one shown.
 */
@Serializable
data class Status(
    val status: Boolean? = null,
    val message: List<String>? = null
)
