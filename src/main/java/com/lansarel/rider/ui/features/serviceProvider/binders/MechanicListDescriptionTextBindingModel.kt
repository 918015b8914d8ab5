/*
 * Shows one list row holding a single piece of text: bind copies the current text property into
 * the description view, and unbind does nothing.
 */
package com.lansarel.rider.ui.features.serviceProvider.binders

import com.lansarel.common.databinding.ItemMechanicListDescriptionTextBinding
import com.lansarel.common.utils.ViewBindingKotlinModel
import com.lansarel.rider.R

class MechanicListDescriptionTextBindingModel(
    text: String
) : ViewBindingKotlinModel<ItemMechanicListDescriptionTextBinding>(R.layout.item_mechanic_list_description_text){

    /**
     * Mutable, so each bind shows whatever value was last assigned.
     */
    var text = text

    override fun ItemMechanicListDescriptionTextBinding.bind() {
        tvDescription.text = text
    }

    override fun ItemMechanicListDescriptionTextBinding.unbind() {

    }
}
