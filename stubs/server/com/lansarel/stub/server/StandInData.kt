/*
 * Part of the stand-in for the rider app's backend (see BackendStandIn.kt): the stand-in's own
 * small tables (places for reverse geocoding, service centres, fares, quiz questions, cancellation
 * reasons) and the geometry it computes answers with. Not the real backend's data.
 */
package com.lansarel.stub.server

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

internal class Place(val name: String, val city: String, val state: String, val lat: Double, val lon: Double)

internal val places = listOf(
    Place("Thamel", "Kathmandu", "Bagmati Province", 27.7154, 85.3123),
    Place("Kathmandu Durbar Square", "Kathmandu", "Bagmati Province", 27.7045, 85.3070),
    Place("Naxal", "Kathmandu", "Bagmati Province", 27.7150, 85.3290),
    Place("Baneshwor", "Kathmandu", "Bagmati Province", 27.6915, 85.3420),
    Place("Boudhanath", "Kathmandu", "Bagmati Province", 27.7215, 85.3620),
    Place("Tribhuvan International Airport", "Kathmandu", "Bagmati Province", 27.6966, 85.3591),
    Place("Patan Durbar Square", "Lalitpur", "Bagmati Province", 27.6727, 85.3253),
    Place("Jawalakhel", "Lalitpur", "Bagmati Province", 27.6727, 85.3140),
    Place("Bhaktapur Durbar Square", "Bhaktapur", "Bagmati Province", 27.6722, 85.4279),
    Place("Kirtipur", "Kirtipur", "Bagmati Province", 27.6780, 85.2770),
    Place("Lakeside", "Pokhara", "Gandaki Province", 28.2096, 83.9594),
)

internal fun displayName(p: Place) = "${p.name}, ${p.city}, ${p.state}, Nepal"

internal fun nearestPlace(lat: Double, lon: Double) = places.minBy { distanceKm(lat, lon, it.lat, it.lon) }

internal class ServiceCentre(
    val id: Int, val name: String, val category: String, val location: String,
    val lat: Double, val lon: Double, val rating: Float, val description: String, val contactNo: String
)

internal val serviceCentres = listOf(
    ServiceCentre(1, "Thamel Two-Wheeler Care", "Bike service", "Thamel, Kathmandu", 27.7160, 85.3110, 4.5f, "Servicing, oil change and tyres for bikes and scooters", "014410001"),
    ServiceCentre(2, "Baneshwor Auto Works", "Car service", "New Baneshwor, Kathmandu", 27.6890, 85.3400, 4.2f, "Car servicing and repairs", "014410002"),
    ServiceCentre(3, "Patan Tyre House", "Tyres", "Jawalakhel, Lalitpur", 27.6740, 85.3150, 4.0f, "Tyre repair and replacement", ""),
    ServiceCentre(4, "Bhaktapur Motor Garage", "Bike service", "Suryabinayak, Bhaktapur", 27.6650, 85.4260, 3.8f, "General repairs for bikes", "016610003"),
    ServiceCentre(5, "Lakeside Wheels", "Bike service", "Lakeside, Pokhara", 28.2100, 83.9580, 4.4f, "Bike servicing in Pokhara", "061460004"),
)

/** Service centres farther than this from the asked point are not listed. */
internal const val SERVICE_CENTRE_RADIUS_KM = 50.0

/** Fares by vehicle type: 1 is a bike, 2 a car (the app draws a car for type 2). */
internal class Fare(val id: Int, val vehicle: String, val basePrice: Int, val perKmPrice: Int, val kmPerHour: Int)

internal val fares = mapOf(1 to Fare(1, "Bike", 50, 20, 25), 2 to Fare(2, "Car", 100, 40, 20))

internal fun fareFor(type: Int) = fares[type] ?: fares.getValue(1)

/** Rupees for a ride of [km] kilometres, less [discount], never below zero. */
internal fun price(fare: Fare, km: Double, discount: Double) =
    maxOf(0.0, (fare.basePrice + fare.perKmPrice * km).roundToLong() - discount)

internal fun etaMinutes(fare: Fare, km: Double) = maxOf(1, (km / fare.kmPerHour * 60).roundToLong().toInt())

internal val cancelReasons = listOf(
    1 to "Passenger did not show up",
    2 to "Passenger asked to cancel",
    3 to "Vehicle problem",
    4 to "Pickup is too far",
)

internal class Question(val text: String, val options: List<String>, val answer: Int)

/** The daily quiz is the question at (day number % size); [answer] is the index of the right option. */
internal val questions = listOf(
    Question("What does a red traffic light mean?", listOf("Stop", "Go faster"), 0),
    Question("Must a pillion passenger wear a helmet?", listOf("Only on highways", "Always"), 1),
    Question("Which side of the road do vehicles keep to in Nepal?", listOf("Left", "Right"), 0),
    Question("What should you do before changing lanes?", listOf("Signal and check mirrors", "Sound the horn only"), 0),
)

internal const val QUIZ_POINTS = 10.0

internal val genders = listOf(0 to "Male", 1 to "Female", 2 to "Other")

/** Female riders (gender 1) may use pink mode. */
internal const val FEMALE = 1

/** Great-circle distance in kilometres. */
internal fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(a))
}

internal fun oneDecimal(v: Double) = (v * 10).roundToLong() / 10.0

/** Encodes points with the encoded-polyline algorithm that map routes use. */
internal fun encodePolyline(points: List<Pair<Double, Double>>): String {
    val out = StringBuilder()
    var lastLat = 0L
    var lastLon = 0L
    for ((lat, lon) in points) {
        val la = (lat * 1e5).roundToLong()
        val lo = (lon * 1e5).roundToLong()
        for (d in listOf(la - lastLat, lo - lastLon)) {
            var v = if (d < 0) (d shl 1).inv() else d shl 1
            while (v >= 0x20) {
                out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
                v = v shr 5
            }
            out.append((v + 63).toInt().toChar())
        }
        lastLat = la
        lastLon = lo
    }
    return out.toString()
}
