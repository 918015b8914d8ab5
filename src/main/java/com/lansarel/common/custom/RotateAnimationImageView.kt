/*
 * Starts and stops the spin from three hooks, attach, detach and visibility change, all routed
 * through updateRotation. As a result it runs only while the view is attached and the view and
 * every ancestor are visible.
 */
package com.lansarel.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that spins around its centre, once a second, while it is shown: a loading indicator.
 */
class RotateAnimationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateRotation()
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateRotation()
    }

    private fun updateRotation() {
        if (isAttachedToWindow && isShown) {
            // The null check keeps a visibility change during an ongoing spin from restarting the
            // turn at 0 degrees.
            if (animation == null) startAnimation(spin())
        } else {
            clearAnimation()
        }
    }

    /**
     * Pivots at half the view's width and height, and the linear interpolator keeps the speed
     * steady across each 360-degree turn.
     */
    private fun spin() = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }
}
