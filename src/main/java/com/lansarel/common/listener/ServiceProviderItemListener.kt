/*
 * Callbacks a service centre row raises; each passes the row's whole model, so one listener can
 * serve every row and tell them apart.
 */
package com.lansarel.common.listener

import com.lansarel.common.data.dto.ServiceProviderModel

/**
 * Taps on a service centre row: the row, its call button, its distance (navigate) and its menu.
 */
interface ServiceProviderItemListener {
    fun onItemClicked(model: ServiceProviderModel)
    fun onItemCallClicked(model: ServiceProviderModel)
    fun onItemNavigateClicked(model: ServiceProviderModel)
    fun onItemMenuClicked(model: ServiceProviderModel)
}
