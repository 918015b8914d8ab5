/*
 * Adjusts the dialog that the Material fragment builds, so every subclass's sheet behaves the
 * same.
 */
package com.lansarel.common.ui.base

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that opens fully expanded and closes when dragged down, without stopping
 * half-way.
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The cast holds because the Material fragment's onCreateDialog builds a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Set before the dialog is shown, so the sheet opens at full height rather than at its
            // collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
}
