/*
 * Each model keeps its state object. On bind it copies the texts into the row and wires the button
 * to that state's retry lambda, so a tap runs whatever the screen passed when it set the state.
 */
package com.lansarel.common.ui.base

import com.lansarel.common.R
import com.lansarel.common.databinding.ItemStateEmptyBinding
import com.lansarel.common.databinding.ItemStateErrorBinding
import com.lansarel.common.databinding.ItemStateLoadingBinding
import com.lansarel.common.utils.ViewBindingKotlinModel

// The rows BaseEpoxyController shows for its Loading, Empty and Error states.

internal class LoadingStateModel : ViewBindingKotlinModel<ItemStateLoadingBinding>(R.layout.item_state_loading) {
    /**
     * The loading row has no data to fill in.
     */
    override fun ItemStateLoadingBinding.bind() {}
}

internal class EmptyStateModel(
    private val empty: BaseControllerState.Empty
) : ViewBindingKotlinModel<ItemStateEmptyBinding>(R.layout.item_state_empty) {
    override fun ItemStateEmptyBinding.bind() {
        tvTitle.text = empty.title
        tvSubtitle.text = empty.description
        btnRefresh.setOnClickListener { empty.retry() }
    }
}

internal class ErrorStateModel(
    private val error: BaseControllerState.Error
) : ViewBindingKotlinModel<ItemStateErrorBinding>(R.layout.item_state_error) {
    override fun ItemStateErrorBinding.bind() {
        tvTitle.text = error.title
        tvSubtitle.text = error.message
        btnRetry.setOnClickListener { error.retry() }
    }
}
