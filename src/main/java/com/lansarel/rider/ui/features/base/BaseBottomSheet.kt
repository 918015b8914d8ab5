/*
 * Bottom sheet base that forces its own dialog theme through getTheme, and in onCreate builds
 * contextThemeWrapper over the host activity using the app theme.
 */
package com.lansarel.rider.ui.features.base

import android.os.Bundle
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansarel.rider.R

open class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is lateinit, so reading it before onCreate throws.
     */
    lateinit var contextThemeWrapper: ContextThemeWrapper

    override fun getTheme(): Int {
        return R.style.GyreBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextThemeWrapper = ContextThemeWrapper(activity, R.style.Theme_Gyre)
    }
}
