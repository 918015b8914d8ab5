/*
 * Supplies two options to OptionsBottomSheet and forwards the picked ImageProvider to the listener
 * set through setOnSelectProvider.
 */
package com.lansarel.common.ui.features

import com.lansarel.common.R
import com.lansarel.helper.imagepicker.constant.ImageProvider

/**
 * Lets the user choose where an image comes from: the camera or the gallery.
 */
class ImagePickerBsFragment : OptionsBottomSheet<ImageProvider>() {

    interface OnSelectProvider {
        fun onSelect(provider: ImageProvider)
    }

    /**
     * Held only in a field, so it is lost when the fragment is recreated; a pick made with no
     * listener is dropped.
     */
    private var onSelectProvider: OnSelectProvider? = null

    override val title = R.string.common_image_picker_title

    fun setOnSelectProvider(onSelectProvider: OnSelectProvider) {
        this.onSelectProvider = onSelectProvider
    }

    override fun options() = listOf(
        getString(R.string.common_image_picker_camera) to ImageProvider.CAMERA,
        getString(R.string.common_image_picker_gallery) to ImageProvider.GALLERY
    )

    override fun onPicked(value: ImageProvider) {
        onSelectProvider?.onSelect(value)
    }
}
