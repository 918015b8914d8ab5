/*
 * Builds one RideHistoryBindingModel row for each TripHistoryModel in the controller's items,
 * keyed by tripId so Epoxy can match rows across rebuilds.
 */
package com.lansarel.rider.ui.features.notification

import com.lansarel.common.data.entity.TripHistoryModel
import com.lansarel.common.ui.base.BaseEpoxyController
import com.lansarel.rider.ui.features.home.RideHistoryBindingModel

class RideHistoryController : BaseEpoxyController<TripHistoryModel>(){
  override fun buildContentModel() {
    items.onEach {
      RideHistoryBindingModel(
        data = it,
        onClickListener = {

        }
      )
        .id(it.tripId)
        .addTo(this)
    }
  }
}
