/*
 * GyreMapFragment calls it from onMapReady, or at once if set later.
 */
package com.lansarel.map.listener

import com.google.android.gms.maps.GoogleMap

/**
 * Told once the GoogleMap of a GyreMapFragment can be used.
 */
interface OnGyreMapReadyListener {
    fun onReady(map: GoogleMap)
}
