// SERVER REPLACEMENT: the app's backend can't be had, so this small HTTP server on loopback serves
// the endpoints the app calls, with in-memory state seeded from stubs/data/seed.json. The member is
// the one whose token comes in X-accesstoken (else 401); the centre comes in X-idcenter.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class SportiumServer(seed: File = File("stubs/data/seed.json")) {
    class Center(val id: String, val name: String, var activeNotificationMenu: Boolean, var occupancy: Int,
                 var activeBtScale: Boolean = false, var activeScaleManual: Boolean = false)
    class Member(val token: String, val name: String, val idCenter: String)
    class Conversation(val idConversation: Int, val member: String, var unreadMessages: Int)
    class Seed(val centers: List<Center>, val members: List<Member>, val conversations: List<Conversation>)
    class Request(val method: String, val path: String, val headers: Map<String, List<String>>)
    /** A request as an area's routes see it: the signed-in member, the centre, the query and the body. */
    class Call(val method: String, val path: String, val query: Map<String, String>, val body: String,
               val member: Member, val center: Center?, val headers: Map<String, List<String>> = emptyMap())
    class Reply(val status: Int, val body: Any)

    /** One area's endpoints with their state: the reply, or null when the path is not the area's. */
    fun interface Routes {
        fun serve(call: Call): Reply?
    }

    private val gson = Gson()
    private val data = gson.fromJson(seed.readText(), Seed::class.java)
    val centers = data.centers.toMutableList()
    val members = data.members.toMutableList()
    val conversations = data.conversations.toMutableList()
    /** Every request served, oldest first. */
    val requests = CopyOnWriteArrayList<Request>()
    private var http: HttpServer? = null
    /** The areas' routes, asked in turn before the home's own endpoints. */
    val diary = DiaryRoutes()
    val health = HealthRoutes()
    val diet = DietRoutes()
    val account = AccountRoutes(this)
    val workout = WorkoutRoutes(this)
    val training = TrainingRoutes()
    val areas: List<Routes> = listOf(account, SharedUiRoutes(this), ShopRoutes(), SettingsRoutes(this), InductionRoutes(), QuestionnaireRoutes(), diary, health, diet, QrRoutes(), IcebreakerRoutes(), BookingRoutes(), ChatRoutes(this), NotificationsRoutes(), RewardsRoutes(), VideosRoutes(), workout, training)

    fun start(port: Int): SportiumServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> exchange.use { serve(it) } }
            // The booking hub's polls wait for its events, outside the one-at-a-time requests
            createContext("/hubs/booking") { exchange -> exchange.use { areas.filterIsInstance<BookingRoutes>().single().hub.serve(it, members) } }
            executor = java.util.concurrent.Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            start()
        }
        return this
    }

    /** The port the server listens on, once started. */
    val port: Int get() = http?.address?.port ?: 0

    fun stop() {
        http?.stop(0)
    }

    /** A message arrives in a conversation: it counts as unread until the member reads it. */
    @Synchronized
    fun receiveMessage(idConversation: Int) {
        conversations.first { it.idConversation == idConversation }.unreadMessages++
    }

    @Synchronized
    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        requests += Request(exchange.requestMethod, path, exchange.requestHeaders.mapKeys { it.key.lowercase() })
        // The account's signed-off endpoints (recover access, sign-up) serve callers with no member.
        val member = members.firstOrNull { it.token == exchange.requestHeaders.getFirst("X-accesstoken") }
            ?: Member("", "", "").takeIf { account.isSignedOff(path) }
            ?: return reply(exchange, 401, mapOf("message" to "Unknown session"))
        val center = centers.firstOrNull { it.id == exchange.requestHeaders.getFirst("X-idcenter") }
        val own = conversations.filter { it.member == member.token }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val call = Call(exchange.requestMethod, path, query, exchange.requestBody.reader().readText(), member, center,
            exchange.requestHeaders.mapKeys { it.key.lowercase() })
        areas.firstNotNullOfOrNull { it.serve(call) }?.let { return reply(exchange, it.status, it.body) }
        when {
            exchange.requestMethod != "GET" -> reply(exchange, 405, mapOf("message" to "Method not allowed"))
            path.startsWith("/center/") && center == null -> reply(exchange, 404, mapOf("message" to "Unknown centre"))
            path == "/center/data" -> reply(exchange, 200, mapOf(
                "name" to center!!.name,
                "centerPermission" to mapOf("activeNotificationMenu" to center.activeNotificationMenu,
                    "activeBtScale" to center.activeBtScale, "activeScaleManual" to center.activeScaleManual)
            ))
            path == "/center/traffic-demand" -> reply(exchange, 200, mapOf("occupancy" to center!!.occupancy))
            path == "/chat/associations" -> reply(exchange, 200, own.map {
                mapOf("idConversation" to it.idConversation, "unreadMessages" to it.unreadMessages)
            })
            path == "/chat/new-messages" -> reply(exchange, 200, mapOf("hasNewMessages" to own.any { it.unreadMessages > 0 }))
            else -> reply(exchange, 404, mapOf("message" to "No endpoint $path"))
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: Any) {
        // A file is served as its bytes, any other answer as JSON
        val bytes = body as? ByteArray ?: gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (body is ByteArray) "application/octet-stream" else "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
