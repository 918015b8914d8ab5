/*
 * Covers three shared list helpers. The endless-scroll listener is driven directly, using a
 * stubbed layout manager whose item count and last visible position the test changes between
 * calls. The view-binding delegate is checked across a detach and reattach of a real fragment. The
 * base Epoxy controller is rendered into a measured EpoxyRecyclerView so its rows can be read
 * back. shown idles the main looper first because a rebuild is not applied until the looper runs.
 */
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
import androidx.appcompat.view.ContextThemeWrapper
import com.airbnb.epoxy.EpoxyRecyclerView
import com.lansarel.common.ui.base.BaseControllerState
import com.lansarel.common.ui.base.BaseEpoxyController
import com.lansarel.common.ui.common.binder.ItemDescriptionChildBindingModel
import android.os.Looper
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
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
        // The anonymous manager reads these variables on each call, so the test can move the list
        // without any real scrolling.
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

        // With 20 items and item 5 as the last visible one, the end is still far off and nothing
        // is requested.
        listener.onScrolled(list, 0, 10)
        assertEquals(emptyList<Pair<Int, Int>>(), pages)
        lastVisible = 16
        // Item 16 is near the end of 20, so the first scroll asks for page 2; the second asks
        // nothing, since the count has not grown.
        listener.onScrolled(list, 0, 10)
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(2 to 20), pages)

        total = 40
        // This scroll only records that the count grew to 40; the request for page 3 waits until
        // item 36 comes into view.
        listener.onScrolled(list, 0, 10)
        lastVisible = 36
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(2 to 20, 3 to 40), pages)

        // A count below the last one is treated as a reload, so the page number restarts and the
        // next request is page 2 with 10 items.
        total = 10
        lastVisible = 6
        listener.onScrolled(list, 0, 10)
        assertEquals(2 to 10, pages.last())
    }

    /**
     * Passing the layout to the constructor lets Fragment inflate the view, which the delegate
     * then binds.
     */
    class DescriptionFragment : Fragment(R.layout.item_mechanic_list_description_text) {
        val binding by FragmentViewBindingDelegate(ItemMechanicListDescriptionTextBinding::class.java, this)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // The first read of binding here creates it from the freshly made view.
            binding.tvDescription.text = "shown"
        }
    }

    @Test
    fun `view binding delegate binds once per view and anew for a new view`() {
        val fragment = DescriptionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val first = fragment.binding
        // Reading binding again returns the same cached instance while the view is unchanged.
        assertSame(first, fragment.binding)
        assertSame(fragment.requireView(), first.root)
        assertEquals("shown", first.tvDescription.text.toString())

        // Detaching destroys the fragment's view and attaching builds a new one, so the delegate
        // must drop the old binding and bind the new view.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val second = fragment.binding
        assertNotSame(first, second)
        assertSame(fragment.requireView(), second.root)
    }

    @Test
    fun `epoxy controller shows its items only on success, a row for the other states, and retries from it`() {
        // updateItems and addItems fill items; buildContentModel turns them into rows and only
        // runs in the success state.
        val controller = object : BaseEpoxyController<String>() {
            override fun buildContentModel() {
                // Each string is also the model id; adding "b" again leaves a single "b" row, as
                // the next assertion shows.
                items.forEach { ItemDescriptionChildBindingModel(it to null, false, 0).id(it).addTo(this) }
            }
        }
        val list = EpoxyRecyclerView(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        activity.setContentView(list)
        list.setController(controller)
        fun shown(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            // Without an explicit measure and layout the RecyclerView creates no child rows, and
            // childCount would stay 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            return (0 until list.childCount).map { i ->
                val label: TextView? = list.getChildAt(i).findViewById(R.id.tvLabel)
                val title: TextView? = list.getChildAt(i).findViewById(R.id.tvTitle)
                (label ?: title)?.text.toString()
            }
        }

        controller.updateItems(listOf("a", "b"))
        controller.addItems(listOf("b", "c"))
        assertEquals(listOf("a", "b", "c"), shown())

        // Loading replaces the items with one row whose animation view is visible.
        controller.state = BaseControllerState.Loading()
        assertEquals(1, shown().size)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.animationView).visibility)

        var retried = 0
        controller.setState(BaseControllerState.Error("Failed", "Try again", retry = { retried++ }))
        assertEquals(listOf("Failed"), shown())
        // The retry button on the error row calls the lambda passed in the state.
        list.getChildAt(0).findViewById<View>(R.id.btnRetry).performClick()
        assertEquals(1, retried)

        controller.setState(BaseControllerState.Empty("Nothing", "here") { retried++ })
        assertEquals(listOf("Nothing"), shown())
        // The empty state's refresh button calls its trailing lambda, bringing the count to 2.
        list.getChildAt(0).findViewById<View>(R.id.btnRefresh).performClick()
        assertEquals(2, retried)

        // Once the items are cleared, the success state builds no rows at all.
        controller.clearAll()
        controller.state = BaseControllerState.Success
        assertEquals(emptyList<String>(), shown())
    }
}
