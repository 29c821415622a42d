// SERVER REPLACEMENT, booking area: the centre's booking hub. It speaks the SignalR protocol that the
// app's client (Microsoft SignalR for Java) uses, over its long-polling transport: negotiate, the
// JSON handshake, then invocations sent to the member's open connections (a booking confirmed,
// cancelled or refused); pings keep the connection open while nothing happens.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class BookingHub {
    private class Connection(val member: String) {
        val outgoing = LinkedBlockingQueue<String>()
        @Volatile var closed = false
    }

    private val connections = ConcurrentHashMap<String, Connection>()
    /** Whether the hub is up; while down it refuses new connections. */
    @Volatile var open = true

    /** How many hub connections the member has open. */
    fun openConnections(member: String) = connections.values.count { it.member == member && !it.closed }

    /** Calls target(argument) on every open connection of the member. */
    fun send(member: String, target: String, argument: String) {
        val message = Gson().toJson(mapOf("type" to 1, "target" to target, "arguments" to listOf(argument))) + SEPARATOR
        connections.values.filter { it.member == member && !it.closed }.forEach { it.outgoing += message }
    }

    fun serve(exchange: HttpExchange, members: List<SportiumServer.Member>) {
        val token = exchange.requestHeaders.getFirst("X-accesstoken")
            ?: exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val member = members.firstOrNull { it.token == token } ?: return reply(exchange, 401, "")
        val id = exchange.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("id=") }?.substringAfter('=')
        val connection = id?.let { connections[it] }
        when {
            // Any method reaches negotiate here, while ASP.NET Core SignalR takes negotiate only
            // as a POST.
            exchange.requestURI.path.endsWith("/negotiate") && !open -> reply(exchange, 503, "")
            exchange.requestURI.path.endsWith("/negotiate") -> {
                val connectionToken = UUID.randomUUID().toString()
                connections[connectionToken] = Connection(member.token)
                reply(exchange, 200, Gson().toJson(mapOf(
                    "connectionId" to UUID.randomUUID().toString(), "connectionToken" to connectionToken, "negotiateVersion" to 1,
                    "availableTransports" to listOf(mapOf("transport" to "LongPolling", "transferFormats" to listOf("Text", "Binary")))
                )))
            }
            connection == null || connection.member != member.token -> reply(exchange, 404, "")
            exchange.requestMethod == "DELETE" -> {
                connection.closed = true
                connection.outgoing += ""
                reply(exchange, 202, "")
            }
            exchange.requestMethod == "POST" -> {
                // The client's messages: the handshake is answered; pings and invocations need nothing.
                val body = exchange.requestBody.reader().readText()
                // Client invocations are dropped and the handshake's protocol and version go
                // unchecked, while a SignalR server runs the named hub method and answers an
                // unsupported protocol with an error.
                if (body.contains("\"protocol\"")) connection.outgoing += "{}$SEPARATOR"
                reply(exchange, 200, "")
            }
            connection.closed -> reply(exchange, 204, "")
            else -> {
                // A poll: what is waiting, else a ping after a while.
                val first = connection.outgoing.poll(2, TimeUnit.SECONDS)
                if (connection.closed) return reply(exchange, 204, "")
                val messages = StringBuilder(first ?: PING)
                while (true) messages.append(connection.outgoing.poll() ?: break)
                reply(exchange, 200, messages.toString())
            }
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private companion object {
        const val SEPARATOR = "\u001e"
        val PING = "{\"type\":6}$SEPARATOR"
    }
}
