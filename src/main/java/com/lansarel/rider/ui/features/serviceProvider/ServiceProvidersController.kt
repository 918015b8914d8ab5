/*
 * Turns the provider list and the user's location into Epoxy models: a header text, a horizontal
 * carousel of providers within 2000 of the user, then every other provider as a plain list. Both
 * sections are sorted by distance from userLocation, which is read during each build. updateItems
 * swaps in one changed provider and rebuilds.
 */
package com.lansarel.rider.ui.features.serviceProvider

import android.content.Context
import android.widget.TextView
import com.airbnb.epoxy.GroupModel_
import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.data.dto.ServiceProviderModel
import com.lansarel.common.listener.ServiceProviderItemListener
import com.lansarel.common.ui.base.BaseEpoxyController
import com.lansarel.common.utils.CarouselNoSnapModel_
import com.lansarel.common.utils.Commons
import com.lansarel.rider.R
import com.lansarel.rider.ui.features.serviceProvider.binders.MechanicListDescriptionTextBindingModel
import com.lansarel.rider.ui.features.serviceProvider.binders.ServiceProviderItemBindingModel

class ServiceProvidersController(
    var context: Context,
    var listener: ServiceProviderItemListener
) : BaseEpoxyController<ServiceProviderModel>() {
    var userLocation: LatLng? = null
    override fun buildContentModel() {

        MechanicListDescriptionTextBindingModel("List of Service Centers")
            .id("description")
            .addTo(this)

        // Example: with providers at 1500, 3000 and 500 from the user, the carousel holds the 500
        // and 1500 ones and the list holds the 3000 one; with no user location the carousel is
        // skipped.
        val groupItems = items.filter { isNearby(it) }
        if (groupItems.isNotEmpty())
            GroupModel_(R.layout.group_nearby_service_centers).apply {
                id("group-nearByCenters")
                add(
                    CarouselNoSnapModel_()
                        .id("groupCarousel-nearByCenters")
                        .paddingDp(0)
                        .models(
                            groupItems.sortedBy { this@ServiceProvidersController.distanceFromUser(it) }.map {
                                ServiceProviderItemBindingModel(it, this@ServiceProvidersController.listener, this@ServiceProvidersController.userLocation).id(it.id)
                            }
                        )
                )
                // The count label is set on bind from the groupItems captured in this build.
                onBind { model, holder, position ->
                    holder.rootView.findViewById<TextView>(R.id.tvCount).text =
                        "${groupItems.size} available inside 2km"
                }
            }.addTo(this)

        (items - groupItems).sortedBy { distanceFromUser(it) }.forEach {
            // The minus removes every item equal to a nearby one, so each provider shows in only
            // one section.
            ServiceProviderItemBindingModel(
                it,
                listener,
                userLocation
            )
                .id(it.id)
                .addTo(this)
        }
    }

    // Nearby means within 2000 of the user's location
    private fun isNearby(item: ServiceProviderModel): Boolean {
        // Without a user location, no item counts as nearby.
        userLocation?.let {
            return distanceFromUser(item) <= 2000.0
        } ?: kotlin.run { return false }
    }

    // Without a user location every item is at the same distance, so sorting keeps the given order.
    private fun distanceFromUser(item: ServiceProviderModel): Double {
        return Commons.distanceBetweenLatLng(item.toLatLng(), userLocation ?: return 0.0)
    }

    private fun ServiceProviderModel.toLatLng(): LatLng {
        // A null or unparseable coordinate becomes 0.0 instead of dropping the provider, so it
        // still gets a distance and a place in the order.
        return LatLng(latitude.parseCoordinate() ?: 0.0, longitude.parseCoordinate() ?: 0.0)
    }

    private fun String?.parseCoordinate(): Double? {
        return try {
            this?.toDouble()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Finds the provider by id, replaces it in place and rebuilds the models so its row shows the
     * new data.
     */
    fun updateItems(response: ServiceProviderModel) {
        val index = items.indexOfFirst { it.id == response.id }
        items[index] = response
        requestModelBuild()
    }

}
