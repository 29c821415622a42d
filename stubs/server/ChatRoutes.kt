// SERVER REPLACEMENT (chat area): the member's conversations with their details, the categories of
// professionals and the professionals of each, seeded from stubs/data/chat.json. Unread counts are
// the server's own conversations.
package server

import com.google.gson.Gson
import java.io.File

class ChatRoutes(private val server: SportiumServer, seed: File = File("stubs/data/chat.json")) : SportiumServer.Routes {
    class Detail(val idConversation: Int, val professionalName: String, val lastMessage: String?,
                 val roomId: String?, val roomToken: String?)
    class Category(val idCategory: Int, val name: String)
    class Professional(val idProfessional: Int, val idCategory: Int, val name: String)
    class Seed(val details: List<Detail>, val categories: List<Category>, val professionals: List<Professional>)

    private val data = Gson().fromJson(seed.readText(), Seed::class.java)

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? = when {
        call.method != "GET" || !call.path.startsWith("/chat/") -> null
        call.path == "/chat/conversations" -> SportiumServer.Reply(200,
            server.conversations.filter { it.member == call.member.token }.map { conversation ->
                val detail = data.details.first { it.idConversation == conversation.idConversation }
                mapOf("idConversation" to conversation.idConversation, "professionalName" to detail.professionalName,
                    "lastMessage" to detail.lastMessage, "unreadMessages" to conversation.unreadMessages,
                    "roomId" to detail.roomId, "roomToken" to detail.roomToken)
            })
        call.path == "/chat/professional-categories" -> SportiumServer.Reply(200, data.categories)
        call.path.startsWith("/chat/professionals/") -> {
            val category = call.path.substringAfterLast('/').toIntOrNull()
            if (data.categories.none { it.idCategory == category }) SportiumServer.Reply(404, mapOf("message" to "Unknown category"))
            else SportiumServer.Reply(200, data.professionals.filter { it.idCategory == category }
                .map { mapOf("idProfessional" to it.idProfessional, "name" to it.name) })
        }
        else -> null
    }
}
