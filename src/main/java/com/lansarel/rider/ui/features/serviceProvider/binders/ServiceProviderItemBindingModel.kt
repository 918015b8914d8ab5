/*
 * Renders one service provider row. bind fills the image and texts from the model and sends row,
 * distance and call taps to the listener. It shows the distance only when both provider
 * coordinates parse and the user's location is known.
 */
package com.lansarel.rider.ui.features.serviceProvider.binders

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.data.dto.ServiceProviderModel
import com.lansarel.common.databinding.ItemServiceProviderBinding
import com.lansarel.common.listener.ServiceProviderItemListener
import com.lansarel.common.utils.Commons
import com.lansarel.common.utils.ViewBindingKotlinModel
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.rider.R

data class ServiceProviderItemBindingModel(
	var model: ServiceProviderModel,
	var listener: ServiceProviderItemListener,
	var userCurrentLocation: LatLng? = null
) : ViewBindingKotlinModel<ItemServiceProviderBinding>(R.layout.item_service_provider) {
	override fun ItemServiceProviderBinding.bind() {
		root.setOnClickListener {
			listener.onItemClicked(model)
		}

		image.loadFromUrl(model.img)
		title.text = model.name
		category.text = model.desc
		location.text = model.location

		// A missing or unparsable coordinate becomes null rather than throwing out of bind.
		val latitude = try {
			model.latitude?.toDouble()
		} catch (e: Exception) {
			null
		}

		val longitude = try {
			model.longitude?.toDouble()
		} catch (e: Exception) {
			null
		}

		distance.visibility = if (latitude != null && longitude != null && userCurrentLocation != null) View.VISIBLE else View.GONE

		userCurrentLocation?.let {
			// This runs whenever the user location exists. If a coordinate is null, 0.0 stands in,
			// and the text goes to a view that is already gone.
			val providerLocation = LatLng(latitude ?: 0.0, longitude ?: 0.0)
			val distance = Commons.distanceBetweenLatLng(providerLocation, it)
			// The result is divided by 1000 and shown to two decimals, so 2345.6 becomes "2.35
			// Km".
			this.distance.text = "%.2f Km".format(distance / 1000)
		}

		distance.setOnClickListener {
			listener.onItemNavigateClicked(model)
		}

		call.setOnClickListener {
			listener.onItemCallClicked(model)
		}
	}

	/**
	 * Only the image view is offered for preloading.
	 */
	override fun ItemServiceProviderBinding.getPreloadableViews(): List<View> = listOf(image)

	override fun ItemServiceProviderBinding.unbind() {
	}
}
