/*
 * Both wrappers go through one try chain, and the catch order matters. serverMessage is the only
 * step that reads an error body, and it returns null instead of throwing.
 */
package com.lansarel.common.data.dto

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import retrofit2.HttpException

/**
 * Runs a Retrofit call and wraps its outcome: SUCCESS with the body, or ERROR with the HTTP code
 * and the server's message (status.message of a BaseApiResponse body, or a plain "message") when
 * the server answered with an error status, or with no code and the exception's message when no
 * answer came (no network, timeout, unreadable body).
 */
suspend fun <T> makeSafeApiCall(call: suspend () -> T): Resource<T> = try {
    Resource.success(call())
} catch (e: CancellationException) {
    // Cancellation is rethrown so the coroutine still stops. Without this, the general Exception
    // catch below would turn cancellation into an ERROR.
    throw e
} catch (e: HttpException) {
    // When the body gives no message, e.message() supplies the reason phrase from the status line,
    // such as "Not Found".
    val message = serverMessage(e.response()?.errorBody()?.string()) ?: e.message()
    Resource.error(error = AppException(message, e), code = e.code())
} catch (e: Exception) {
    Resource.error(error = AppException(e))
}

/**
 * The same for the notice host, whose answers are LaravelApiResponse; their error bodies carry a
 * plain "message", which makeSafeApiCall reads too.
 */
suspend fun <T> makeSafeLaravelApiCall(call: suspend () -> LaravelApiResponse<T>): Resource<LaravelApiResponse<T>> =
    makeSafeApiCall(call)

/**
 * A missing or unparsable body returns null, because the catch swallows the parse failure. For
 * {"status":{"message":["A","B"]}} the result is "A\nB", and for {"message":"Bad"} it is "Bad".
 * Entries that are not strings are dropped, and a blank join falls back to the plain message.
 */
private fun serverMessage(body: String?): String? = try {
    val json = Json.parseToJsonElement(body ?: "").jsonObject
    val lines = ((json["status"] as? JsonObject)?.get("message") as? JsonArray)
        ?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
    lines?.joinToString("\n")?.ifBlank { null } ?: (json["message"] as? JsonPrimitive)?.takeIf { it.isString }?.content
} catch (e: Exception) {
    null
}
