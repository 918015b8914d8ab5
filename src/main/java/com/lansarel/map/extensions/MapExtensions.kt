/*
 * Helpers for map code: dp to px, straight-line distance, and drawable marker icons. px truncates,
 * so 3.px at density 1.5 is 4.
 */
package com.lansarel.map.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng

/**
 * Dp to px with the system density, so 24.px is 48 on a 2.0 density screen.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Straight-line distance in metres.
 */
fun LatLng.distanceBetweenLatLng(other: LatLng): Float {
    // Location.distanceBetween writes the distance to result[0]. A one-element array asks for no
    // bearings.
    val result = FloatArray(1)
    Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, result)
    return result[0]
}

/**
 * Draws the drawable into a width x height bitmap for a marker icon.
 */
fun getBitmapDescriptor(drawable: Drawable, width: Int, height: Int): BitmapDescriptor {
    // ARGB_8888 keeps transparency. The drawable's own bounds are overwritten so it fills the
    // bitmap.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
