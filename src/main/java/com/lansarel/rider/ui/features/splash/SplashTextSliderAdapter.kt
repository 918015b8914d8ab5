/*
 * Feeds a ViewPager with slides, each showing the title and subtitle from one pair in the list.
 * updateList swaps the list and calls notifyDataSetChanged, so the pager recounts its pages.
 */
package com.lansarel.rider.ui.features.splash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lansarel.rider.databinding.ItemSplashSliderBinding

class SplashTextSliderAdapter(
    var list: List<Pair<String,String>>,
    val listener: (url: String, requestId: Int) -> Unit
) :
    PagerAdapter() {

    fun updateList(updatedList: List<Pair<String, String>>) {
        this.list = updatedList
        notifyDataSetChanged()
    }

    /**
     * instantiateItem returns the root view as the page key, so a page matches only its own view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
       return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemSplashSliderBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.tvTitle.text = list[position].first
        binding.tvSubtitle.text = list[position].second
        // The root is inflated unattached and added here; destroyItem removes that same view when
        // the pager drops the page.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
