/*
 * Finds its options as views are added: onViewAdded walks the new child's subtree and hooks every
 * checkable view that has an id, and onViewRemoved drops the options inside a removed child. Each
 * option's own click listener drives check, which keeps at most one option checked and records its
 * id in checkedId.
 */
package com.lansarel.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Checkable
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton

/**
 * A radio group whose options (checkable views with an id, such as MaterialButtons) may sit at
 * any depth inside it. A click on an option checks it, unchecks the others and tells the
 * OnClickedListener the option's id; reset unchecks all.
 */
class NestedRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnClickedListener {
        fun onClick(checkedId: Int)
    }

    /**
     * NO_ID while nothing is checked, as after reset.
     */
    var checkedId = View.NO_ID
        private set

    private var listener: OnClickedListener? = null
    private val options = mutableListOf<View>()

    fun setOnClickListener(listener: OnClickedListener) {
        this.listener = listener
    }

    /**
     * Unlike a click, reset does not call the listener.
     */
    fun reset() {
        checkedId = View.NO_ID
        options.forEach { (it as Checkable).isChecked = false }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        addOptions(child)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        options.removeAll { it === child || isDescendant(it, child) }
    }

    /**
     * The walk stops at the first checkable with an id, so checkables inside it are not options.
     * Views added deeper after this child was added are not picked up, since only direct children
     * trigger onViewAdded.
     */
    private fun addOptions(view: View) {
        if (view is Checkable && view.id != View.NO_ID) {
            // A MaterialButton ignores isChecked until it is made checkable.
            if (view is MaterialButton) view.isCheckable = true
            // This replaces any click listener the option already had.
            view.setOnClickListener { check(view) }
            options += view
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) addOptions(view.getChildAt(i))
        }
    }

    private fun check(option: View) {
        checkedId = option.id
        // Example: with options a and b, clicking b unchecks a, checks b, sets checkedId to b's id
        // and only then tells the listener.
        options.forEach { (it as Checkable).isChecked = it === option }
        listener?.onClick(option.id)
    }

    private fun isDescendant(view: View, ancestor: View): Boolean {
        var parent: ViewParent? = view.parent
        while (parent is View) {
            if (parent === ancestor) return true
            parent = (parent as View).parent
        }
        return false
    }
}
