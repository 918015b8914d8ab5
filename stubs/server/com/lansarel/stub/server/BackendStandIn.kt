/*
 * Stand-in for the rider app's backend servers; it is NOT the real backend. One local HTTP server
 * (MockWebServer with a dispatcher) answers what the app's clients ask of the default API, the
 * location/ride API, the socket/notification API, the notice host and the reverse-geocode
 * (Nominatim-style) call, and holds the WebSocket the online rider keeps open. All of them share
 * one base URL; the WebSocket is at path "ws". It keeps state (riders, the OTPs and tokens it
 * issued, uploaded files, documents, vehicles, trips, notifications, quiz answers) and computes
 * every answer from the request and that state. Tests book rides with bookRide(); the server offers
 * them to the riders whose WebSocket is open.
 */
package com.lansarel.stub.server

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class BackendStandIn {

    /** Access tokens live this long (seconds); tokenExpiry is sent as epoch seconds. */
    var tokenLifetimeSeconds = 3600L
    var otpLifetimeMillis = 5 * 60_000L
    /** The app's ping check restarts the socket when no message came for 15 s; set before start(). */
    var pingIntervalMillis = 5_000L
    /** Sent to the app as rideAcceptTime (ms); a request older than this is no longer offered. */
    var rideAcceptMillis = 20_000
    /** The first of the app config's supportContactNumbers. */
    var supportNumber = "9851000000"

    private val server = MockWebServer()
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-ping").apply { isDaemon = true } }
    private val riders = LinkedHashMap<String, Rider>()
    private val otps = HashMap<String, Otp>()
    private val verifiedPhones = HashMap<String, Long>()
    private val files = HashMap<String, Pair<String, ByteArray>>()
    private val trips = LinkedHashMap<String, Trip>()
    private val sessions = LinkedHashMap<String, Session>()
    private var notice: JsonObject? = null
    private var seq = 0

    fun start(): String {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(this@BackendStandIn) { answer(request) }
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        pinger.scheduleWithFixedDelay({ synchronized(this) { sessions.values.forEach { send(it, "PING", null) } } },
            pingIntervalMillis, pingIntervalMillis, TimeUnit.MILLISECONDS)
        return baseUrl()
    }

    fun shutdown() {
        pinger.shutdownNow()
        synchronized(this) { sessions.values.forEach { it.socket.close(1001, "server shutdown") } }
        server.shutdown()
    }

    /** The one base URL of every API, ending in "/". */
    fun baseUrl() = "http://127.0.0.1:${server.port}/"

    /** The WebSocket URL (the app's socketConnection). */
    fun socketUrl() = baseUrl().replaceFirst("http", "ws") + "ws"

    // ---- calls for tests and the start command (what an SMS, the back office or a passenger does) ----

    /** The OTP last sent by "SMS" to this phone, or null. */
    @Synchronized fun otpFor(phone: String, countryCode: String = "+977") = otps[key(countryCode, phone)]?.code

    /** Sets a rider's KYC status as the back office would (1 verified, 5 under review, 6 rejected...). */
    @Synchronized fun setRiderStatus(phone: String, countryCode: String = "+977", status: Int) {
        riderByPhone(countryCode, phone).status = status
    }

    /** Makes the rider's access token expire now, so the next call gets 401. */
    @Synchronized fun expireAccessToken(phone: String, countryCode: String = "+977") {
        riderByPhone(countryCode, phone).tokenExpiry = Instant.now().epochSecond - 1
    }

    /** The maintenance notice the app shows at launch; null removes it. */
    @Synchronized fun setNotice(title: String?, description: String? = null, buttonText: String? = null, buttonUrl: String? = null) {
        notice = title?.let {
            buildJsonObject {
                put("title", it); put("description", description); put("image", null as String?)
                put("button_text", buttonText); put("button_url", buttonUrl)
            }
        }
    }

    /** The last location the rider posted (RiderLocationRequestModel JSON), or null. */
    @Synchronized fun lastLocation(phone: String, countryCode: String = "+977") = riderByPhone(countryCode, phone).lastLocation

    /** The rider's details as Rider/GetInfo gives them (UserDetailModel JSON). */
    @Synchronized fun riderDetail(phone: String, countryCode: String = "+977") = detailJson(riderByPhone(countryCode, phone))

    /** The rider's document of this type (RiderDocumentModel JSON), or null. */
    @Synchronized fun document(phone: String, type: Int, countryCode: String = "+977") = riderByPhone(countryCode, phone).documents[type]

    /** The rider's vehicles (VehicleInfoResponseModel JSON). */
    @Synchronized fun vehicles(phone: String, countryCode: String = "+977") = riderByPhone(countryCode, phone).vehicles.values.toList()

    /** Phones of the riders whose WebSocket is open. */
    @Synchronized fun onlineRiders() = sessions.values.mapNotNull { riderById(it.riderId)?.phone }.distinct()

    /**
     * Books a ride as a passenger would and offers it over the WebSocket to every online rider.
     * Returns the trip id.
     */
    @Synchronized fun bookRide(
        passengerName: String, passengerPhone: String, fromLat: Double, fromLon: Double,
        toLat: Double, toLon: Double, type: Int = 1, discount: Double = 0.0
    ): String {
        val fare = fareFor(type)
        val km = oneDecimal(distanceKm(fromLat, fromLon, toLat, toLon))
        val trip = Trip(
            "trip-" + ++seq + "-" + hex(4), System.currentTimeMillis(), type, passengerName, passengerPhone,
            fromLat, fromLon, toLat, toLon, displayName(nearestPlace(fromLat, fromLon)),
            displayName(nearestPlace(toLat, toLon)), km, price(fare, km, discount), discount
        )
        trips[trip.id] = trip
        val body = tripJson(trip).toString()
        sessions.values.forEach { send(it, NEW_RIDE_REQUEST, body); trip.offeredTo += it.riderId }
        return trip.id
    }

    /** The trip as the app would receive it (TripModel JSON), or null. */
    @Synchronized fun tripJson(tripId: String) = trips[tripId]?.let { tripJson(it) }

    /** The trip's state name: REQUESTED, ACCEPTED, ARRIVED, STARTED, END or CANCELLED. */
    @Synchronized fun tripState(tripId: String) = trips[tripId]?.state

    /** The reason id the rider gave when cancelling the trip (-1 for none), or null. */
    @Synchronized fun cancelReason(tripId: String) = trips[tripId]?.cancelReason

    /** The rider's reward points (the daily quiz adds to them). */
    @Synchronized fun points(phone: String, countryCode: String = "+977") = riderByPhone(countryCode, phone).points

    // ---- state ----

    private class Rider(
        val userId: String, val countryCode: String, val phone: String, var fullName: String, var email: String,
        val role: String, var deviceId: String, val referCode: String, val createdOn: Long
    ) {
        var address: String? = null
        var dob: String? = null
        var gender = 0
        var status = 0
        var pinkMode = false
        var profileImgKey: String? = null
        var points = 0.0
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenExpiry = 0L
        var firebaseToken = ""
        var lastLocation: JsonObject? = null
        var quizDay = -1L
        val documents = LinkedHashMap<Int, JsonObject>()
        val vehicles = LinkedHashMap<String, JsonObject>()
        val notifications = ArrayList<JsonObject>()
    }

    private class Otp(val code: String, val purpose: String, val issuedAt: Long)

    private class Trip(
        val id: String, val date: Long, val type: Int, val passengerName: String, val passengerPhone: String,
        val fromLat: Double, val fromLon: Double, val toLat: Double, val toLon: Double,
        val startAddress: String, val endAddress: String, val estKm: Double, val estimated: Double, val discount: Double
    ) {
        var state = "REQUESTED"
        var riderId: String? = null
        var km = estKm
        var price = 0.0
        var endedAt = 0L
        var cancelReason: Int? = null
        val offeredTo = HashSet<String>()
    }

    private class Session(val id: String, val riderId: String, val socket: WebSocket)

    private class Reply(val code: Int, message: String) : Exception(message)

    // ---- dispatch ----

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments.map { it.trim() }.filter { it.isNotEmpty() }.joinToString("/").lowercase()
        val bytes = request.body.readByteArray()
        return try {
            if (path == "ws") return socketUpgrade(request)
            if (path.startsWith("files/")) return file(path)
            route(request.method + " " + path, url, request, bytes)
        } catch (e: Reply) {
            respond(e.code, JsonNull, false, e.message!!)
        } catch (e: Exception) {
            respond(400, JsonNull, false, "Bad request: ${e.message}")
        }
    }

    private fun route(call: String, url: HttpUrl, request: RecordedRequest, bytes: ByteArray): MockResponse {
        val q = { name: String -> url.queryParameter(name) ?: throw Reply(400, "Missing $name") }
        val body by lazy { Json.parseToJsonElement(bytes.decodeToString()).jsonObject }
        val rider by lazy { authorised(request) }
        return when (call) {
            "GET api/client/gyre96" -> laravel(buildJsonObject {
                put("name", "Gyre"); put("email", "support@rider-app.example"); notice?.let { put("mainteance_message", it) }
            })
            "GET reverse" -> reverseGeocode(q("lat").toDouble(), q("lon").toDouble())
            "GET data/getappconfig" -> ok(appConfig())
            "GET data/servicecenters" -> ok(serviceCentresNear(q("Lat").toDouble(), q("Long").toDouble()))
            "POST customerlead" -> {
                // countryCode is left out of the body when it equals the model's default, +977.
                val countryCode = body.o("countryCode") ?: "+977"
                if (riders[key(countryCode, body.s("phoneNumber"))] != null) throw Reply(409, "User already exists with this number")
                sendOtp(countryCode, body.s("phoneNumber"), "signup")
            }
            "GET verifyotp" -> {
                val k = key(q("CountryCode"), q("PhoneNumber"))
                checkOtp(k, q("OTP"), "signup")
                verifiedPhones[k] = System.currentTimeMillis()
                ok(JsonPrimitive("OTP verified"))
            }
            "POST rider/registernumber" -> register(body)
            "POST loginotp" -> {
                riderByPhone(body.s("countryCode"), body.s("phoneNumber"))
                sendOtp(body.s("countryCode"), body.s("phoneNumber"), "login")
            }
            "POST rider/verifylogintoken" -> {
                val r = riderByPhone(body.s("countryCode"), body.s("phoneNumber"))
                checkOtp(key(r.countryCode, r.phone), body.s("otp"), "login")
                if (body.s("password") != r.deviceId) throw Reply(403, "This account is bound to another device; reset the device to log in")
                ok(userJson(issueTokens(r)))
            }
            "POST resetotp" -> {
                riderByPhone(body.s("countryCode"), body.s("phoneNumber"))
                sendOtp(body.s("countryCode"), body.s("phoneNumber"), "reset")
                ok(JsonNull, "OTP sent")
            }
            "POST rider/resetdevice" -> {
                val r = riderByPhone(body.s("countryCode"), body.s("phoneNumber"))
                checkOtp(key(r.countryCode, r.phone), body.s("otp"), "reset")
                r.deviceId = body.s("deviceId")
                ok(userJson(issueTokens(r)))
            }
            "POST rider/refreshtoken" -> {
                val r = riders.values.find { it.refreshToken != null && it.refreshToken == body.o("refreshToken") }
                if (r == null || r.accessToken != body.o("token")) throw Reply(400, "Invalid refresh token")
                ok(userJson(issueTokens(r)))
            }
            "POST account/logout" -> {
                rider.accessToken = null; rider.refreshToken = null
                ok(JsonPrimitive("Logged out"))
            }
            "POST regfirebasetoken" -> {
                rider.firebaseToken = q("Token")
                ok(JsonPrimitive("Token registered"))
            }
            "POST api/socket/disconnectsession" -> {
                val s = sessions.remove(q("NotificationId")) ?: throw Reply(404, "Session not found")
                s.socket.close(1000, "disconnected")
                ok(JsonPrimitive("Session disconnected"))
            }
            "GET rider/getinfo" -> ok(detailJson(rider))
            "POST updateriderinfo" -> {
                if (body.s("fullName").isBlank()) throw Reply(400, "Full name is required")
                val gender = body.i("gender")
                if (genders.none { it.first == gender }) throw Reply(400, "Unknown gender $gender")
                rider.apply {
                    fullName = body.s("fullName"); address = body.o("address"); dob = body.o("dob")
                    email = body.o("email") ?: email; this.gender = gender
                    if (gender != FEMALE) pinkMode = false
                }
                ok(detailJson(rider))
            }
            "POST uploadprofilepicture" -> {
                val k = store(request, bytes)
                rider.profileImgKey = k
                ok(buildJsonObject { put("locationKey", k) })
            }
            "POST documentupload" -> ok(buildJsonObject { put("locationKey", store(request, bytes)) })
            "POST addriderdocument", "POST updateriderdocument" -> {
                val type = body.i("documentType")
                val old = rider.documents[type]
                if (call.endsWith("updateriderdocument") && (old == null || old.o("id") != body.o("docId"))) throw Reply(404, "Document not found")
                if (body.s("documentImgFront") !in fileUrls()) throw Reply(400, "Document image is not uploaded")
                val doc = buildJsonObject {
                    put("id", old?.o("id") ?: UUID.randomUUID().toString())
                    for (k in listOf("documentImgBack", "documentImgFront", "expiryOn", "issuedCountry", "issuedOn", "issuedPlace"))
                        put(k, body.o(k))
                    put("documentType", type)
                }
                rider.documents[type] = doc
                reviewIfComplete(rider)
                ok(doc)
            }
            "GET getdocuments" -> ok(JsonArray(rider.documents.values.toList()))
            "POST addvehicleinfo", "POST updatevehicleinformation" -> {
                val id = if (call.endsWith("addvehicleinfo")) UUID.randomUUID().toString()
                else body.o("id")?.takeIf { it in rider.vehicles } ?: throw Reply(404, "Vehicle not found")
                if (body.s("registeredNumber").isBlank()) throw Reply(400, "Registration number is required")
                if (body.i("vehicleType") !in fares) throw Reply(400, "Unknown vehicle type ${body.i("vehicleType")}")
                val image = body.o("imageLocation")
                if (!image.isNullOrBlank() && image !in fileUrls()) throw Reply(400, "Vehicle image is not uploaded")
                val vehicle = buildJsonObject {
                    for (k in listOf("brand", "color", "model", "registeredNumber")) put(k, body.s(k))
                    put("vehicleType", body.i("vehicleType")); put("year", body.i("year"))
                    put("imageLocation", image); put("id", id)
                }
                rider.vehicles[id] = vehicle
                reviewIfComplete(rider)
                ok(vehicle)
            }
            "GET getvehicles" -> ok(JsonArray(rider.vehicles.values.toList()))
            "GET api/notification/getall" -> {
                val size = q("pageSize").toInt()
                ok(JsonArray(rider.notifications.asReversed().drop((q("pageNumber").toInt() - 1) * size).take(size)))
            }
            "GET data/getcancellationtypes" -> {
                authorised(request)
                ok(buildJsonArray { cancelReasons.forEach { (id, d) -> addJsonObject { put("id", id); put("description", d) } } })
            }
            "GET rider/triphistory" -> {
                val size = q("PageSize").toInt()
                val done = trips.values.filter { it.riderId == rider.userId && it.state in setOf("END", "CANCELLED") }
                ok(JsonArray(done.asReversed().drop((q("PageNumber").toInt() - 1) * size).take(size).map { historyJson(it, rider) }))
            }
            "GET api/quiz/getdailyquiz" -> ok(if (rider.quizDay == today()) JsonNull else quizJson(today()))
            "POST api/quiz/answerdailyquiz" -> answerQuiz(rider, body)
            "POST riderpink/connect", "POST riderpink/disconnect" -> {
                val on = call == "POST riderpink/connect"
                if (on && rider.gender != FEMALE) throw Reply(403, "Pink mode is only for female riders")
                rider.pinkMode = on
                ok(JsonPrimitive(if (on) "Pink mode enabled" else "Pink mode disabled"))
            }
            "POST api/riderlocation" -> {
                rider.lastLocation = body
                if (rider.status != 1) ok(locationReply("Rider is unverified", false), "Rider is unverified", false)
                else ok(locationReply("Location updated", true))
            }
            "GET api/trip/ridertripstatus" -> ok(trips.values.find {
                it.riderId == rider.userId && it.state in setOf("ACCEPTED", "ARRIVED", "STARTED")
            }?.let { tripJson(it) } ?: JsonNull)
            "GET api/trip/accepttrip" -> {
                val trip = trips[q("tripId")] ?: throw Reply(404, "Trip not found")
                if (trip.state != "REQUESTED" || System.currentTimeMillis() - trip.date > rideAcceptMillis)
                    throw Reply(409, "Trip is no longer available")
                if (trips.values.any { it.riderId == rider.userId && it.state in setOf("ACCEPTED", "ARRIVED", "STARTED") })
                    throw Reply(409, "Finish the ongoing trip first")
                trip.state = "ACCEPTED"; trip.riderId = rider.userId
                ok(tripJson(trip))
            }
            "POST api/trip/updatetripstatus" -> {
                val trip = ownTrip(rider, q("tripId"))
                trip.state = when (q("status").lowercase() to trip.state) {
                    "arrived" to "ACCEPTED" -> "ARRIVED"
                    "start" to "ARRIVED" -> "STARTED"
                    else -> throw Reply(400, "Cannot change a trip in state ${trip.state} to ${q("status")}")
                }
                ok(JsonPrimitive("Trip ${trip.state.lowercase()}"))
            }
            "POST api/trip/ridecancelledbyrider" -> {
                val trip = ownTrip(rider, q("tripId"))
                val reason = q("reason").toInt()
                if (reason != -1 && cancelReasons.none { it.first == reason }) throw Reply(400, "Unknown cancellation reason $reason")
                if (trip.state !in setOf("ACCEPTED", "ARRIVED")) throw Reply(400, "A trip in state ${trip.state} cannot be cancelled")
                trip.state = "CANCELLED"; trip.endedAt = System.currentTimeMillis(); trip.cancelReason = reason
                ok(JsonPrimitive("Trip cancelled"))
            }
            "POST api/trip/endtrip" -> {
                val trip = ownTrip(rider, q("tripId"))
                if (trip.state != "STARTED") throw Reply(400, "A trip in state ${trip.state} cannot be ended")
                val lat = q("endLat").toDoubleOrNull()
                val lon = q("EndLong").toDoubleOrNull()
                trip.km = if (lat != null && lon != null) oneDecimal(distanceKm(trip.fromLat, trip.fromLon, lat, lon)) else trip.estKm
                trip.price = price(fareFor(trip.type), trip.km, trip.discount)
                trip.state = "END"; trip.endedAt = System.currentTimeMillis()
                notify(rider, "Ride completed", "You earned Rs ${trip.price.toLong()} for ${trip.km} km", 2)
                ok(tripJson(trip))
            }
            "POST stub/bookride" -> {
                val id = bookRide(q("passengerName"), q("passengerPhone"), q("fromLat").toDouble(), q("fromLon").toDouble(),
                    q("toLat").toDouble(), q("toLon").toDouble(), url.queryParameter("type")?.toInt() ?: 1)
                ok(JsonPrimitive(id))
            }
            "GET stub/otp" -> ok(JsonPrimitive(otps[key(q("countryCode"), q("phoneNumber"))]?.code ?: throw Reply(404, "No OTP")))
            else -> throw Reply(404, "No such endpoint: $call")
        }
    }

    // ---- auth ----

    private fun key(countryCode: String, phone: String) = countryCode.filter { it.isDigit() } + "-" + phone.filter { it.isDigit() }

    private fun riderById(id: String) = riders.values.find { it.userId == id }

    private fun riderByPhone(countryCode: String, phone: String) =
        riders[key(countryCode, phone)] ?: throw Reply(404, "User does not exist")

    private fun sendOtp(countryCode: String, phone: String, purpose: String): MockResponse {
        if (phone.filter { it.isDigit() }.length < 6) throw Reply(400, "Invalid phone number")
        otps[key(countryCode, phone)] = Otp(Random.nextInt(100_000, 1_000_000).toString(), purpose, System.currentTimeMillis())
        return ok(buildJsonObject {
            put("count", 1); put("response_code", 200); put("response", "OTP sent to $phone")
            put("message_id", ++seq); put("credit_consumed", 1); put("credit_available", 1000 - seq)
        })
    }

    private fun checkOtp(k: String, code: String, purpose: String) {
        val otp = otps[k]
        if (otp == null || otp.purpose != purpose || otp.code != code.trim()) throw Reply(400, "Invalid OTP")
        if (System.currentTimeMillis() - otp.issuedAt > otpLifetimeMillis) throw Reply(400, "OTP has expired")
        otps.remove(k)
    }

    private fun register(body: JsonObject): MockResponse {
        val k = key(body.s("countryCode"), body.s("phoneNumber"))
        if (riders[k] != null) throw Reply(409, "User already exists with this number")
        if ((verifiedPhones[k] ?: 0) < System.currentTimeMillis() - otpLifetimeMillis) throw Reply(400, "Phone number is not verified")
        val name = body.s("fullName").trim()
        if (name.isBlank()) throw Reply(400, "Full name is required")
        val referral = body.s("referalCode").trim()
        val referrer = riders.values.find { it.referCode.equals(referral, true) }
        if (referral.isNotEmpty() && referrer == null) throw Reply(400, "Invalid referral code")
        val rider = Rider(
            UUID.randomUUID().toString(), body.s("countryCode"), body.s("phoneNumber"), name, body.s("email"),
            body.s("role"), body.s("imei"), name.filter { it.isLetter() }.take(3).uppercase() + Random.nextInt(1000, 10000),
            System.currentTimeMillis()
        )
        riders[k] = rider
        verifiedPhones.remove(k)
        notify(rider, "Welcome", "Welcome, ${rider.fullName}! Upload your documents to start riding.", 1)
        referrer?.let { notify(it, "Referral", "${rider.fullName} joined with your referral code", 1) }
        return ok(userJson(issueTokens(rider)))
    }

    private fun issueTokens(rider: Rider) = rider.apply {
        accessToken = hex(32); refreshToken = hex(32)
        tokenExpiry = Instant.now().epochSecond + tokenLifetimeSeconds
    }

    private fun authorised(request: RecordedRequest): Rider {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        val rider = riders.values.find { it.accessToken != null && it.accessToken == token }
        if (rider == null || rider.tokenExpiry < Instant.now().epochSecond) throw Reply(401, "Unauthorized")
        return rider
    }

    // ---- KYC, files, notifications ----

    private fun store(request: RecordedRequest, bytes: ByteArray): String {
        val boundary = request.getHeader("Content-Type")?.toMediaType()?.parameter("boundary") ?: throw Reply(400, "Multipart body expected")
        MultipartReader(Buffer().write(bytes), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                if (!disposition.contains("name=\"file\"")) continue
                val name = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)?.ifBlank { null } ?: "file"
                val k = ("files/" + hex(8) + "/" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")).lowercase()
                files[k] = (part.headers["Content-Type"] ?: "application/octet-stream") to part.body.readByteArray()
                return baseUrl() + k
            }
        }
        throw Reply(400, "Part \"file\" is missing")
    }

    private fun fileUrls() = files.keys.map { baseUrl() + it }.toSet()

    private fun file(path: String): MockResponse {
        val (type, data) = files[path] ?: throw Reply(404, "File not found")
        return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(data))
    }

    /** A full set (a vehicle and two kinds of documents) goes to the back office for review. */
    private fun reviewIfComplete(rider: Rider) {
        if (rider.status in setOf(0, 6) && rider.vehicles.isNotEmpty() && rider.documents.size >= 2) {
            rider.status = 5
            notify(rider, "Documents received", "Your documents are under review", 3)
        }
    }

    private fun notify(rider: Rider, title: String, message: String, type: Int) {
        rider.notifications += buildJsonObject {
            put("createdDate", Instant.now().toString()); put("id", UUID.randomUUID().toString())
            put("imageUrl", null as String?); put("message", message); put("n_Type", type); put("status", 0)
            put("title", title); put("topic", "rider")
        }
    }

    // ---- answers ----

    private fun userJson(r: Rider) = buildJsonObject {
        put("access_token", r.accessToken); put("refreshToken", r.refreshToken); put("fullName", r.fullName)
        put("otp", 0); put("phoneNumber", r.phone); put("phoneNumberConfirmed", true)
        put("profileComplete", profileComplete(r)); put("profileImgKey", r.profileImgKey); put("role", r.role)
        put("tokenExpiry", r.tokenExpiry.toString()); put("userId", r.userId); put("username", r.phone)
        put("referCode", r.referCode); put("totalRewardPoints", r.points); put("pinkMode", r.pinkMode); put("status", r.status)
    }

    private fun profileComplete(r: Rider) = !r.address.isNullOrBlank() && !r.dob.isNullOrBlank() && r.email.isNotBlank()

    private fun detailJson(r: Rider): JsonObject {
        val done = trips.values.filter { it.riderId == r.userId && it.state == "END" }
        val today = done.filter { day(it.endedAt) == today() }
        return buildJsonObject {
            put("address", r.address); put("averageRating", 5.0); put("createdOn", Instant.ofEpochMilli(r.createdOn).toString())
            put("currentBalance", done.sumOf { it.price }.toInt()); put("dob", r.dob); put("email", r.email)
            put("fullName", r.fullName); put("gender", r.gender); put("id", r.userId); put("phoneNumber", r.phone)
            put("profileComplete", profileComplete(r)); put("profileImgKey", r.profileImgKey)
            put("totalRewardPoints", r.points); put("referralCode", r.referCode); put("status", r.status)
            put("userAgent", "android"); put("noOfTrips", done.size); put("todayNoOfTrips", today.size)
            put("totalEarning", done.sumOf { it.price }); put("todayEarning", today.sumOf { it.price })
            put("totalDistance", oneDecimal(done.sumOf { it.km })); put("todayDistance", oneDecimal(today.sumOf { it.km }))
            put("inPinkMode", r.pinkMode)
        }
    }

    private fun tripJson(t: Trip): JsonObject {
        val fare = fareFor(t.type)
        val rider = t.riderId?.let { riderById(it) }
        val eta = "${etaMinutes(fare, t.km)} mins"
        return buildJsonObject {
            putJsonArray("fairInfo") {
                addJsonObject {
                    put("addOnSurge", 0.0); put("basePrice", fare.basePrice); put("id", fare.id); put("nightSurge", 0.0)
                    put("perKmPrice", fare.perKmPrice); put("vehicle", fare.vehicle); put("waitingCharge", 0)
                }
            }
            putJsonArray("fareDetails") {
                addJsonObject {
                    put("estimatedPrice", t.estimated); put("eta", eta); put("id", fare.id)
                    put("routeDistance", "${t.km} km"); put("vehicle", fare.vehicle)
                }
            }
            putJsonObject("rideDetails") {
                put("baseFare", fare.basePrice); put("discountAmt", t.discount); put("distance", (t.km * 1000).toInt())
                put("endAddress", t.endAddress); put("estimated", t.estimated); put("latDestination", t.toLat)
                put("latOrigin", t.fromLat); put("logDestination", t.toLon); put("logOrigin", t.fromLon)
                put("netFare", if (t.state == "END") t.price else t.estimated); put("price", t.price)
                put("promoCode", if (t.discount > 0) "PROMO" else ""); put("route", routeJson(t).toString())
                put("start_Address", t.startAddress); put("state", WIRE_STATES.indexOf(t.state).coerceAtLeast(0))
                put("surcharge", 0); put("surchargeAmt", 0); put("time", etaMinutes(fare, t.km)); put("tripId", t.id)
                put("type", t.type); put("waitingAmt", 0); put("watingCharge", 0)
            }
            if (rider == null) put("riderDetails", null as String?) else putJsonObject("riderDetails") {
                put("deviceToken", rider.firebaseToken); put("gender", rider.gender); put("mobileNo", rider.phone)
                put("profilePic", rider.profileImgKey.orEmpty()); put("rating", 5.0); put("riderId", rider.userId)
                put("riderName", rider.fullName)
            }
            put("tripId", t.id); put("tripDate", t.date); put("hexId", t.id.substringAfterLast('-').uppercase())
            putJsonObject("userDetails") {
                put("deviceToken", ""); put("gender", 0); put("mobileNo", t.passengerPhone); put("profilePic", "")
                put("rating", 5.0); put("userId", "passenger-" + t.passengerPhone); put("userName", t.passengerName)
                put("selfieImg", "")
            }
        }
    }

    /** The planned route: one straight leg, in the shape of a directions response. */
    private fun routeJson(t: Trip) = buildJsonObject {
        val minutes = etaMinutes(fareFor(t.type), t.estKm)
        putJsonArray("routes") {
            addJsonObject {
                fun latLng(lat: Double, lng: Double) = buildJsonObject { put("lat", lat); put("lng", lng) }
                putJsonObject("bounds") {
                    put("northeast", latLng(maxOf(t.fromLat, t.toLat), maxOf(t.fromLon, t.toLon)))
                    put("southwest", latLng(minOf(t.fromLat, t.toLat), minOf(t.fromLon, t.toLon)))
                }
                putJsonArray("legs") {
                    addJsonObject {
                        putJsonObject("distance") { put("text", "${t.estKm} km"); put("value", (t.estKm * 1000).toInt()) }
                        putJsonObject("duration") { put("text", "$minutes mins"); put("value", minutes * 60) }
                        put("start_address", t.startAddress); put("end_address", t.endAddress)
                        put("start_location", latLng(t.fromLat, t.fromLon)); put("end_location", latLng(t.toLat, t.toLon))
                    }
                }
                putJsonObject("overview_polyline") { put("points", encodePolyline(listOf(t.fromLat to t.fromLon, t.toLat to t.toLon))) }
                put("summary", "${t.startAddress.substringBefore(',')} to ${t.endAddress.substringBefore(',')}")
            }
        }
        put("status", "OK")
    }

    private fun historyJson(t: Trip, r: Rider) = buildJsonObject {
        put("tripId", t.id); put("tripDistance", t.km.toString())
        put("riderName", r.fullName + "/" + DateTimeFormatter.ofPattern("dd MMM, hh:mm a").withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(t.date)))
        put("passengerName", t.passengerName); put("fromDetails", t.startAddress); put("toDetails", t.endAddress)
        put("tripEstimatedPrice", t.estimated); put("riderRate", t.price); put("userImg", ""); put("passengerRate", 0.0)
    }

    private fun quizJson(day: Long): JsonObject {
        val question = questions[(day % questions.size).toInt()]
        return buildJsonObject {
            put("id", "quiz-$day"); put("question", question.text)
            putJsonArray("quizCollection") {
                question.options.forEachIndexed { i, option ->
                    addJsonObject {
                        put("collectionId", i + 1); put("id", "quiz-$day-$i"); put("optionName", option)
                        put("quizId", "quiz-$day"); put("quizMaster", null as String?)
                    }
                }
            }
        }
    }

    private fun answerQuiz(rider: Rider, body: JsonObject): MockResponse {
        val day = today()
        if (body.s("quizId") != "quiz-$day") throw Reply(400, "This quiz is closed")
        if (rider.quizDay == day) throw Reply(409, "You have already played today's quiz")
        rider.quizDay = day
        val question = questions[(day % questions.size).toInt()]
        if (body.s("answerId") != "quiz-$day-${question.answer}") throw Reply(400, "Wrong answer")
        rider.points += QUIZ_POINTS
        return ok(buildJsonObject {
            put("drcr", "CR"); put("generatedOn", Instant.now().toString()); put("id", UUID.randomUUID().toString())
            put("point", QUIZ_POINTS); put("referenceId", "quiz-$day"); put("remarks", "Daily quiz: right answer")
            put("userId", rider.userId)
        })
    }

    private fun appConfig() = buildJsonObject {
        put("index", 0); putJsonArray("adSliders") {}
        putJsonArray("genders") { genders.forEach { (id, n) -> addJsonObject { put("id", id); put("name", n) } } }
        put("pointToNrsRation", 10); put("rideAcceptTime", rideAcceptMillis)
        putJsonArray("rideQuotes") { addJsonObject { put("description", "Ride safe, wear a helmet."); put("order", 1) } }
        put("rideSearchTime", 60_000); put("riderReferralAvailable", true); put("selfieModeCommon", false)
        putJsonObject("serviceSlider") { put("titleMessage", "${serviceCentres.size} service centres"); putJsonArray("slider") {} }
        put("selfieModePink", false); put("selfieModeRider", false)
        putJsonArray("serviceBounds") {
            places.map { it.city }.distinct().forEach { city ->
                val inCity = places.filter { it.city == city }
                addJsonObject {
                    putJsonObject("bounds") { put("lat", inCity.map { it.lat }.average()); put("long", inCity.map { it.lon }.average()) }
                    put("serviceArea", city)
                }
            }
        }
        putJsonArray("services") {
            addJsonObject { put("assistanceServiceAvailable", false); put("deliveryServiceAvailable", false); put("rideServiceAvailable", true) }
        }
        putJsonArray("socialMedia") {}
        putJsonArray("supportContactNumbers") { add(supportNumber) }
        put("userReferralAvailable", true)
        putJsonArray("vehiclesRegistrationOptions") { fares.values.forEach { addJsonObject { put("id", it.id); put("name", it.vehicle) } } }
        putJsonArray("walletOptions") { addJsonObject { put("available", true); put("id", 1); put("name", "eSewa") } }
        putJsonObject("roadBlock") { put("enable", false); put("message", "") }
        put("homeScreenMessageRider", "${sessions.size} riders online")
        put("homeScreenMessage", "Book a ride in ${places.map { it.city }.distinct().joinToString()}")
    }

    private fun serviceCentresNear(lat: Double, lon: Double) = buildJsonArray {
        serviceCentres.map { it to distanceKm(lat, lon, it.lat, it.lon) }.filter { it.second <= SERVICE_CENTRE_RADIUS_KM }
            .sortedBy { it.second }.forEach { (c, _) ->
                addJsonObject {
                    put("id", c.id); put("imageLocation", ""); put("name", c.name); put("category", c.category)
                    put("locationDetails", c.location); put("longitude", c.lon.toString()); put("latitude", c.lat.toString())
                    put("rating", c.rating); put("description", c.description); put("contactNo", c.contactNo)
                }
            }
    }

    private fun reverseGeocode(lat: Double, lon: Double): MockResponse {
        val p = nearestPlace(lat, lon)
        val json = buildJsonObject {
            // osm_type is always "node" and place_id is only the place's position in the list plus
            // one. The reply carries no osm_id or boundingbox fields. Nominatim instead gives its
            // own place id, the matching OpenStreetMap object's type and id, and a bounding box.
            put("place_id", places.indexOf(p) + 1); put("licence", "Stand-in data"); put("osm_type", "node")
            put("lat", p.lat.toString()); put("lon", p.lon.toString()); put("name", p.name); put("display_name", displayName(p))
            // country and country_code are always Nepal and np here, whatever lat and lon are,
            // unlike Nominatim, which names the country that holds the point.
            putJsonObject("address") {
                put("suburb", p.name); put("city", p.city); put("state", p.state); put("country", "Nepal"); put("country_code", "np")
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString())
    }

    private fun locationReply(message: String, success: Boolean) = buildJsonObject { put("message", message); put("success", success) }

    private fun ownTrip(rider: Rider, id: String) =
        trips[id]?.takeIf { it.riderId == rider.userId } ?: throw Reply(404, "Trip not found")

    // ---- WebSocket ----

    private fun socketUpgrade(request: RecordedRequest): MockResponse {
        if (!request.getHeader("Upgrade").equals("websocket", true)) throw Reply(400, "WebSocket upgrade expected")
        val userId = request.getHeader("UserId")?.lowercase()
        val rider = riders.values.find { it.userId.lowercase() == userId } ?: throw Reply(401, "Unknown UserId")
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            var session: Session? = null
            override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@BackendStandIn) {
                val s = Session(hex(12), rider.userId, webSocket)
                session = s
                sessions[s.id] = s
                send(s, "CONNECTED", null)
                // Requests still open are offered to a rider who comes online.
                trips.values.filter { it.state == "REQUESTED" && System.currentTimeMillis() - it.date <= rideAcceptMillis && rider.userId !in it.offeredTo }
                    .forEach { send(s, NEW_RIDE_REQUEST, tripJson(it).toString()); it.offeredTo += rider.userId }
            }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, null); drop() }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop()
            fun drop() = synchronized(this@BackendStandIn) { session?.let { sessions.remove(it.id) }; Unit }
        })
    }

    /** One socket message, in the shape of the app's SocketNotificationModel. */
    private fun send(s: Session, title: String, body: String?) = s.socket.send(buildJsonObject {
        put("NotificationId", s.id); put("timestamp", System.currentTimeMillis().toString()); put("Title", title); put("Body", body)
    }.toString())

    // ---- helpers ----

    private fun ok(data: JsonElement, message: String = "Success", success: Boolean = true) = respond(200, data, success, message)

    /** BaseApiResponse: data, status {status, message[]}, succeeded, errors, message. */
    private fun respond(code: Int, data: JsonElement, success: Boolean, message: String) = MockResponse()
        .setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(buildJsonObject {
            put("data", data)
            putJsonObject("status") { put("status", success); putJsonArray("message") { add(message) } }
            put("succeeded", success); put("errors", !success); put("message", message)
        }.toString())

    /** LaravelApiResponse: data, status (Boolean), succeeded, message. */
    private fun laravel(data: JsonElement) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody(buildJsonObject { put("data", data); put("status", true); put("succeeded", true); put("message", "Success") }.toString())

    private fun hex(bytes: Int) = Random.nextBytes(bytes).joinToString("") { "%02x".format(it) }

    private fun today() = LocalDate.now().toEpochDay()

    private fun day(ms: Long) = Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

    private fun JsonObject.o(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.s(k: String) = o(k) ?: throw Reply(400, "Missing $k")

    private fun JsonObject.i(k: String) = (this[k] as? JsonPrimitive)?.intOrNull ?: throw Reply(400, "Missing $k")

    companion object {
        /** Title of the socket message that offers a ride (the app's RiderNotificationTypes.NEW_RIDE_REQUEST value). */
        const val NEW_RIDE_REQUEST = "NEW_RIDE_REQUEST"

        /** Trip states by their number on the wire (the app's TripState ordinals); a cancelled trip is never sent. */
        val WIRE_STATES = listOf("REQUESTED", "ACCEPTED", "ARRIVED", "STARTED", "END", "CANCELLED")
    }
}
