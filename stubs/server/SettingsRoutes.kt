// SERVER REPLACEMENT (settings): each member's account (e-mail, password, sign-up type), their
// data-download requests, their consent to biometric data, their language (one of the offered
// languages), their corporate invitations with the address where they are accepted, and the
// account's deletion, seeded from stubs/data/settings.json.
package server

import com.google.gson.Gson
import java.io.File

class SettingsRoutes(private val server: SportiumServer, seed: File = File("stubs/data/settings.json")) : SportiumServer.Routes {
    class Account(val member: String, val email: String, var password: String, val signupType: Int,
                  var codeLanguage: String, var biometry: Boolean, val invitations: List<Map<String, String>>,
                  val invitationUrl: String, var dataDownloadRequested: Boolean = false)
    class Seed(val accounts: List<Account>, val languages: List<String>, val biometryConditionsUrl: String)
    class Permission(val property: String, val value: Boolean)
    class Language(val codeLanguage: String)
    class ChangePassword(val currentPassword: String, val newPassword: String)

    private val gson = Gson()
    private val data = gson.fromJson(seed.readText(), Seed::class.java)
    val accounts = data.accounts.toMutableList()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (!call.path.startsWith("/account") && !call.path.startsWith("/settings")) return null
        val account = accounts.first { it.member == call.member.token }
        return when ("${call.method} ${call.path}") {
            "GET /account/personal-data" ->
                SportiumServer.Reply(200, mapOf("email" to account.email, "signupType" to account.signupType,
                    "codeLanguage" to account.codeLanguage, "biometry" to account.biometry,
                    "biometryConditionsUrl" to data.biometryConditionsUrl))
            "PUT /account/permission" -> {
                val permission = gson.fromJson(call.body, Permission::class.java)
                if (permission.property != "biometry") return SportiumServer.Reply(404, mapOf("message" to "Unknown permission"))
                account.biometry = permission.value
                SportiumServer.Reply(200, mapOf<String, String>())
            }
            "GET /settings/invitations" -> SportiumServer.Reply(200, account.invitations)
            "GET /settings/invitations/url" -> SportiumServer.Reply(200, mapOf("url" to account.invitationUrl))
            "GET /settings/languages" -> SportiumServer.Reply(200, data.languages.map { mapOf("codeLanguage" to it) })
            "PUT /settings/language" -> {
                val language = gson.fromJson(call.body, Language::class.java).codeLanguage
                if (language !in data.languages) return SportiumServer.Reply(400, mapOf("message" to "Unknown language"))
                account.codeLanguage = language
                SportiumServer.Reply(200, mapOf<String, String>())
            }
            "PUT /account/password" -> {
                val change = gson.fromJson(call.body, ChangePassword::class.java)
                if (change.currentPassword != account.password) {
                    SportiumServer.Reply(400, mapOf("message" to "Wrong current password"))
                } else {
                    account.password = change.newPassword
                    SportiumServer.Reply(200, mapOf<String, String>())
                }
            }
            "POST /account/data-download" -> {
                val pending = account.dataDownloadRequested
                account.dataDownloadRequested = true
                SportiumServer.Reply(200, mapOf("message" to if (pending) "Your data is already being prepared" else null))
            }
            "DELETE /account" -> {
                accounts.remove(account)
                server.members.remove(call.member)
                SportiumServer.Reply(200, mapOf<String, String>())
            }
            else -> null
        }
    }
}
