/*
 * Each forwards to its extension with the same arguments. openActivity and
 * openActivityWithoutBackstack pass no extras, so the started activity gets an empty Bundle.
 */
package com.lansarel.common.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment

// The plain-call forms of the extensions in ViewUtils.kt and ActivityUtils.kt. They live in their
// own file because each has the same JVM signature as its extension.

fun showToast(context: Context, message: String) = context.showToast(message)

/**
 * Keeps the extension's limits, e.g. it throws when the fragment has no view.
 */
fun showSnackBar(fragment: Fragment, message: String) = fragment.showSnackBar(message)

fun openActivity(context: Context, cls: Class<*>) = context.openActivity(cls)

fun openActivityWithoutBackstack(context: Context, cls: Class<*>) = context.openActivityWithoutBackstack(cls)

fun loadFromUrl(imageView: ImageView, url: String?) = imageView.loadFromUrl(url)

fun callNumber(context: Context, number: String) = context.callNumber(number)
