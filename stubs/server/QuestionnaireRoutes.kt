// SERVER REPLACEMENT (forms and questionnaires): each member's questionnaire answers and form
// responses, kept as sent. A questionnaire is answered once (POST), then updated (PUT).
package server

class QuestionnaireRoutes : SportiumServer.Routes {
    /** The member's answers by questionnaire id, and the responses by form id, as JSON. */
    val answers = mutableMapOf<Pair<String, String>, String>()
    val formResponses = mutableMapOf<Pair<String, String>, String>()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        val parts = call.path.trim('/').split('/')
        if (parts.size < 2 || parts[0] !in listOf("forms", "questionnaires")) return null
        val key = call.member.token to parts[1]
        val ok = SportiumServer.Reply(200, mapOf<String, String>())
        return when ("${call.method} ${parts[0]} ${parts.getOrNull(2)}") {
            "GET forms null", "GET questionnaires form" -> SportiumServer.Reply(200, mapOf("id" to parts[1]))
            "POST forms responses" -> ok.also { formResponses[key] = call.body }
            "GET questionnaires state" -> SportiumServer.Reply(200, mapOf("answered" to (key in answers)))
            "GET questionnaires answers" -> answers[key]?.let { SportiumServer.Reply(200, com.google.gson.JsonParser.parseString(it)) }
                ?: SportiumServer.Reply(404, mapOf("message" to "Not answered"))
            "POST questionnaires answers" -> if (key in answers) SportiumServer.Reply(409, mapOf("message" to "Already answered"))
                else ok.also { answers[key] = call.body }
            "PUT questionnaires answers" -> if (key !in answers) SportiumServer.Reply(404, mapOf("message" to "Not answered"))
                else ok.also { answers[key] = call.body }
            else -> null
        }
    }
}
