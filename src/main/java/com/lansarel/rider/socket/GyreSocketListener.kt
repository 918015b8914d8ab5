/*
 * Adapts OkHttp's WebSocketListener to five caller-supplied lambdas and turns each socket event
 * into strings. Text and binary frames both reach onMessage. Because the lambdas are vars,
 * handlers can be swapped after the socket opens.
 */
package com.lansarel.rider.socket

import java.nio.charset.Charset

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

class GyreSocketListener(
    var onOpen: (String) -> Unit,
    var onClosed: (String) -> Unit,
    var onMessage: (String) -> Unit,
    var onFailure: (String) -> Unit,
    var onClosing: (Int, String) -> Unit,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        onOpen.invoke(response.message)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        // The close code and reason are joined into one text, so callers of onClosed get no
        // separate numeric code.
        onClosed.invoke("Code: $code and reason $reason")
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        // Binary frames are decoded with the platform default charset.
        this.onMessage.invoke(bytes.string(charset = Charset.defaultCharset()))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        // The HTTP response message is used first, then the exception message, and an empty string
        // if both are null.
        this.onFailure.invoke(response?.message ?: t.message ?: "")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        onMessage.invoke(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        onClosing.invoke(code, reason)
    }
}
