/*
 * Attaches in the constructor, so each instance adds one mark. Another instance made before
 * dispose adds a second mark over the first.
 */
package com.lansarel.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Lays text faintly and at a slant over the whole window of activity, above its content, so
 * screenshots carry it; touches pass through. dispose removes it.
 */
class ScreenWatermark(activity: Activity, text: String) {

    private val overlay = TextView(activity).apply {
        this.text = text
        // Alpha 40 out of 255 keeps the black text faint.
        setTextColor(Color.argb(40, 0, 0, 0))
        textSize = 28f
        gravity = Gravity.CENTER
        rotation = -30f
        isClickable = false
        isFocusable = false
    }

    private val decor = activity.window.decorView as ViewGroup

    init {
        decor.addView(overlay, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dispose() {
        // Removing a view that is no longer attached does nothing, so a second dispose has no
        // effect.
        decor.removeView(overlay)
    }
}
