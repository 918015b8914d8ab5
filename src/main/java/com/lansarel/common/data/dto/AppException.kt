/*
 * The second constructor wraps any Throwable and reuses its message, which may be null.
 */
package com.lansarel.common.data.dto

/**
 * The failure carried by an error Resource; message is what the screens show.
 */
class AppException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    constructor(cause: Throwable) : this(cause.message, cause)
}
