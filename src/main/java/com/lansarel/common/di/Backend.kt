/*
 * redirect rewrites one URL, and interceptor applies it to every request sent by a client that
 * installs it. The property is read on every call, so setting or clearing it takes effect from the
 * next request.
 */
package com.lansarel.common.di

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * The setting that sends every HTTP request and the WebSocket of the app to another server, such
 * as the backend stand-in that the tests and the start command run on this machine: the JVM system
 * property `gyre.backend`, a base URL like `http://127.0.0.1:8080/`. Only the scheme, host and port
 * of each request are replaced; the paths stay. Without the property the code's own addresses stay.
 */
object Backend {
    const val PROPERTY = "gyre.backend"

    fun redirect(url: HttpUrl): HttpUrl {
        // A missing or unparsable property returns the URL unchanged. Otherwise the path and query
        // are kept, and any path inside the base URL is ignored.
        val base = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return url
        return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    }

    /**
     * Swaps only the URL; the method, headers and body of the request pass on as they are.
     */
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(redirect(request.url)).build())
    }
}
