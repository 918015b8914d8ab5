/*
 * Gson fills these classes. routePoints reads routes[0].overviewPolyline.points and draws a
 * straight line when anything on that path is null or empty.
 */
package com.lansarel.map.model

import com.google.gson.annotations.SerializedName

/**
 * The route JSON kept in a trip's rideDetails.route, in the shape of a directions answer:
 * {"routes":[{"overview_polyline":{"points":"<encoded polyline>"}}]}. Missing keys stay null.
 */
data class Routes(
    @SerializedName("routes")
    val routes: List<Route>? = null
) {
    data class Route(
        @SerializedName("overview_polyline")
        val overviewPolyline: OverviewPolyline? = null
    )

    data class OverviewPolyline(
        @SerializedName("points")
        val points: String? = null
    )
}
