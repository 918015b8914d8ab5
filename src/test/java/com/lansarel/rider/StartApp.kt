package com.lansarel.rider

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lansarel.common.di.Backend
import com.lansarel.stub.server.BackendStandIn
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command of the README (not part of the test run): starts the backend stand-in, points
 * the app at it, runs the app from its launcher on the Robolectric host, and for each screen prints
 * the texts it shows and saves a PNG of it under target/.
 */
@RunWith(AndroidHost::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = BackendStandIn()
        System.setProperty(Backend.PROPERTY, server.start())
        println("Backend stand-in at ${System.getProperty(Backend.PROPERTY)}")
        try {
            val app = ApplicationProvider.getApplicationContext<GyreRiderApp>()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // Numbers the screens from 1; the number also goes into each PNG file name.
            var screen = 1
            while (screen <= 4) {
                // The class is taken from the intent's component, so the activity built is
                // whichever one the previous screen started.
                val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                var next: android.content.Intent? = null
                // Allows at most 100 steps of 100 ms. Once next is set, the remaining steps skip
                // the sleep and idle, so the wait ends at the first started intent.
                repeat(100) {
                    if (next == null) {
                        Thread.sleep(100)
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                        // nextStartedActivity removes the intent from the shadow's queue, so it is
                        // read once here and kept.
                        next = shadowOf(activity).nextStartedActivity
                    }
                }
                show(activity, screen)
                // A screen that started nothing is still shown, and then the walk stops.
                intent = next ?: break
                screen++
            }
        } finally {
            System.clearProperty(Backend.PROPERTY)
            server.shutdown()
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("Screen $screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // Both sizes are at least 1 because createBitmap rejects a zero dimension, which a view
        // not yet laid out would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-$screen-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        // isShown also checks every ancestor, so a hidden view or anything under a hidden parent
        // contributes nothing.
        !view.isShown -> emptyList()
        // Children are visited in index order, depth first, so texts come out in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
