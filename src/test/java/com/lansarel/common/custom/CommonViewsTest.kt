/*
 * Exercises three custom views under Robolectric on a real activity. The auto-scroll pager is
 * driven by advancing the paused main-looper clock in exact steps. The stories progress view is
 * checked through each step's child visibility and animation. The nested radio group is inflated
 * from a quiz layout under a Material theme. show sets each view as the activity's content, so it
 * is attached and laid out before the assertions run.
 */
package com.lansarel.common.custom

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewpager.widget.PagerAdapter
import com.lansarel.common.R
import com.lansarel.common.custom.autoscroll.AutoScrollViewPager
import com.lansarel.common.databinding.PartPlayQuizBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonViewsTest {

    /**
     * JUnit makes a new test-class instance per test, so every test gets its own freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The quiz layout is inflated through this wrapper, so its views resolve attributes from a
     * Material Components theme instead of the plain activity theme.
     */
    private val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    private fun show(view: View) = activity.setContentView(view)

    @Test
    fun `auto scroll pager moves one page per interval, wraps to the first and stops when asked`() {
        val pager = AutoScrollViewPager(activity).apply {
            adapter = object : PagerAdapter() {
                override fun getCount() = 3
                override fun isViewFromObject(view: View, obj: Any) = view === obj
                // Pages are bare views added to the container and matched by identity in
                // isViewFromObject, which is enough for the pager to switch pages.
                override fun instantiateItem(container: ViewGroup, position: Int) = View(container.context).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
            }
            interval = 1000
        }
        // Auto-scroll is started before the pager is attached, and the page timing still counts
        // from this point.
        pager.startAutoScroll()
        show(pager)
        val looper = shadowOf(Looper.getMainLooper())
        // At 999 ms nothing has moved; the single extra millisecond reaches the 1000 ms interval
        // and moves the pager to page 1.
        looper.idleFor(Duration.ofMillis(999))
        assertEquals(0, pager.currentItem)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, pager.currentItem)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(2, pager.currentItem)
        // With three pages, the third interval passes page 2 and wraps back to page 0.
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(0, pager.currentItem)

        pager.stopAutoScroll()
        // Five whole intervals pass after the stop with no change, so no scroll is left queued.
        looper.idleFor(Duration.ofMillis(5000))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun `stories progress fills the steps before the current one and animates only the current one`() {
        val stories = StoriesProgressView(activity)
        show(stories)
        // The view builds four steps on its own, without any count from the test.
        assertEquals(4, stories.childCount)
        // Starting at step 2 fills steps 0 and 1, animates the front bar of step 2, and leaves
        // step 3's front bar invisible.
        stories.startProgress(2)
        val max = (0 until 4).map { stories.getChildAt(it).findViewById<View>(R.id.max_progress).visibility }
        val front = (0 until 4).map { stories.getChildAt(it).findViewById<View>(R.id.front_progress) }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), max)
        assertNotNull(front[2].animation)
        assertEquals(View.VISIBLE, front[2].visibility)
        assertEquals(View.INVISIBLE, front[3].visibility)

        // Restarting from step 0 clears step 0's full bar and drops the animation left on step 2.
        stories.startProgress(0)
        assertEquals(View.GONE, stories.getChildAt(0).findViewById<View>(R.id.max_progress).visibility)
        assertNull(front[2].animation)
    }

    @Test
    fun `nested radio group checks the tapped option, reports its id, and reset clears it`() {
        val quiz = PartPlayQuizBinding.inflate(LayoutInflater.from(themed))
        show(quiz.root)
        val picked = mutableListOf<Int>()
        // The listener records the id of each tapped button in the order the taps happen.
        quiz.nestedRadioGroup2.setOnClickListener(NestedRadioGroup.OnClickedListener { picked += it })

        quiz.btnQuiz2.performClick()
        // The second tap moves the check, so only one button stays checked at a time.
        quiz.btnQuiz1.performClick()
        assertEquals(listOf(R.id.btnQuiz2, R.id.btnQuiz1), picked)
        assertTrue(quiz.btnQuiz1.isChecked)
        assertFalse(quiz.btnQuiz2.isChecked)
        assertEquals(R.id.btnQuiz1, quiz.nestedRadioGroup2.checkedId)

        // reset unchecks the buttons and brings checkedId back to View.NO_ID.
        quiz.nestedRadioGroup2.reset()
        assertFalse(quiz.btnQuiz1.isChecked)
        assertEquals(View.NO_ID, quiz.nestedRadioGroup2.checkedId)
    }
}
