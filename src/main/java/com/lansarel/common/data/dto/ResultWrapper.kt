/*
 * Callers branch with a when over the three subclasses. Both failure cases are typed
 * ResultWrapper<Nothing>, so one instance fits a wrapper of any value type.
 */
package com.lansarel.common.data.dto

/**
 * Outcome of a call made outside Retrofit: the parsed value, an answer with an error status, or no
 * answer at all.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()

    data class ServerError(
        val code: Int? = null,
        val error: String? = null,
        val messages: List<String>? = null,
        val exception: AppException? = null
    ) : ResultWrapper<Nothing>()

    data class NetworkError(val e: Exception) : ResultWrapper<Nothing>()
}
