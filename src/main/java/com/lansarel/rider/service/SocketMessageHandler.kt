package com.lansarel.rider.service

import com.lansarel.rider.data.model.dto.SocketNotificationModel
import com.lansarel.rider.data.model.entity.UserModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import timber.log.Timber

/** Title of the ping the service sends and the server answers. */
const val SOCKET_PING = "ping"

/**
 * Reads each socket message as a SocketNotificationModel. Any message shows the socket is alive
 * and refreshes lastPingedTime; the NotificationId it carries is the session id, kept for the
 * disconnect call. A message other than a ping goes to handleServiceMessage (Title = type,
 * Body = content), like a Firebase message.
 */
class SocketMessageHandler(
    private val lastPingedTime: Ref.ObjectRef<Long>,
    private val service: RiderService
) : (String) -> Unit {

    override fun invoke(message: String) {
        lastPingedTime.element = System.currentTimeMillis()
        val model = try {
            service.json.decodeFromString(SocketNotificationModel.serializer(), message)
        } catch (e: Exception) {
            Timber.e(e, "Unreadable socket message: $message")
            return
        }
        model.notificationId?.takeIf { it.isNotBlank() && it != service.socketId }?.let {
            service.socketId = it
            service.repository.setNotificationId(it)
        }
        if (model.title != SOCKET_PING)
            handleServiceMessage(service, model.body, model.title, service.repository.rideDao, true)
    }
}

/**
 * Every pingCheckDelay ms sends a ping on the service's socket and checks that an answer (any
 * message) came within that time. When none came, the socket is restarted. Ends when the socket
 * is replaced or closed.
 */
suspend fun startSocketPingCheck(
    pingCheckDelay: Long = 15_000,
    lastPingedTime: Ref.ObjectRef<Long>,
    riderService: RiderService,
    currentUserModel: UserModel
) {
    val socket = riderService.webSocket ?: return
    while (riderService.webSocket === socket) {
        val sentAt = System.currentTimeMillis()
        val ping = SocketNotificationModel(
            riderService.socketId.ifBlank { null }, sentAt.toString(), SOCKET_PING, currentUserModel.userId
        )
        socket.send(riderService.json.encodeToString(SocketNotificationModel.serializer(), ping))
        delay(pingCheckDelay)
        if (riderService.webSocket !== socket) return
        if ((lastPingedTime.element ?: 0L) < sentAt) {
            Timber.d("no ping answer for $pingCheckDelay ms, restarting the socket")
            riderService.setPersistentRiderNotification("${currentUserModel.fullName} (Re-Connecting) ")
            riderService.restartSocketService()
            return
        }
    }
}
