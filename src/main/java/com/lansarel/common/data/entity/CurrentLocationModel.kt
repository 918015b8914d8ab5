package com.lansarel.common.data.entity

/**
 * The rider's last known position, kept as a single row (id 0) that each save replaces. address is
 * the place name when one was looked up.
 */
data class CurrentLocationModel(
    val id: Int,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double,
    val battaryLevel: Int,
    val bearing: Double,
    val currentAlt: Double,
    val devicetime: Double
) {
    /**
     * For a platform fix, whose accuracy and bearing are Floats.
     */
    constructor(
        id: Int, address: String?, latitude: Double, longitude: Double, accuracy: Float,
        battaryLevel: Int, bearing: Float, currentAlt: Double, devicetime: Double
    ) : this(id, address, latitude, longitude, accuracy.toDouble(), battaryLevel, bearing.toDouble(), currentAlt, devicetime)
}
