/*
 * Turns each notification in the controller's items into a NotificationBindingModel row, keyed by
 * the notification id so Epoxy can match rows across rebuilds.
 */
package com.lansarel.rider.ui.features.notification

import com.lansarel.common.data.entity.NotificationModel
import com.lansarel.common.ui.base.BaseEpoxyController
import com.lansarel.common.ui.common.binder.NotificationBindingModel

class NotificationController : BaseEpoxyController<NotificationModel>(){
  override fun buildContentModel() {
    items.onEach {
      NotificationBindingModel(
        it
      )
        .id(it.id)
        .addTo(this)
    }
  }
}
