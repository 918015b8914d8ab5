/*
 * Builds an Epoxy list of cancellation reasons whose rows report clicks with their item and
 * position. selectCancel moves the selected flag and rebuilds the list.
 */
package com.lansarel.rider.ui.features.ride

import com.lansarel.common.data.dto.CancelModel
import com.lansarel.common.ui.base.BaseControllerState
import com.lansarel.common.ui.base.BaseEpoxyController

class CancellationController(var listener: (CancelModel, Int) -> Unit) :
    BaseEpoxyController<CancelModel>() {
    var selectedIndex = 0

    override fun buildContentModel() {
        // indexOf returns the first equal item, so two equal items both get the first one's
        // position.
        items.forEach { item: CancelModel ->
            val index = items.indexOf(item)
            // Reads the current listener on each click, so a later reassignment takes effect
            CancellationBindingModel(item, index) { model, i -> listener(model, i) }.id(item.toString()).addTo(this)
        }
    }

    /**
     * Clears the old flag before setting the new one. Either index may be -1 to skip its step, so
     * selectCancel(-1) only clears. selectedIndex starts at 0, so the first call clears item 0.
     */
    fun selectCancel(index: Int) {
        if (selectedIndex != -1) items[selectedIndex].selected = false
        if (index != -1) items[index].selected = true
        selectedIndex = index
        requestModelBuild()
    }

    override fun buildEmptyStateModel(empty: BaseControllerState.Empty) {
    }
}
