/*
 * Inflates the overlay layout directly into this FrameLayout and keeps no binding, so the button's
 * click, which calls onClose, is its only behaviour.
 */
package com.lansarel.common.custom

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lansarel.common.databinding.OverlayImagePreviewBinding

/**
 * The overlay of the full-screen image preview: its close chip runs onClose.
 */
class PreviewImageOverlay(context: Context, onClose: () -> Unit) : FrameLayout(context) {

    init {
        OverlayImagePreviewBinding.inflate(LayoutInflater.from(context), this)
            .posterOverlayDeleteButton.setOnClickListener { onClose() }
    }
}
