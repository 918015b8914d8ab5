/*
 * A PagerAdapter whose page keys are the page views themselves: instantiateItem builds an
 * ImageView, adds it to the container and returns it, isViewFromObject matches by identity, and
 * destroyItem removes that same view.
 */
package com.lansarel.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.lansarel.common.data.dto.GlobalConfigModel
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.openURL

/**
 * One page per ad slide: the sliders in their `order`, then extraSliders. A page shows the slide's
 * image and opens its link when tapped.
 */
class ServiceProviderSliderAdapter(
    sliders: List<GlobalConfigModel.AdSlider>?,
    extraSliders: List<GlobalConfigModel.AdSlider>
) : PagerAdapter() {

    /**
     * sortedBy is stable, so sliders sharing an order keep their list order; a null list leaves
     * only extraSliders, which are never sorted.
     */
    private val slides = sliders.orEmpty().sortedBy { it.order } + extraSliders

    override fun getCount() = slides.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val slide = slides[position]
        val page = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            contentDescription = slide.name
            loadFromUrl(slide.imgLocation)
            // A blank link leaves the page with no click listener, so tapping it does nothing.
            if (slide.link.isNotBlank()) setOnClickListener { context.openURL(slide.link) }
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
