/*
 * Returning null from getSnapHelperFactory gives Carousel no snap helper, so flings stop wherever
 * they end.
 */
package com.lansarel.common.utils

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

/**
 * A Carousel that scrolls freely instead of snapping to an item. Its Epoxy model is
 * CarouselNoSnapModel_.
 */
class CarouselNoSnap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    override fun getSnapHelperFactory(): SnapHelperFactory? = null
}
