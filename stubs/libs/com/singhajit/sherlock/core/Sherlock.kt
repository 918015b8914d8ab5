// Stand-in for the Sherlock crash reporter (not served by any registry): records each uncaught
// crash as a text file under the app's files dir (files/sherlock/), then hands the crash on to the
// handler that was installed before.
package com.singhajit.sherlock.core

import android.content.Context
import java.io.File

object Sherlock {

    @JvmStatic
    fun init(context: Context) {
        val dir = File(context.applicationContext.filesDir, "sherlock")
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // A second init replaces the recorder instead of chaining one more in front of it.
        val previous = if (current is CrashRecorder) current.previous else current
        Thread.setDefaultUncaughtExceptionHandler(CrashRecorder(dir, previous))
    }

    private class CrashRecorder(
        private val dir: File,
        val previous: Thread.UncaughtExceptionHandler?
    ) : Thread.UncaughtExceptionHandler {

        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                dir.mkdirs()
                val time = System.currentTimeMillis()
                File(dir, "crash-$time.txt").writeText(
                    "time: $time\nthread: ${thread.name}\n\n${throwable.stackTraceToString()}"
                )
            } catch (e: Exception) {
                // The crash is still handed on below.
            }
            previous?.uncaughtException(thread, throwable)
        }
    }
}
