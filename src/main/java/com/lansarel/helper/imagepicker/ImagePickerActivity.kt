/*
 * Runs one pick per launch. onCreate opens the gallery or the camera, and the chosen launcher's
 * callback checks the result. process then decodes, crops, scales and compresses on the IO
 * dispatcher before finishing. cameraFile is the only state shared across these steps. It is saved
 * in the instance state, so a camera result that arrives after the activity was recreated still
 * finds its file. Every path ends in finish, and the camera's raw file is deleted on success and
 * on cancel.
 */
package com.lansarel.helper.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.lansarel.helper.imagepicker.constant.ImageProvider
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Started by ImagePicker.Builder.createIntent. It opens the gallery (ACTION_GET_CONTENT) or the
 * camera (ACTION_IMAGE_CAPTURE into a file of ImagePickerFileProvider), turns the picked image
 * into a JPEG file as the options ask, and finishes with RESULT_OK and the file's Uri, with
 * RESULT_CANCELED, or with ImagePicker.RESULT_ERROR and a message.
 */
class ImagePickerActivity : ComponentActivity() {

    private var cameraFile: File? = null

    /**
     * Launchers are registered as fields, during construction, because registration must happen
     * before the activity is started.
     */
    private val gallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode != Activity.RESULT_OK || uri == null) finishCanceled()
            else process(uri, checkType = true)
        }

    private val camera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val file = cameraFile
            // A zero-length photo file is treated like a cancel, as is a cameraFile lost to a
            // missing saved state.
            if (result.resultCode != Activity.RESULT_OK || file == null || file.length() == 0L) finishCanceled()
            else process(Uri.fromFile(file), checkType = false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraFile = savedInstanceState?.getString(STATE_CAMERA_FILE)?.let { File(it) }
        // After recreation the picker is already open, and its result comes back through the
        // launcher registered again above. Opening it here again would start a second pick.
        if (savedInstanceState != null) return
        try {
            when (intent.getStringExtra(ImagePicker.EXTRA_PROVIDER)) {
                ImageProvider.CAMERA.name -> openCamera()
                else -> openGallery()
            }
        } catch (e: Exception) {
            finishWithError(e.message ?: "No app can pick an image")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString(STATE_CAMERA_FILE, it.absolutePath) }
    }

    private fun openGallery() {
        val mimeTypes = intent.getStringArrayExtra(ImagePicker.EXTRA_MIME_TYPES).orEmpty()
        gallery.launch(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .apply { if (mimeTypes.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes) }
        )
    }

    private fun openCamera() {
        val file = newImageFile(this)
        cameraFile = file
        // The authority must equal the one declared for ImagePickerFileProvider, the package name
        // plus AUTHORITY_SUFFIX. The two grant flags let the camera app write the photo to this
        // Uri.
        val uri = FileProvider.getUriForFile(this, "$packageName$AUTHORITY_SUFFIX", file)
        camera.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    private fun process(uri: Uri, checkType: Boolean) {
        val mimeTypes = intent.getStringArrayExtra(ImagePicker.EXTRA_MIME_TYPES).orEmpty()
        // When the resolver reports no type, the file extension is tried. A type that is still
        // null fails the check whenever mimeTypes is non-empty.
        val type = contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        if (checkType && mimeTypes.isNotEmpty() && type !in mimeTypes) {
            finishWithError("Image type not supported")
            return
        }
        val options = Options(
            intent.getFloatExtra(ImagePicker.EXTRA_CROP_X, 0f),
            intent.getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0f),
            intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0),
            intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0),
            intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0)
        )
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                // runCatching keeps decode and write failures as a Result, so they reach
                // finishWithError instead of crashing the coroutine.
                runCatching { processImage(this@ImagePickerActivity, uri, options) }
            }
            file.onSuccess {
                // processImage always writes a new file, so the camera's original is removed and
                // only the processed copy is returned.
                cameraFile?.takeIf { camera -> camera != it }?.delete()
                setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(it)))
                finish()
            }.onFailure { finishWithError(it.message ?: "Failed to read the image") }
        }
    }

    private fun finishCanceled() {
        cameraFile?.delete()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun finishWithError(message: String) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, message))
        finish()
    }

    /**
     * cropX/cropY is the aspect ratio (0 = no crop), maxWidth/maxHeight the largest size (0 = any),
     * maxSizeKb the largest file (0 = any).
     */
    internal data class Options(
        val cropX: Float,
        val cropY: Float,
        val maxWidth: Int,
        val maxHeight: Int,
        val maxSizeKb: Int
    )

    companion object {
        private const val STATE_CAMERA_FILE = "state.camera_file"
        internal const val AUTHORITY_SUFFIX = ".imagepicker.provider"

        /**
         * createTempFile adds a unique part between IMG_ and .jpg, so two picks never overwrite
         * each other. mkdirs does nothing when the folder already exists.
         */
        internal fun newImageFile(context: Context): File {
            val dir = File(context.cacheDir, "image_picker").apply { mkdirs() }
            return File.createTempFile("IMG_", ".jpg", dir)
        }

        /**
         * Reads the image at uri, crops its centre to the aspect ratio, scales it down to fit the
         * largest size and writes it as a JPEG whose quality drops in steps of 10 until the file
         * fits maxSizeKb.
         */
        internal fun processImage(context: Context, uri: Uri, options: Options): File {
            // A stream that cannot be decoded gives null. That null is thrown as an
            // IllegalArgumentException, and process reports its message.
            var bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Not an image")
            if (options.cropX > 0f && options.cropY > 0f) {
                // Crop trace for a 4000x3000 image. At 1:1 the ratio is 1, and height 4000 exceeds
                // 3000, so the box becomes 3000x3000 at offset (500, 0). At 2:1 the height is
                // 2000, which fits, so the box is 4000x2000 at (0, 500).
                val ratio = options.cropX / options.cropY
                var width = bitmap.width
                var height = (width / ratio).toInt()
                if (height > bitmap.height) {
                    height = bitmap.height
                    width = (height * ratio).toInt()
                }
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
            }
            if (options.maxWidth > 0 && options.maxHeight > 0 &&
                (bitmap.width > options.maxWidth || bitmap.height > options.maxHeight)
            ) {
                // The smaller factor keeps the aspect ratio and fits both limits. For example,
                // 3000x3000 into 1000x800 uses 800/3000 and gives about 800x800. coerceAtLeast(1)
                // stops a very thin side from rounding to zero.
                val scale = minOf(options.maxWidth.toFloat() / bitmap.width, options.maxHeight.toFloat() / bitmap.height)
                bitmap = Bitmap.createScaledBitmap(
                    bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
                )
            }
            var quality = 100
            var bytes: ByteArray
            // Runs at least once at quality 100, so maxSizeKb 0 writes a single pass. Otherwise it
            // tries 100, 90 and so on down to 10, and keeps the last bytes even if they are still
            // too large.
            do {
                bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
                quality -= 10
            } while (options.maxSizeKb > 0 && bytes.size > options.maxSizeKb * 1024 && quality > 0)
            return newImageFile(context).apply { writeBytes(bytes) }
        }
    }
}

/**
 * Own FileProvider class, so its authority (package + ".imagepicker.provider") does not clash
 * with the app's FileProvider.
 */
class ImagePickerFileProvider : FileProvider()
