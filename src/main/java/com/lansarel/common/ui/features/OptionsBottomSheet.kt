/*
 * Subclasses give a title resource, label and value pairs, and a pick handler. The rows are built
 * in code in onViewCreated, in the order options() returns them, inside the shared layout's
 * container.
 */
package com.lansarel.common.ui.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansarel.common.R

/**
 * A bottom sheet with a title and one row per option; a tap on a row closes the sheet and hands
 * its value to onPicked.
 */
abstract class OptionsBottomSheet<T> : BottomSheetDialogFragment() {

    protected abstract val title: Int

    protected abstract fun options(): List<Pair<String, T>>

    protected abstract fun onPicked(value: T)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.common_bs_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvTitle).setText(title)
        val rows = view.findViewById<LinearLayout>(R.id.llOptions)
        val padding = resources.getDimensionPixelSize(R.dimen.common_space)
        // options() is called here, after the view exists, so subclasses may use getString and the
        // context.
        options().forEach { (label, value) ->
            rows.addView(TextView(requireContext()).apply {
                text = label
                textSize = 16f
                setPadding(0, padding, 0, padding)
                setOnClickListener {
                    // dismiss comes first, so the sheet is already closing when onPicked runs.
                    dismiss()
                    onPicked(value)
                }
            })
        }
    }
}
