/*
 * Sent by name in the intent; any name but CAMERA opens the gallery.
 */
package com.lansarel.helper.imagepicker.constant

/**
 * Where ImagePicker takes the image from.
 */
enum class ImageProvider {
    GALLERY,
    CAMERA
}
