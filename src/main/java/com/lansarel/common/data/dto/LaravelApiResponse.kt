/*
 * Generic response envelope decoded by kotlinx.serialization, carrying a nullable payload with
 * status, paging counts, page links, error flag and message.
 */
package com.lansarel.common.data.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON reply missing any key still decodes; absent data stays
 * null.
 */
@Serializable
data class LaravelApiResponse<T>(
    var data: T? = null,
    var status: Boolean = false,
    var meta: Meta? = Meta(),
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val totalPages: Int = 0,
    val totalRecords: Int = 0,
    val firstPage: String = "",
    val lastPage: String = "",
    val nextPage: String? = null,
    val previousPage: String? = null,
    val succeeded: Boolean = false,
    val errors: Boolean? = false,
    val message: String? = null
)
