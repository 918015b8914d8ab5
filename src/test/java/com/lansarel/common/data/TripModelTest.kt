/*
 * Pins the trip data model against the Json instance from NetModule. A Firebase-style ride request
 * decodes and maps to a trip. The ride state is carried as a number in both directions. The
 * displayed fare picks either the price or the estimate. RoomConverter turns every stored type
 * into text and back without change.
 */
package com.lansarel.common.data

import com.lansarel.common.data.dto.FirebaseTripModel
import com.lansarel.common.data.dto.getDemoFirebaseTripModel
import com.lansarel.common.data.dto.toTripModel
import com.lansarel.common.data.entity.TripState
import com.lansarel.common.data.entity.getRidePrice
import com.lansarel.common.di.NetModule
import com.lansarel.rider.data.db.RoomConverter
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TripModelTest {

    private val json = NetModule().provideJson()

    /**
     * The sample has an unknown top-level key and the key start_Address, which lands in
     * startAddress; it decodes only because both are accepted.
     */
    private val requestJson = """{"tripId":"t7","hexId":"0x7","tripDate":1700000000000,
        "fareDetails":[{"routeDistance":"4.2 km","eta":"12 min"}],
        "rideDetails":{"state":1,"start_Address":"Thamel","endAddress":"Patan","price":0.0,"estimated":149.9,"type":2},
        "userDetails":{"userName":"sita","mobileNo":"98"},"unknown":true}"""

    @Test
    fun `a ride request decodes with its state by number and converts to a trip`() {
        val trip = json.decodeFromString<FirebaseTripModel>(requestJson).toTripModel()
        assertEquals("t7", trip.tripId)
        assertEquals("0x7", trip.hexId)
        assertEquals(1700000000000, trip.tripDate)
        // The numeric state 1 decodes to TripState.ACCEPTED.
        assertEquals(TripState.ACCEPTED, trip.rideDetails.state)
        assertEquals("Thamel", trip.rideDetails.startAddress)
        assertEquals("4.2 km", trip.fareDetails.first().routeDistance)
        assertEquals("sita", trip.userDetails!!.userName)
        // the state goes back out as its number
        val sent = json.encodeToString(trip.copy(rideDetails = trip.rideDetails.copy(state = TripState.STARTED)))
        // Re-encoding with STARTED writes "state":3, so the enum goes out as its number, not its
        // name; the JSON itself is the failure message.
        assertTrue(sent, sent.contains("\"state\":3"))
        // a request without ride details still converts
        assertEquals(TripState.REQUESTED, FirebaseTripModel(tripId = "x").toTripModel().rideDetails.state)
    }

    @Test
    fun `the fare shown is the price, or the estimate while the price is zero`() {
        val trip = json.decodeFromString<FirebaseTripModel>(requestJson).toTripModel()
        // Price 0.0 falls back to the estimate 149.9, shown as "Rs 149", so the fraction is
        // dropped, not rounded.
        assertEquals("Rs 149", trip.getRidePrice())
        // A non-zero price wins over the estimate: 180.5 shows as "Rs 180".
        assertEquals("Rs 180", getRidePrice(trip.copy(rideDetails = trip.rideDetails.copy(price = 180.5))))
        // With both price and estimate null, the fare shows "Rs 0" instead of failing.
        assertEquals("Rs 0", getRidePrice(trip.copy(rideDetails = trip.rideDetails.copy(price = null, estimated = null))))
    }

    @Test
    fun `RoomConverter stores trips and their parts as text and reads them back`() {
        val converter = RoomConverter()
        val request = getDemoFirebaseTripModel()
        val trip = request.toTripModel()
        // Each pair of from/to calls must give back an equal value, so no field is lost or changed
        // in the text form.
        assertEquals(trip, converter.to_TripModel(converter.from_TripModel(trip)))
        assertEquals(request, converter.to_FirebaseTripModel(converter.from_FirebaseTripModel(request)))
        assertEquals(trip.rideDetails, converter.to_TripRideDetails(converter.from_TripRideDetails(trip.rideDetails)))
        assertEquals(trip.fareDetails, converter.to_TripFareDetails(converter.from_TripFareDetails(trip.fareDetails)))
        assertEquals(request.fareDetails, converter.to_FirebaseTripFareDetails(converter.from_FirebaseTripFareDetails(request.fareDetails)))
    }
}
