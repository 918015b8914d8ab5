/*
 * Values are built through the companion factories. success records code 200 unless another code
 * is passed. error takes its message from the exception unless a message is given. loading may
 * carry earlier data to show while the request runs.
 */
package com.lansarel.common.data.dto

/**
 * One state of a request: LOADING while it runs, then SUCCESS with data or ERROR with the HTTP code
 * (null when no answer came), the message to show and the exception.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val exception: AppException? = null,
    val code: Int? = null,
    val message: String? = null
) {
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T, code: Int? = 200): Resource<T> = Resource(Status.SUCCESS, data, code = code)

        /**
         * If error is null and no message is passed, message stays null, because its default is
         * read from error.
         */
        fun <T> error(
            data: T? = null,
            error: AppException?,
            code: Int? = null,
            message: String? = error?.message
        ): Resource<T> = Resource(Status.ERROR, data, error, code, message)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data)
    }
}
