/*
 * Supplies a Robolectric runner and a polling helper for the app-level tests. The runner prepares
 * each sandbox before Robolectric creates the test's Application. runFor then drives that
 * sandbox's main looper in step with wall-clock time while tests wait on sockets and HTTP calls.
 */
package com.lansarel.rider

import android.os.Looper
import java.lang.reflect.Method
import java.time.Duration
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, set up to start the app the way Android does: the manifest's
 * content providers are installed before the Application is created (Firebase initialises from
 * its provider and the resource config), the device has an ANDROID_ID, as every device has, and
 * each test is a new process: the app's static PreferenceLab instance starts empty.
 */
class AndroidHost(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    /**
     * The settings below must be in place before super.beforeTest builds the Application. Calling
     * super first would create the app without its providers, with no device id, and with the
     * PreferenceLab instance left over from the previous test.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The setter is reached by reflection because the environment belongs to the sandbox's
        // class loader. The cast relies on the runner handing over an AndroidSandbox.
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Settings and PreferenceLab are loaded through the sandbox loader because the app only
        // sees statics of the classes in that loader.
        val loader = sandbox.robolectricClassLoader
        // The device id is written before the Application exists, so the app's onCreate can read
        // it. AppStartTest checks that it was stored.
        loader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String::class.java, String::class.java)
            .invoke(null, null, "android_id", "a1b2c3d4e5f60718")
        // Clearing the static singleton makes the app build a new PreferenceLab, as a fresh
        // process would.
        loader.loadClass("com.lansarel.rider.data.db.PreferenceLab").getDeclaredField("sPreferenceLab")
            .apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** Lets the main looper, the socket and the app's network calls run until [done], for up to [seconds]. */
fun runFor(seconds: Int, done: () -> Boolean): Boolean {
    // Runs ten steps a second. Each step sleeps 100 ms of wall time for background threads, then
    // advances the paused main looper by the same 100 ms, so runFor(20) checks up to 200 times.
    repeat(seconds * 10) {
        if (done()) return true
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    // A final check catches a condition met during the last idle. False means the wait timed out;
    // some callers assert the result, and others pass { false } just to let time pass.
    return done()
}
