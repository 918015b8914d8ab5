package com.lansarel.common.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansarel.common.R
import com.lansarel.common.databinding.ItemMechanicListDescriptionTextBinding
import com.lansarel.common.ui.common.custom.EndlessRecyclerViewScrollListener
import com.lansarel.common.utils.FragmentViewBindingDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonListsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun `endless scroll asks for the next page near the end, once per growth, and restarts after a reload`() {
        var total = 20
        var lastVisible = 5
        val manager = object : LinearLayoutManager(activity) {
            override fun getItemCount() = total
            override fun findLastVisibleItemPosition() = lastVisible
        }
        val pages = mutableListOf<Pair<Int, Int>>()
        val listener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pages += page to totalItemsCount
            }
        }
        val list = RecyclerView(activity)

        listener.onScrolled(list, 0, 10)
        assertEquals(emptyList<Pair<Int, Int>>(), pages)
        lastVisible = 16
        listener.onScrolled(list, 0, 10)
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(2 to 20), pages)

        total = 40
        listener.onScrolled(list, 0, 10)
        lastVisible = 36
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(2 to 20, 3 to 40), pages)

        total = 10
        lastVisible = 6
        listener.onScrolled(list, 0, 10)
        assertEquals(2 to 10, pages.last())
    }

    class DescriptionFragment : Fragment(R.layout.item_mechanic_list_description_text) {
        val binding by FragmentViewBindingDelegate(ItemMechanicListDescriptionTextBinding::class.java, this)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            binding.tvDescription.text = "shown"
        }
    }

    @Test
    fun `view binding delegate binds once per view and anew for a new view`() {
        val fragment = DescriptionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val first = fragment.binding
        assertSame(first, fragment.binding)
        assertSame(fragment.requireView(), first.root)
        assertEquals("shown", first.tvDescription.text.toString())

        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val second = fragment.binding
        assertNotSame(first, second)
        assertSame(fragment.requireView(), second.root)
    }
}
