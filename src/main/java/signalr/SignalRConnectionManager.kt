/*
 * Wraps one Microsoft SignalR hub connection, built lazily by connect, with the access token sent
 * both through the token provider and as an X-accesstoken header, and with long polling as the
 * transport. The on-event methods forward hub events to the nullable listener. onBookingError
 * first turns the refusal's JSON into a BookingException, passing null when parsing fails. A
 * single shared manager lives in the companion object.
 */
package signalr

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import com.zalnerix.common.entities.api.signalr.BookingException
import contracts.BookingDetailsContract
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * The booking hub of the member's centre (Microsoft SignalR): it confirms a booking or its
 * cancellation, or tells why it was refused, to the listening booking detail.
 */
class SignalRConnectionManager(private val url: String, private val accessToken: String) {
    var hubConnection: HubConnection? = null
    var listener: BookingDetailsContract? = null

    /** The hub connection's state by name ("CONNECTED", ...); "DISCONNECTED" without one. */
    val connectionState: String
        get() = (hubConnection?.connectionState ?: HubConnectionState.DISCONNECTED).name

    /**
     * Makes sure the hub is connected, building the connection the first time; waits a few seconds
     * at most, and leaves it disconnected when the hub can't be reached.
     */
    fun connect() {
        // Reuses the stored connection, so only the first call builds one, and the provider
        // returns the same token each time it is asked.
        val connection = hubConnection ?: HubConnectionBuilder.create(url)
            .withAccessTokenProvider(Single.defer { Single.just(accessToken) })
            .withHeader("X-accesstoken", accessToken)
            .withTransport(TransportEnum.LONG_POLLING)
            .build().also { hubConnection = it }
        // Starts only from DISCONNECTED, so calling connect while connecting or connected does
        // nothing.
        if (connection.connectionState == HubConnectionState.DISCONNECTED) {
            // blockingAwait blocks the caller for up to 5 seconds, returning false on timeout and
            // throwing on failure. runCatching absorbs both, so callers must check
            // connectionState.
            runCatching { connection.start().blockingAwait(5, TimeUnit.SECONDS) }
        }
    }

    fun onBookingBooked(body: String) {
        listener?.onBookingBooked(body)
    }

    fun onConnectedAsync(body: JsonObject) = Unit

    fun onBookingCanceled(body: String) {
        listener?.onBookingCanceled(body)
    }

    /** The refusal's JSON (code, message or msg, actionFee, actionCredits) as a BookingException. */
    fun onBookingError(body: String) {
        // Any parse failure, such as a body that is not a JSON object, hands the listener null.
        listener?.onBookingError(runCatching {
            val json = Gson().fromJson(body, JsonObject::class.java)
            // A missing field or a JSON null gives null rather than throwing.
            fun text(name: String) = json.get(name)?.takeIf { !it.isJsonNull }?.asString
            // A missing code becomes 0; for example, {"code":3,"msg":"x"} gives code 3, message
            // null and msg "x".
            BookingException(json.get("code")?.asInt ?: 0, text("message"), text("msg"), text("actionFee"), text("actionCredits"))
        }.getOrNull())
    }

    companion object {
        /** The process's one hub manager, made by the first booking detail. */
        var instance: SignalRConnectionManager? = null
    }
}
