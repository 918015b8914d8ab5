/*
 * Both use Locale.US, so digits stay ASCII in any device language. UTC keeps a picked midnight
 * from turning into the day before in zones west of UTC. Minutes are not capped at 59, so
 * 3,725,000 ms shows as "62:05".
 */
package com.lansarel.common.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * A picked day (UTC midnight in ms, as the date picker gives it) as the app writes and sends dates:
 * "yyyy-MM-dd".
 */
fun Long.getGyreDateFormat(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)

/**
 * Renamed because the extension above compiles to a static method with the same JVM signature.
 */
@JvmName("getGyreDateFormatOf")
fun getGyreDateFormat(millis: Long): String = millis.getGyreDateFormat()

/**
 * A countdown's remaining time as minutes and seconds, e.g. 75000 ms is "01:15".
 */
fun getFormattedMinuteSecond(millis: Long): String = String.format(
    Locale.US, "%02d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) % 60
)
