/*
 * Small view helpers, the largest being an image loader that picks a source by its prefix. Http(s)
 * images go through a two-thread pool, a byte-sized LruCache and a main-thread Handler, all shared
 * by every ImageView. The view's common_image_source tag holds the latest requested source, and
 * the download callback checks it before touching the view.
 */
package com.lansarel.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.LruCache
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lansarel.common.R
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

private const val MAX_IMAGE_SIDE = 1080
private val imageExecutor = Executors.newFixedThreadPool(2)
private val mainHandler = Handler(Looper.getMainLooper())
/**
 * sizeOf returns bytes, so the 8 * 1024 * 1024 limit means 8 MB of bitmap pixels, not a number of
 * entries.
 */
private val imageCache = object : LruCache<String, Bitmap>(8 * 1024 * 1024) {
    override fun sizeOf(key: String, value: Bitmap) = value.byteCount
}

/**
 * Shows the image at url: an http(s) address is downloaded off the main thread (and kept in a
 * small memory cache), a content:// or file:// Uri or an absolute file path is read directly.
 * A null or empty url, and a failed download, show the placeholder. When the view is given another
 * url before a download ends, the late image is dropped.
 */
fun ImageView.loadFromUrl(url: String?) {
    val source = url?.trim().orEmpty()
    // Stored before any branch, even for the placeholder. A download still running for an earlier
    // url then finds a different tag and is discarded.
    setTag(R.id.common_image_source, source)
    when {
        source.isEmpty() -> setImageResource(R.drawable.common_image_placeholder)
        source.startsWith("http://") || source.startsWith("https://") -> {
            imageCache.get(source)?.let {
                setImageBitmap(it)
                return
            }
            setImageResource(R.drawable.common_image_placeholder)
            imageExecutor.execute {
                // Any exception, such as a timeout or an HTTP error status, becomes null and ends
                // in the placeholder.
                val bitmap = runCatching { downloadBitmap(source) }.getOrNull()
                bitmap?.let { imageCache.put(source, it) }
                mainHandler.post {
                    // Strings compare by content here. For example, a list view reused for url B
                    // drops the late result of url A.
                    if (getTag(R.id.common_image_source) != source) return@post
                    if (bitmap != null) setImageBitmap(bitmap) else setImageResource(R.drawable.common_image_placeholder)
                }
            }
        }
        source.startsWith("/") -> setImageBitmap(BitmapFactory.decodeFile(source))
        source.startsWith("file:") -> setImageBitmap(BitmapFactory.decodeFile(Uri.parse(source).path))
        else -> setImageURI(Uri.parse(source))
    }
}

private fun downloadBitmap(address: String): Bitmap? {
    val connection = URL(address).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        val bytes = connection.inputStream.use { it.readBytes() }
        // The first decode only reads the size. An unreadable body leaves outWidth and outHeight
        // at -1, so sample stays 1 and the second decode returns null.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // Doubles sample while the halved image would still be at least 1080 on either side. For
        // 4000x3000, sample 1 halves to 2000, so sample becomes 2; then 4000/4 = 1000 and 3000/4 =
        // 750 are both below 1080. It stops at 2 and decodes about 2000x1500.
        while (bounds.outWidth / (sample * 2) >= MAX_IMAGE_SIDE || bounds.outHeight / (sample * 2) >= MAX_IMAGE_SIDE) sample *= 2
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
    } finally {
        connection.disconnect()
    }
}

/**
 * Sets the text struck through, as for a price before its discount.
 */
fun TextView.setStrikeText(text: String) {
    this.text = text
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Enables or disables the view and fades it to show which.
 */
fun View.animateEnable(enable: Boolean) {
    isEnabled = enable
    // isEnabled changes at once, and only the fade to 0.4 alpha takes 200 ms.
    animate().alpha(if (enable) 1f else 0.4f).setDuration(200).start()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Turns the first occurrence of each link text into a clickable span that runs its listener.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    // Positions come from the current text, so the text must be set before this call. A link text
    // that is not found is skipped.
    val spannable = SpannableString(text)
    links.forEach { (linkText, listener) ->
        val start = text.indexOf(linkText)
        if (start < 0) return@forEach
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod the spans would be drawn but never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * Makes the fields read-only: they can neither be typed in nor clicked.
 */
fun disableEditText(vararg et: EditText) {
    et.forEach {
        it.isEnabled = false
        it.isFocusable = false
        it.isClickable = false
    }
}
