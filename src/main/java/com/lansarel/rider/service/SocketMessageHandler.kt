/*
 * A socket message callback and a ping watchdog share one mutable timestamp, so both must be given
 * the same Ref.ObjectRef. The handler writes that timestamp on every message; the watchdog reads
 * it after each sleep. The handler also keeps the service's socket id and the repository in step,
 * and forwards new ride requests. The watchdog is tied to the socket that existed when it started:
 * it restarts that socket through the service at most once and then returns.
 */
package com.lansarel.rider.service

import com.lansarel.common.enums.RiderNotificationTypes
import com.lansarel.rider.data.model.dto.SocketNotificationModel
import com.lansarel.rider.data.model.entity.UserModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Reads each socket message as a SocketNotificationModel. Any message, the server's pings
 * included, shows the socket is alive and refreshes lastPingedTime; the NotificationId it carries
 * is the session id, kept for the disconnect call. A ride request (Title = its type, Body = the
 * trip) goes to handleServiceMessage like a Firebase one.
 */
class SocketMessageHandler(
    private val lastPingedTime: Ref.ObjectRef<Long>,
    private val service: RiderService
) : (String) -> Unit {

    override fun invoke(message: String) {
        // Stamped before parsing, so even a message that fails to decode counts as proof that the
        // socket is alive.
        lastPingedTime.element = System.currentTimeMillis()
        val model = try {
            service.json.decodeFromString(SocketNotificationModel.serializer(), message)
        } catch (e: Exception) {
            Timber.e(e, "Unreadable socket message: $message")
            // An undecodable message is logged and dropped; only the timestamp above has been
            // updated.
            return
        }
        // Only a non-blank id that differs from the current one is stored, so a message that
        // repeats the same id causes no repository write.
        model.notificationId?.takeIf { it.isNotBlank() && it != service.socketId }?.let {
            service.socketId = it
            service.repository.setNotificationId(it)
        }
        // Messages with any other title get no further handling beyond the id update above.
        if (model.title == RiderNotificationTypes.NEW_RIDE_REQUEST.value)
            handleServiceMessage(service, model.body, model.title, service.repository.rideDao, true)
    }
}

/**
 * Every pingCheckDelay ms checks that a message came on the service's socket within that time;
 * when none did, the socket is restarted. Ends when the socket is replaced or closed.
 */
suspend fun startSocketPingCheck(
    pingCheckDelay: Long = 15_000,
    lastPingedTime: Ref.ObjectRef<Long>,
    riderService: RiderService,
    currentUserModel: UserModel
) {
    // With no socket there is nothing to watch, and the check ends at once.
    val socket = riderService.webSocket ?: return
    // Seeds the timestamp so that the first comparison measures from the start of the check rather
    // than from an unset value.
    if (lastPingedTime.element == null) lastPingedTime.element = System.currentTimeMillis()
    while (true) {
        delay(pingCheckDelay)
        // This is an identity comparison. If the service swapped or cleared its socket during the
        // sleep, this loop belongs to a stale socket and ends without acting.
        if (riderService.webSocket !== socket) return
        // The test is strictly greater. With the default 15000, a last message 15000 ms before the
        // check still counts as recent, and one 15001 ms before triggers a restart.
        if (System.currentTimeMillis() - lastPingedTime.element > pingCheckDelay) {
            Timber.d("no ping for $pingCheckDelay ms, restarting the socket")
            riderService.setPersistentRiderNotification("${currentUserModel.fullName} (Re-Connecting) ")
            riderService.restartSocketService()
            // One restart per watch; the loop does not keep running against the old socket.
            return
        }
    }
}
