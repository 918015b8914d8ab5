/*
 * Epoxy model for one cancellation reason row. A full bind sets the description text, the
 * highlight background taken from data.isSelected and a click listener that reports the data and
 * index. A rebind against a previous model refreshes only the background, keeping the earlier text
 * and listener.
 */
package com.lansarel.rider.ui.features.ride

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.lansarel.common.data.dto.CancelModel
import com.lansarel.common.utils.ViewBindingKotlinModel
import com.lansarel.rider.R
import com.lansarel.rider.databinding.ItemCancelBinding
import timber.log.Timber

data class CancellationBindingModel constructor(
    var data: CancelModel,
    var index: Int,
    var onClickListener: (CancelModel, Int) -> Unit
) : ViewBindingKotlinModel<ItemCancelBinding>(R.layout.item_cancel) {

    private fun ItemCancelBinding.updateDynamicData() {
        if (data.isSelected)
            tvCancelType.background =
                ContextCompat.getDrawable(tvCancelType.context, R.drawable.bg_cancel)
        else
            tvCancelType.background = null
    }

    override fun ItemCancelBinding.bind() {
        tvCancelType.text = data.description
        updateDynamicData()
        llCancel.setOnClickListener { onClickListener(data, index) }
    }

    /**
     * Only the selection highlight is redrawn here; text and click listener remain as set by the
     * full bind.
     */
    override fun ItemCancelBinding.bind(previouslyBoundModel: EpoxyModel<*>) {
        Timber.d("Bind with previouslyBoundModel $previouslyBoundModel")
        updateDynamicData()
    }

    override fun ItemCancelBinding.unbind() {

    }
}
