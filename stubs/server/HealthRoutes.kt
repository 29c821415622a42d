// SERVER REPLACEMENT (health area): each member's health tab configuration, weigh-ins (typed in, or read
// by a scale, with a professional scale's measurements), Cooper
// and Rockport tests, PAR-Q answers, blood-pressure tests, perimeters, downloads the fit days received from the device and the facial-ID photos, seeded from stubs/data/health.json.
package server

import com.google.gson.Gson
import com.zalnerix.common.entities.api.SyncDayDataFit
import java.io.File

class HealthRoutes(seed: File = File("stubs/data/health.json")) : SportiumServer.Routes {
    class WeighIn(val id: Int, val date: String, val weight: Double, val massFat: Double?, val massMuscle: Double?,
                  var measurements: Map<String, Double>? = null)
    class Health(val member: String, var activeScale: Boolean, val customization: Map<String, Any>?,
                 val weighIns: MutableList<WeighIn>, val fitDays: MutableList<SyncDayDataFit>, val cooper: Map<String, Any>?,
                 val rockport: Map<String, Any>? = null, val parq: List<Map<String, Any>>? = null,
                 val bloodPressure: Map<String, Any>? = null, val downloads: List<Map<String, Any>>? = null,
                 val measurements: Map<String, List<Map<String, Any>>>? = null)
    class Seed(val members: List<Health>)

    private val gson = Gson()
    /** Weigh-ins in time: by date, then in the order they came. */
    private val newest = compareBy<WeighIn>({ it.date }, { it.id })
    val members = gson.fromJson(seed.readText(), Seed::class.java).members.toMutableList()
    /** Each member's facial-ID photo, Base64-encoded, by member token. */
    val facialIdPhotos = mutableMapOf<String, String>()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        val health = members.firstOrNull { it.member == call.member.token }
            ?: Health(call.member.token, false, null, mutableListOf(), mutableListOf(), null).also { members += it }
        return when ("${call.method} ${call.path}") {
            "GET /health/summary" -> SportiumServer.Reply(200, mapOf(
                "user" to mapOf("isActiveScale" to health.activeScale, "name" to call.member.name),
                "currentWeight" to health.weighIns.maxWithOrNull(newest),
                "customization" to health.customization,
                "appFitData" to health.fitDays.maxByOrNull { it.date }?.let {
                    mapOf("activeTime" to it.activeMinutes, "caloriesConsumed" to it.calories, "distanceTraveled" to it.distance,
                        "heartRate" to it.heartRate, "steps" to it.steps, "timeSleep" to it.sleepMinutes)
                }
            ))
            "GET /health/cooper" -> health.cooper?.let { SportiumServer.Reply(200, it) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No Cooper tests"))
            "GET /health/blood-pressure" -> SportiumServer.Reply(200, health.bloodPressure
                ?: mapOf("values" to emptyList<Any>(), "averageSystoticPressure" to 0, "averageDiastoticPressure" to 0, "averagePulsePressure" to 0))
            "GET /health/measurements" -> SportiumServer.Reply(200, health.measurements?.get(call.query["part"]).orEmpty())
            "GET /health/downloads" -> SportiumServer.Reply(200, health.downloads.orEmpty())
            "GET /health/parq" -> SportiumServer.Reply(200, health.parq.orEmpty())
            "GET /health/rockport" -> health.rockport?.let { SportiumServer.Reply(200, it) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No Rockport tests"))
            "POST /health/facial-id" -> gson.fromJson(call.body, Map::class.java)["base64"]?.let {
                facialIdPhotos[call.member.token] = it as String
                SportiumServer.Reply(200, emptyMap<String, Any>())
            } ?: SportiumServer.Reply(400, mapOf("message" to "No photo given"))
            "GET /health/fit/last-sync" -> SportiumServer.Reply(200, mapOf("date" to health.fitDays.maxOfOrNull { it.date }))
            "POST /health/fit/days" -> {
                val days = gson.fromJson(call.body, Array<SyncDayDataFit>::class.java)
                health.fitDays.removeAll { day -> days.any { it.date == day.date } }
                health.fitDays += days
                SportiumServer.Reply(200, emptyMap<String, Any>())
            }
            "GET /health/weighings" -> call.query["idClient"]?.let { client ->
                SportiumServer.Reply(200, members.firstOrNull { it.member == client }?.weighIns?.sortedWith(newest.reversed()).orEmpty())
            } ?: SportiumServer.Reply(400, mapOf("message" to "No client given"))
            // A weigh-in read by the scale (weight, fat, muscle) or typed in (weight): a new one of the member
            "POST /health/weighings", "POST /health/weighings/manual" -> gson.fromJson(call.body, WeighIn::class.java).let { sent ->
                if (sent.weight <= 0) return SportiumServer.Reply(400, mapOf("message" to "A weigh-in needs a weight"))
                health.weighIns += WeighIn((members.flatMap { it.weighIns }.maxOfOrNull { it.id } ?: 0) + 1, sent.date, sent.weight, sent.massFat, sent.massMuscle)
                SportiumServer.Reply(200, emptyMap<String, Any>())
            }
            // A professional scale's measurements join the member's latest weigh-in of their date
            "POST /health/weighings/pro" -> gson.fromJson(call.body, WeighIn::class.java).let { sent ->
                health.weighIns.filter { it.date == sent.date }.maxByOrNull { it.id }?.let { it.measurements = sent.measurements; SportiumServer.Reply(200, emptyMap<String, Any>()) }
                    ?: SportiumServer.Reply(404, mapOf("message" to "No weigh-in that day"))
            }
            else -> if (call.method == "GET" && call.path.startsWith("/health/weighings/") && call.path.endsWith("/pro")) {
                val id = call.path.removeSuffix("/pro").substringAfterLast('/').toIntOrNull()
                health.weighIns.firstOrNull { it.id == id && it.measurements != null }
                    ?.let { SportiumServer.Reply(200, mapOf("date" to it.date, "measurements" to it.measurements)) }
                    ?: SportiumServer.Reply(404, mapOf("message" to "No such professional weigh-in"))
            } else if (call.method == "DELETE" && call.path.startsWith("/health/weighings/")) {
                val id = call.path.substringAfterLast('/').toIntOrNull()
                if (health.weighIns.removeAll { it.id == id }) SportiumServer.Reply(200, emptyMap<String, Any>())
                else SportiumServer.Reply(404, mapOf("message" to "No such weigh-in"))
            } else null
        }
    }
}
