/*
 * Fills the row from a NotificationModel on every bind. As a data class over notification, the
 * model counts as changed whenever the notification's equals differs.
 */
package com.lansarel.common.ui.common.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.lansarel.common.R
import com.lansarel.common.data.entity.NotificationModel
import com.lansarel.common.utils.loadFromUrl

/**
 * One notification row: its title, message and date, and its image when it has one.
 */
data class NotificationBindingModel(
    val notification: NotificationModel
) : EpoxyModel<View>() {

    override fun getDefaultLayout() = R.layout.common_item_notification

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).text = notification.title
        view.findViewById<TextView>(R.id.tvMessage).text = notification.message
        view.findViewById<TextView>(R.id.tvDate).text = notification.createdDate
        val image: ImageView = view.findViewById(R.id.ivImage)
        // Visibility depends only on imageUrl being null or blank; loadFromUrl is called in both
        // cases.
        image.visibility = if (notification.imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        image.loadFromUrl(notification.imageUrl)
    }
}
