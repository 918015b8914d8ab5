/*
 * Drives the image picker end to end under Robolectric. pickerIntent builds the launch intent
 * through the public builder on a throwaway host activity, and imageFile writes a solid red PNG of
 * a chosen size into the cache dir. The tests cover how errors are read back and the crop, fit and
 * compress steps on their own. They also check the gallery and camera requests the picker activity
 * starts, and how it finishes on a picked or cancelled result.
 */
package com.lansarel.helper.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import com.lansarel.helper.imagepicker.constant.ImageProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImagePickerTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun pickerIntent(provider: ImageProvider): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var intent: Intent? = null
        // Asks for a 4:5 crop, a compress limit of 1024, PNG or JPEG from the gallery and at most
        // 100 by 100 pixels; the callback must run before createIntent returns, or the !! below
        // throws.
        ImagePicker.with(host).provider(provider).crop(4f, 5f).compress(1024)
            .galleryMimeTypes(mimeTypes = arrayOf("image/png", "image/jpeg")).maxResultSize(100, 100)
            .createIntent { intent = it }
        return intent!!
    }

    private fun imageFile(width: Int, height: Int): File {
        // Every call writes to the same file name, so each new image replaces the last one.
        val file = File(context.cacheDir, "source.png")
        file.outputStream().use {
            // A single colour keeps the PNG small and its decoded size easy to predict.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file
    }

    @Test
    fun `error results carry their message and anything else reads as unknown`() {
        assertEquals("Image type not supported",
            ImagePicker.getError(Intent().putExtra(ImagePicker.EXTRA_ERROR, "Image type not supported")))
        // A null intent, with no error extra to read, gives "Unknown Error!".
        assertEquals("Unknown Error!", ImagePicker.getError(null))
    }

    @Test
    fun `a picked image is cropped to the ratio, fitted into the largest size and kept under the size limit`() {
        val source = imageFile(400, 300)
        // 400x300 cropped to 4:5 keeps the full height and gives 240x300; fitting that into
        // 100x100 scales it to 80x100, and a limit of 2 must keep the file at 2048 bytes or less.
        val file = ImagePickerActivity.processImage(
            context, Uri.fromFile(source), ImagePickerActivity.Options(4f, 5f, 100, 100, 2)
        )
        // Decodes only the header to read the dimensions, without loading any pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        assertEquals(80, bounds.outWidth)
        assertEquals(100, bounds.outHeight)
        assertTrue(file.length() <= 2 * 1024)
    }

    @Test
    fun `gallery picks open the content chooser and a picked file comes back as a file uri`() {
        val controller = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent(ImageProvider.GALLERY)).setup()
        val picker = controller.get()
        val asked = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        // The builder's MIME types reach the chooser intent as EXTRA_MIME_TYPES, in the same
        // order.
        assertEquals(listOf("image/png", "image/jpeg"), asked.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

        // Robolectric's MIME map starts empty, so png is registered to let the picked file's
        // extension resolve to image/png.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        shadowOf(picker).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(imageFile(50, 50))))
        // The image is processed off the main thread; the result is set back on it.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!picker.isFinishing) Thread.sleep(50)
        }
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("file", shadowOf(picker).resultIntent.data!!.scheme)
    }

    @Test
    fun `a cancelled pick cancels and a camera pick asks the camera for a file of the picker's provider`() {
        val gallery = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent(ImageProvider.GALLERY)).setup().get()
        val asked = shadowOf(gallery).nextStartedActivityForResult
        // A cancelled gallery result makes the picker finish with RESULT_CANCELED.
        shadowOf(gallery).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gallery).resultCode)

        val camera = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent(ImageProvider.CAMERA)).setup().get()
        val capture = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // The camera is given an output URI under the package name plus ".imagepicker.provider",
        // so it writes into a file shared through that provider authority.
        assertEquals("${context.packageName}.imagepicker.provider", output.authority)
    }
}
