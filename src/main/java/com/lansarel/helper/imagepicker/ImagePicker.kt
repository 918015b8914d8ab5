/*
 * A fluent builder gathers the picker options and packs them into an explicit intent for
 * ImagePickerActivity, which reads the same EXTRA_ keys back. Each option has a neutral default:
 * the gallery, 0 for no crop, no size and no file limit, and an empty MIME list for any type.
 * Callers therefore set only what they need. createIntent hands the finished intent to a callback.
 * The caller launches it and reads a RESULT_ERROR message with getError.
 */
package com.lansarel.helper.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lansarel.helper.imagepicker.constant.ImageProvider

/**
 * Builds the intent of ImagePickerActivity, which picks an image from the gallery or the camera,
 * crops, scales and compresses it as asked, and returns the file's Uri as the result data. A
 * failure comes back as RESULT_ERROR, whose message getError reads.
 */
class ImagePicker {

    companion object {
        /** Result code of a failed pick. */
        const val RESULT_ERROR = 64

        /**
         * Internal, so only this module, where ImagePickerActivity reads them, sees the keys.
         */
        internal const val EXTRA_PROVIDER = "extra.image_provider"
        internal const val EXTRA_CROP_X = "extra.crop_x"
        internal const val EXTRA_CROP_Y = "extra.crop_y"
        internal const val EXTRA_MAX_SIZE_KB = "extra.max_size_kb"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_MIME_TYPES = "extra.mime_types"
        internal const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity) = Builder(activity)

        /**
         * requireActivity throws when the fragment is not attached, so call this only while it is.
         */
        fun with(fragment: Fragment) = Builder(fragment.requireActivity())

        /**
         * The message of a RESULT_ERROR result.
         */
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val activity: Activity) {
        /**
         * Defaults to the gallery when provider is never called.
         */
        private var provider = ImageProvider.GALLERY
        private var cropX = 0f
        private var cropY = 0f
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0
        private var mimeTypes = emptyArray<String>()

        fun provider(provider: ImageProvider) = apply { this.provider = provider }

        /**
         * Crops the centre of the image to the x:y aspect ratio.
         */
        fun crop(x: Float, y: Float) = apply {
            cropX = x
            cropY = y
        }

        /**
         * Lowers the JPEG quality until the file is at most maxSize KB.
         */
        fun compress(maxSize: Int) = apply { maxSizeKb = maxSize }

        /**
         * Gallery picks of any other type fail with RESULT_ERROR.
         */
        fun galleryMimeTypes(mimeTypes: Array<String>) = apply { this.mimeTypes = mimeTypes }

        /**
         * Scales the image down to fit width x height.
         */
        fun maxResultSize(width: Int, height: Int) = apply {
            maxWidth = width
            maxHeight = height
        }

        fun createIntent(onResult: (Intent) -> Unit) {
            // The callback runs at once, on the caller's thread, before createIntent returns.
            onResult(
                Intent(activity, ImagePickerActivity::class.java)
                    .putExtra(EXTRA_PROVIDER, provider.name)
                    .putExtra(EXTRA_CROP_X, cropX)
                    .putExtra(EXTRA_CROP_Y, cropY)
                    .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                    .putExtra(EXTRA_MIME_TYPES, mimeTypes)
            )
        }
    }
}
