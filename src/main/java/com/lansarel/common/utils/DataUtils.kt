/*
 * Small helpers for error text, rounding, click throttling and reading input; the renamed twins
 * give Java plain static calls.
 */
package com.lansarel.common.utils

import android.widget.EditText
import com.lansarel.common.data.dto.Resource
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The text to show for a failed request: the server's message, else the exception's, else a
 * generic one.
 */
fun Resource<*>.getErrorMessage(): String = message ?: exception?.message ?: "Something went wrong"

/**
 * Renamed because the extension above compiles to a static method with the same JVM signature.
 */
@JvmName("getErrorMessageOf")
fun getErrorMessage(resource: Resource<*>): String = resource.getErrorMessage()

/**
 * Rounds to the given number of decimals (half up), e.g. 3.14159.takeLastDecimal(2) is 3.14.
 */
fun Double.takeLastDecimal(decimals: Int): Double =
    BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/**
 * Wraps action so that it runs (in scope) for the first value and then ignores every value that
 * comes within skipMs after it.
 */
fun <T> throttleFirst(skipMs: Long = 300L, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    // A job lasts for the action plus skipMs, and a new value runs only when there is no job yet
    // or the last one has completed. E.g. with 300 ms, taps at 0, 100 and 400 ms run the first and
    // the third.
    var job: Job? = null
    return { value: T ->
        if (job?.isCompleted != false) {
            job = scope.launch {
                action(value)
                delay(skipMs)
            }
        }
    }
}

/**
 * The field's text without surrounding blanks.
 */
fun EditText.getInput(): String = text.toString().trim()

@JvmName("getInputOf")
fun getInput(editText: EditText): String = editText.getInput()
