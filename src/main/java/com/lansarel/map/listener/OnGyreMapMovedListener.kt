/*
 * GyreMapFragment calls onMoved when a camera move starts and onIdled each time it stops.
 */
package com.lansarel.map.listener

import com.google.android.gms.maps.model.LatLng

/**
 * onMoved gets the GoogleMap.OnCameraMoveStartedListener reason; onIdled the camera target once
 * the camera stops.
 */
interface OnGyreMapMovedListener {
    fun onMoved(reason: Int)
    fun onIdled(latLng: LatLng)
}
