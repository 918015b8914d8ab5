/*
 * Runs as a foreground Android service that, once the observed logged-in user is non-null, posts
 * an ongoing notification, opens an OkHttp WebSocket with the user id header and starts location
 * updates. Each location fix becomes a CurrentLocationModel and goes through a throttled saver
 * into the home repository. A separate coroutine loop calls the repository's rider-location update
 * every five seconds, but only while the network is up, the repository reports online and the
 * shared isSocketConnected flag is true. Socket callbacks flip that flag, refresh the notification
 * text and send local status broadcasts, and failures or long outages lead to
 * restartSocketService.
 */
package com.lansarel.rider.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.BatteryManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.birjuvachhani.locus.Locus
import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.di.Backend
import com.lansarel.common.data.entity.CurrentLocationModel
import com.lansarel.common.utils.Commons
import com.lansarel.common.utils.throttleFirst
import com.lansarel.rider.R
import com.lansarel.rider.data.db.repo.AuthRepository
import com.lansarel.rider.data.model.entity.UserModel
import com.lansarel.rider.data.repo.home.HomeRepository
import com.lansarel.rider.socket.GyreSocketListener
import com.lansarel.rider.ui.features.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import timber.log.Timber

@AndroidEntryPoint
class RiderService : Hilt_RiderService(), Runnable {

    /**
     * Milliseconds the send loop waits before each send in its online branch. sendLocationData
     * launches its own coroutine, so the loop does not wait for the request to finish.
     */
    private val riderLocationUpdateDelay = 5_000L

    /**
     * The one Locus instance is used both to start and to stop updates, so stopLocationUpdate acts
     * on the updates that updateLocation began.
     */
    private val locus: Locus = Locus()

    /**
     * Milliseconds of no-network retrying, measured from lastConnectionBreakTime, after which
     * startSocketConnection calls restartSocketService instead of retrying; 180000 is three
     * minutes.
     */
    var reconnectionTimeLimit: Long = 180_000L

    /**
     * Holds the loop started by continuouslySendRiderLocation so that stopLocationUpdate can
     * cancel it.
     */
    private var job: Job? = null

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var repository: HomeRepository

    @Inject
    lateinit var json: Json

    /**
     * The last user the service was started for. The observer compares against it so that repeated
     * emissions of an equal user do not open a second socket. restartSocketService clears it so
     * the next emission starts everything again.
     */
    private var currentUserModel: UserModel? = null

    /**
     * Set by client.newWebSocket; null before the first connection and again after
     * stopSocketConnection.
     */
    internal var webSocket: WebSocket? = null

    /**
     * Wall-clock millis of the latest failure, closing or first offline retry; null means no
     * outage is being timed, and the open callback resets it to null.
     */
    var lastConnectionBreakTime: Long? = null

    /**
     * Wraps the save step in the throttleFirst helper with a 5000 ms window on lifecycleScope;
     * updateLocation invokes it once per fix while the network is available.
     */
    val throttleSaveLocationAction = throttleFirst<CurrentLocationModel>(
        5_000L,
        scope = lifecycleScope
    ) {
        // Rebuilds the model with 0 and an empty string in its first two positions, copying every
        // other field from the incoming value.
        val currentLocationModel = CurrentLocationModel(
            0, "",
            latitude = it.latitude,
            longitude = it.longitude,
            accuracy = it.accuracy,
            battaryLevel = it.battaryLevel,
            bearing = it.bearing,
            currentAlt = it.currentAlt,
            devicetime = it.devicetime
        )

        repository.saveCurrentLocation(currentLocationModel)

    }

    /** Creation **/
    override fun onCreate() {
        super.onCreate()
        // Start-up lives in its own method because restartSocketService runs it again without
        // recreating the service.
        onStartUp()
    }

    private fun onStartUp() {
        Timber.d("restartSocketService")

        // The channels must exist before setPersistentRiderNotification posts to the persistent
        // channel.
        NotificationUtils.createNotificationChannels(this)
        // On a restart, observers this service added earlier are removed so that each user
        // emission reaches only one observer.
        if (authRepository.currentUserLD.hasObservers()) {
            authRepository.currentUserLD.removeObservers(this)
        }

        authRepository.currentUserLD.observe(this) { user ->
            if (user != null)  // If user is logged in proceed to exercise the service
            {
                // An equal user means the service is already running for them; skipping avoids a
                // duplicate socket and a duplicate send loop.
                if (currentUserModel != user) {
                    currentUserModel = user
                    // startForeground is first called here, before the socket opens, with a
                    // Connecting label that the open callback later replaces with Online.
                    setPersistentRiderNotification("${user.fullName}(Connecting)")
                    startSocketConnection(user)
                    updateLocation()
                }
            } else  // If user is not logged in forget about the service.
                stopSelf()
        }
    }

    /** Executional **/

    override fun run() {
        Timber.d("Notification")
    }

    /**
     * Tears down location, then the cached user, then the socket, and reruns onStartUp after 1000
     * ms. Clearing currentUserModel is what lets the re-run observer treat the same user as new.
     */
    fun restartSocketService() {
        stopLocationUpdate()
        currentUserModel = null
        Timber.d("restartSocketService")
        stopSocketConnection()

        lifecycleScope.launch {
            // Restart loop after delay
            delay(1000)
            onStartUp()
        }
    }

    /** Notification Based **/
    internal fun setPersistentRiderNotification(message: CharSequence) {
        // Tapping opens HomeActivity in a fresh task because of NEW_TASK plus CLEAR_TASK. Request
        // code 0 with FLAG_UPDATE_CURRENT makes each call refresh the same pending intent.
        val context = this
        val activityIntent = Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val activityPendingIntent =
            PendingIntent.getActivity(
                context, 0, activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val stopServiceIntent = Intent(context, RiderServiceBroadcastReceiver::class.java).apply {
            action = "ACTION_STOP"
        }
        val stopServicePendingIntent = PendingIntent.getBroadcast(
            context,
            120, stopServiceIntent,
            NotificationUtils.notificationPendingIntentFlags
        )

        // createNotificationChannels runs in onStartUp before the first notification is posted.
        var builder: NotificationCompat.Builder = NotificationCompat.Builder(context, NotificationUtils.PERSISTENT_NOTIFICATION_CHANNEL_ID).apply {
            setGyreLogo(context)
            setContentTitle("Swift Rider")
            setAutoCancel(false)
            setOngoing(true)
            setOnlyAlertOnce(true)
            setContentText(message)
            setContentIntent(activityPendingIntent)
        }

        // The id must match the cancel in onDestroy. Calling this again with the same id
        // replaces the text of the one notification.
        startForeground(
            NotificationUtils.PERSISTENT_NOTIFICATION_ID,
            builder.build()
        )
    }

    private fun updateLocation() {
        locus.configure {
            enableBackgroundUpdates = true
        }
        // Each fix becomes a model whose currentAlt holds speed converted from m/s to km/h, for
        // example 10 m/s gives 36.0, with devicetime fixed at 0.0 and the battery level read per
        // fix.
        locus.startLocationUpdates(this)
            .observe(this) { result ->
                result.location?.let { location: Location ->
                    CurrentLocationModel(
                        0, "",
                        latitude = location.latitude,
                        longitude = location.longitude,
                        accuracy = location.accuracy,
                        battaryLevel = getBatteryLevel(this),
                        bearing = location.bearing,
                        currentAlt = location.speed * 3.6,
                        devicetime = 0.0
                    ).let {
                        // Fixes that arrive without network are dropped, not queued.
                        if (Commons.isNetworkAvailable(this))
                            throttleSaveLocationAction.invoke(it)
                    }
                }
                result.error?.let { error: Throwable ->
                    Timber.d("Current location Error: ${error.message}")
                }
            }
        // The send loop starts together with the location updates.
        job = continuouslySendRiderLocation()
    }

    /**
     * Builds a "locality-or-sublocality, country" string from the first geocoder result and only
     * logs it. For example, locality Lyon and country France give "Lyon, France".
     */
    private fun getLocationNamings(location: Location) {
        Timber.d("reached getLocationNamings")
        val geocoder = Geocoder(this, Locale.getDefault())

        val addresses: List<Address>? = geocoder.getFromLocation(
            location.latitude,
            location.longitude,
            1
        ) // Here 1 represent max location result to returned, by documents it recommended 1 to 5

        val address = addresses!![0]
        var addressFragments: String = ""
        // Locality takes precedence over subLocality, and the comma is added only with one of
        // them, so if both are empty only the country name remains.
        addressFragments += if (address.locality != "") {
            address.locality + ", "
        } else if (address.subLocality != "") {
            address.subLocality + ", "
        } else {
            ""
        }
        addressFragments += if (address.countryName != "") {
            address.countryName
        } else {
            ""
        }

        Timber.d("socket Location Name: $addressFragments")
    }

    private fun stopLocationUpdate() {
        // Clearing the shared flag first makes the send loop skip its sending branch, even before
        // job is cancelled.
        isSocketConnected = false
        lifecycleScope.launch {
            // Observers that have this service as owner are removed only if the returned live data
            // has active ones.
            if (locus.startLocationUpdates(this@RiderService).hasActiveObservers()) {
                locus.startLocationUpdates(this@RiderService)
                    .removeObservers(this@RiderService)
            }
        }
        locus.stopLocationUpdates()
        job?.cancel()
    }

    private fun sendLocationData() {
        // Fire-and-forget: this returns at once, and any exception inside is printed rather than
        // rethrown, so one bad request does not end the send loop.
        lifecycleScope.launch {
            try {
                repository.updateRiderLocation().let { resource ->
                    resource.data?.let {
                        val bundle = bundleOf()

                        // Only the first status message is checked. If it contains "unverified" in
                        // any letter case, a bundle with riderStatus false and that message is
                        // broadcast.
                        it.status?.message?.firstOrNull()?.let { msg ->
                            if (msg.contains("unverified", ignoreCase = true)) {
                                bundle.putBoolean("riderStatus", false)
                                bundle.putString(
                                    "riderServiceMessage",
                                    msg
                                )
                                sendMessage(bundle)
                            }
                        }

                        // The DAO read and the geocoder lookup in logLocationInfoForTesting block,
                        // so they run on the IO dispatcher.
                        withContext(Dispatchers.IO) {
                            repository.currentLocationDao.getCurrentLocation()?.run {
                                logLocationInfoForTesting(
                                    LatLng(
                                        latitude,
                                        longitude
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Polls every second while the network is down, the repository is offline or the socket flag
     * is false. Otherwise it waits riderLocationUpdateDelay and launches a send. It runs until the
     * returned job or lifecycleScope is cancelled.
     */
    fun continuouslySendRiderLocation() = lifecycleScope.launch {
        while (isActive) {
            if (!Commons.isNetworkAvailable(this@RiderService)) {
                delay(1000)
            } else if (repository.isOnline() && isSocketConnected) {
                delay(riderLocationUpdateDelay)
                sendLocationData()
            } else {
                delay(1000)
            }
        }
    }

    /** Destroyer **/
    override fun onDestroy() {
        // Cancels the notification by the same id that startForeground used, then tears down
        // location, the server-side session and the local socket before super.onDestroy ends
        // lifecycleScope.
        NotificationManagerCompat.from(applicationContext).cancel(NotificationUtils.PERSISTENT_NOTIFICATION_ID)
        stopLocationUpdate()
        disConnectSocket()
        stopSocketConnection()
        super.onDestroy()
    }

    /** Home grown **/
    private fun getBatteryLevel(context: Context): Int {
        val bm = context.getSystemService(BATTERY_SERVICE) as BatteryManager
        // Battery charge as a percentage from 0 to 100.
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    private fun sendMessage(bundle: Bundle) {
        // Status bundles go out as local broadcasts under the action msg-riderService.
        Intent("msg-riderService").also { intent ->
            intent.putExtras(bundle)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    private fun logLocationInfoForTesting(latLng: LatLng): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
        // Falls back to a fixed placeholder when the geocoder returns null or an empty list.
        val address: String = if (addresses != null && addresses.isNotEmpty()) {
            addresses[0].getAddressLine(0)
        } else {
            "its not appear"
        }
        Timber.d("Current location: $address")
        return address
    }

    /** Socket Connection **/
    private var client = OkHttpClient()
    /**
     * Holds the callbacks for the current socket; it is replaced on every successful call to
     * startSocketConnection.
     */
    var listener: GyreSocketListener? = null
    internal var socketId: String = ""

    @ExperimentalSerializationApi
    private fun startSocketConnection(user: UserModel) {
        // Without network, it retries every second in a coroutine. The first miss stamps
        // lastConnectionBreakTime, and later misses compare the current time against it. For
        // example, a break at 0 ms and a check at 181000 ms exceed 180000, so restartSocketService
        // runs instead of another retry.
        if (!Commons.isNetworkAvailable(this)) {
            Timber.d("no internet so retry after delay to make socket connection")
            lifecycleScope.launch {
                val newTime = Calendar.getInstance().timeInMillis
                if (lastConnectionBreakTime != null) {
                    if ((newTime - (lastConnectionBreakTime ?: 0L)) > reconnectionTimeLimit) {
                        restartSocketService()
                    } else {
                        Timber.d("retry after 1 second gap time")
                        delay(1000)
                        startSocketConnection(user)
                    }
                } else {
                    Timber.d("lastConnectionBreak time is $lastConnectionBreakTime")
                    lastConnectionBreakTime = Calendar.getInstance().timeInMillis
                    delay(1000)
                    startSocketConnection(user)
                }
            }
            return
        }

        // Builds a fresh client for each connection, with a five-minute connect timeout and the
        // shared Backend interceptor; stopSocketConnection disposes of it later.
        client = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .retryOnConnectionFailure(true)
            .addInterceptor(Backend.interceptor)
            .build()

        Timber.d("Making socket connection")
        // The user id is lowercased before it goes into the header.
        val request: Request = Request.Builder()
            .url(getString(R.string.socketConnection))
            .addHeader("UserId", user.userId.lowercase())
            .build()

        // Shared between the message handler and the ping check so both see the latest ping time
        val lastPingedTime = Ref.ObjectRef<Long>()

        // Callbacks are passed by position; their log lines mark them as open, closed, message
        // handler, failure and closing.
        listener = GyreSocketListener(
            {
                Timber.d("on socket open $it")
                isSocketConnected = true
                lastConnectionBreakTime = null
                setPersistentRiderNotification("${user.fullName} (Online) ")
                // The ping check starts only after the socket opens, with a 15000 ms delay and the
                // same lastPingedTime holder that the message handler writes.
                lifecycleScope.launch {
                    //this should've been in onStartUp but we've to wait until user object arrives from observer
                    startSocketPingCheck(
                        pingCheckDelay = 15_000,
                        lastPingedTime = lastPingedTime,
                        riderService = this@RiderService,
                        currentUserModel = user
                    )
                }
            },
            {
                Timber.d("on socket closed $it \n\n\n")
                isSocketConnected = false
                // On close, the flag is cleared so the send loop idles, and listeners are told the
                // rider is Offline.
                val bundle = bundleOf(
                    "rideOnlineStatus" to "Offline",
                    "riderStatus" to false)
                sendMessage(bundle)
            },
            SocketMessageHandler(lastPingedTime = lastPingedTime, service = this),
            {
                // On failure, the break time is stamped. A message containing "unable to resolve"
                // always restarts the service. Any other failure restarts it only while the
                // repository reports online, after labelling the notification Re-Connecting if the
                // network is up or No Internet if it is not.
                val newTime = Calendar.getInstance().timeInMillis
                lastConnectionBreakTime = newTime
                Timber.d("on socketFailure $it \nisInternet:$isInternetConnected\n\n\n")
                isSocketConnected = false
                if (it.contains("unable to resolve", ignoreCase = true)) {
                    val bundle = bundleOf(
                        "rideOnlineStatus" to "Retrying",
                        "riderStatus" to true)
                    sendMessage(bundle)
                    restartSocketService()
                } else if (repository.isOnline()) {
                    var status = "No Internet"
                    if (Commons.isNetworkAvailable(this@RiderService))
                        status = "Re-Connecting"
                    setPersistentRiderNotification("${user.fullName} ($status) ")


                    val bundle = bundleOf(
                        "rideOnlineStatus" to "Retrying",
                        "riderStatus" to true)
                    sendMessage(bundle)
                    restartSocketService()
                }
            },
            { code, reason ->

                val newTime = Calendar.getInstance().timeInMillis
                Timber.d(
                    "on socket closing $code & $reason \n\n lastConnectionTime:$lastConnectionBreakTime newTime:$newTime"
                )
                // On closing, the break time is recorded and the socket is cancelled outright.
                lastConnectionBreakTime = newTime
                isSocketConnected = false
                webSocket?.cancel()
            }
        )
        listener?.let {
            webSocket = client.newWebSocket(request, it)
        }

        // Trigger shutdown of the dispatcher's executor.
        client.dispatcher.executorService.shutdown()
    }

    /**
     * When a non-blank notification id is stored, asks the server to disconnect on a new IO scope
     * that is not tied to the service, so the request can outlive onDestroy. On code 200 the
     * stored id is cleared.
     */
    private fun disConnectSocket() {
        val notificationId = repository.getNotificationId()
        if (!notificationId.isNullOrBlank()) {
            CoroutineScope(Dispatchers.IO).launch {
                repository.disConnectSocket(notificationId.toString()).let {
                    Timber.d("socket disconnect ma :" + it.data + " \n\n\n")
                    if (it.code == 200) {
                        repository.setNotificationId("")
                    }
                }
            }
        }
    }

    /**
     * Sends close code 1000 with reason "offline", cancels the socket and drops the reference. It
     * then empties the old client's cache, connection pool and dispatcher before replacing the
     * client with a default one.
     */
    private fun stopSocketConnection() {
        webSocket?.let {
            it.close(1000, "offline")
            it.cancel()
        }
        webSocket = null

        // OkHttp cleanly shutdown
        client.cache?.close()
        client.connectionPool.evictAll()
        client.dispatcher.cancelAll()
        client = OkHttpClient()
    }

    companion object {
        /**
         * Because it lives in the companion object, the flag is shared across instances and can be
         * set from outside through setSocketConnected; the send loop reads it on every pass.
         */
        internal var isSocketConnected = false
        /**
         * In this class it is read only in the failure log line.
         */
        private var isInternetConnected = false

        fun setSocketConnected(socketConnection: Boolean) {
            isSocketConnected = socketConnection
        }

        fun setInternetConnected(isInternetConnected: Boolean) {
            this.isInternetConnected = isInternetConnected
        }
    }
}
