// SERVER REPLACEMENT (account, signed off): recover access (a recovery e-mail with a code, sent to
// the address of a known account), the corporate domains whose e-mails may register (seeded from
// stubs/data/account.json; a registration not yet given its public token answers a blank one), the
// verification codes sent to an e-mail and their check, the centres of a corporate registration, and
// the sign-up that creates the member and their account. These endpoints serve callers with no
// session. Every e-mail "sent" is recorded in sentEmails (a test reads the code it carried).
package server

import com.google.gson.Gson
import java.io.File
import java.util.UUID
import kotlin.random.Random

class AccountRoutes(private val server: SportiumServer, seed: File = File("stubs/data/account.json")) : SportiumServer.Routes {
    class Corporate(val domain: String, val name: String, val publicToken: String, val imperialMetric: Boolean, val centers: List<String>)
    class Seed(val corporates: List<Corporate>)
    class Email(val to: String, val kind: String, val code: String)
    class SignUp(val email: String, val phone: String, val birthDate: String, val idCenter: String, val publicToken: String, val code: String)

    private val gson = Gson()
    val corporates = gson.fromJson(seed.readText(), Seed::class.java).corporates
    val sentEmails = mutableListOf<Email>()

    /** The paths that need no session. */
    fun isSignedOff(path: String) = path == "/recovery/email" || path == "/signup" || path.startsWith("/signup/")

    private fun accounts() = server.areas.filterIsInstance<SettingsRoutes>().first().accounts

    private fun corporateOf(email: String?) = corporates.firstOrNull { it.domain.equals(email?.substringAfter('@', ""), ignoreCase = true) }

    private fun send(to: String, kind: String) = Email(to, kind, "%06d".format(Random.nextInt(1_000_000))).also { sentEmails += it }

    private fun lastCode(email: String?) = sentEmails.lastOrNull { it.to == email && it.kind == "verification" }?.code

    private fun refuse(status: Int, message: String) = SportiumServer.Reply(status, mapOf("message" to message))

    private val done = SportiumServer.Reply(200, mapOf<String, String>())

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (!isSignedOff(call.path)) return null
        val email = call.query["email"]
        return when ("${call.method} ${call.path}") {
            "POST /recovery/email" -> {
                val to = gson.fromJson(call.body, Map::class.java)["email"] as String?
                val account = accounts().firstOrNull { it.email.equals(to, ignoreCase = true) }
                    ?: return refuse(404, "There is no account with this e-mail")
                send(account.email, "recovery")
                done
            }
            "GET /signup/corporate" -> {
                val corporate = corporateOf(email) ?: return refuse(404, "This e-mail belongs to no corporate registration")
                SportiumServer.Reply(200, mapOf("name" to corporate.name, "publicToken" to corporate.publicToken,
                    "isImperialMetric" to corporate.imperialMetric))
            }
            "POST /signup/code" -> {
                val corporate = corporateOf(email)
                if (corporate == null || corporate.publicToken.isBlank() || corporate.publicToken != call.query["token"]) {
                    return refuse(403, "This e-mail can't register with this token")
                }
                send(email!!, "verification")
                done
            }
            "GET /signup/code" -> if (lastCode(email) != null && lastCode(email) == call.query["code"]) done else refuse(400, "Wrong code")
            "GET /signup/centers" -> {
                val token = call.headers["x-publictoken"]?.firstOrNull()
                val corporate = corporates.firstOrNull { it.publicToken.isNotBlank() && it.publicToken == token }
                    ?: return refuse(403, "Unknown registration")
                SportiumServer.Reply(200, server.centers.filter { it.id in corporate.centers }.map { mapOf("id" to it.id, "name" to it.name) })
            }
            "POST /signup" -> {
                val signUp = gson.fromJson(call.body, SignUp::class.java)
                val corporate = corporateOf(signUp.email)
                when {
                    corporate == null || corporate.publicToken != signUp.publicToken -> refuse(403, "This e-mail can't register with this token")
                    lastCode(signUp.email) != signUp.code -> refuse(400, "The e-mail is not verified")
                    signUp.idCenter !in corporate.centers -> refuse(400, "Unknown centre")
                    accounts().any { it.email.equals(signUp.email, ignoreCase = true) } -> refuse(409, "This e-mail already has an account")
                    else -> {
                        val member = SportiumServer.Member("token-" + UUID.randomUUID(), signUp.email.substringBefore('@'), signUp.idCenter)
                        server.members += member
                        accounts() += SettingsRoutes.Account(member.token, signUp.email, "", 2, "en", false, emptyList(), "")
                        SportiumServer.Reply(200, mapOf("accessToken" to member.token, "idCenter" to member.idCenter))
                    }
                }
            }
            else -> null
        }
    }
}
