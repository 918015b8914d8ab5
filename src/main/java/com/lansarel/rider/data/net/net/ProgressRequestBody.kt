/*
 * Streams a file into an OkHttp request body in buffer-sized chunks and reports cumulative percent
 * to the listener after every chunk. contentLength and writeTo both read the file's length at call
 * time. An IOException from reading or writing triggers onError and is rethrown, so onFinish
 * signals a fully written file.
 */
package com.lansarel.rider.data.net.net

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A file upload body (type "image" goes out as any image type) that tells listener how far the
 * upload has got, in percent, and when it ends or fails.
 */
class ProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val listener: UploadCallbacks
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
    }

    override fun contentType(): MediaType? = "$contentType/*".toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        try {
            FileInputStream(file).use { input ->
                var read = input.read(buffer)
                while (read != -1) {
                    sink.write(buffer, 0, read)
                    uploaded += read
                    // Percent is cumulative bytes over total; e.g. 8192 of 20000 bytes gives
                    // 819200 / 20000 = 40. coerceAtLeast(1) keeps an empty file from dividing by
                    // zero.
                    listener.onProgressUpdate((100 * uploaded / total.coerceAtLeast(1)).toInt())
                    read = input.read(buffer)
                }
            }
        } catch (e: IOException) {
            listener.onError()
            // Rethrown so OkHttp still sees the upload fail after the listener hears of it.
            throw e
        }
        listener.onFinish()
    }
}
