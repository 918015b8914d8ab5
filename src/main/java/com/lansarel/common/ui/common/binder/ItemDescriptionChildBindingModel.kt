/*
 * Looks up each child view by id on every bind. As a data class, its equals and hashCode cover
 * detail, lineRequired and drawable, which Epoxy compares when it diffs models.
 */
package com.lansarel.common.ui.common.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.lansarel.common.R

/**
 * One "label: value" row with an icon (detail.first, detail.second; a missing value shows "-"),
 * and a divider under it when lineRequired.
 */
data class ItemDescriptionChildBindingModel(
    val detail: Pair<String, String?>,
    val lineRequired: Boolean,
    val drawable: Int
) : EpoxyModel<View>() {

    override fun getDefaultLayout() = R.layout.common_item_description_child

    override fun bind(view: View) {
        view.findViewById<ImageView>(R.id.ivIcon).setImageResource(drawable)
        view.findViewById<TextView>(R.id.tvLabel).text = detail.first
        // Null, empty and blank values all show "-", e.g. "  " shows "-" while "0" shows as is.
        view.findViewById<TextView>(R.id.tvValue).text = detail.second?.takeIf { it.isNotBlank() } ?: "-"
        view.findViewById<View>(R.id.vLine).visibility = if (lineRequired) View.VISIBLE else View.GONE
    }
}
