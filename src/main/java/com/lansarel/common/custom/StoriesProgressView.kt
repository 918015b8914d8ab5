/*
 * Builds every segment once in init from the styled attributes, so the count cannot change later.
 * startProgress then sets each segment's two layers: a full bar shown for finished steps and a
 * front bar that grows for the current one.
 */
package com.lansarel.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import com.lansarel.common.R
import com.lansarel.common.databinding.PausableProgressBinding

/**
 * A row of app:storiesCount segments (pausable_progress) that shows how far a multi-step flow
 * is: startProgress(index) fills the segments before index, fills segment index over
 * app:storiesDuration ms and leaves the rest empty.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val segments = mutableListOf<PausableProgressBinding>()
    private val duration: Long

    init {
        orientation = HORIZONTAL
        // Attributes absent from the XML fall back to 4 segments and 600 ms; the typed array is
        // recycled right after reading.
        val a = context.obtainStyledAttributes(attrs, R.styleable.StoriesProgressView)
        val count = a.getInt(R.styleable.StoriesProgressView_storiesCount, DEFAULT_COUNT)
        duration = a.getInt(R.styleable.StoriesProgressView_storiesDuration, DEFAULT_DURATION).toLong()
        a.recycle()
        val inflater = LayoutInflater.from(context)
        // The gap goes only before segments after the first: at density 2.0, 4 dp becomes 8 px,
        // and width 0 with weight 1 gives every segment an equal share of what is left.
        val gap = (SEGMENT_GAP_DP * resources.displayMetrics.density).toInt()
        repeat(count) { index ->
            val segment = PausableProgressBinding.inflate(inflater, this, false)
            segment.root.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                if (index > 0) marginStart = gap
            }
            addView(segment.root)
            segments += segment
        }
    }

    /**
     * An index equal to or above the count leaves every segment full and none filling; a negative
     * index leaves them all empty.
     */
    fun startProgress(index: Int) {
        segments.forEachIndexed { i, segment ->
            segment.maxProgress.visibility = if (i < index) View.VISIBLE else View.GONE
            // Clearing first stops a segment that was still filling from an earlier call.
            segment.frontProgress.clearAnimation()
            if (i == index) {
                segment.frontProgress.visibility = View.VISIBLE
                segment.frontProgress.startAnimation(
                    ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f).apply {
                        // The qualified name is needed because inside apply a bare duration would
                        // be the animation's own property.
                        duration = this@StoriesProgressView.duration
                        // The scale pivots on the left edge, so the bar fills left to right;
                        // fillAfter keeps it full once the fill ends.
                        fillAfter = true
                    }
                )
            } else {
                segment.frontProgress.visibility = View.INVISIBLE
            }
        }
    }

    private companion object {
        const val DEFAULT_COUNT = 4
        const val DEFAULT_DURATION = 600
        const val SEGMENT_GAP_DP = 4
    }
}
