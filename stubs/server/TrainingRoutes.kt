// SERVER REPLACEMENT (training area): each member's training sessions with their exercises, the
// series of each exercise and its observation, the member's language settings (regional units),
// seeded from stubs/data/training.json. Exercises are deleted and duplicated, series added,
// edited and deleted, a session's satisfaction recorded, all in memory.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File

class TrainingRoutes(seed: File = File("stubs/data/training.json")) : SportiumServer.Routes {
    class Settings(val member: String, val appearance: JsonObject, val regionalConfiguration: JsonObject)
    class Exercise(val idExerciseDetail: Int, val idWorkoutHeader: Int, val idTypeWorkout: Int, val idPartWorkout: Int, val idCircuit: Int,
                   val isCircuit: Boolean, val circuitLaps: Int, val exercise: String, val execution: String, val colorExecution: String,
                   val urlExercise: String)
    class Session(val member: String, val idSession: Int, val idType: Int, val idWorkoutHeader: Int, val isEditable: Boolean,
                  val objetiveDescription: String, val imageGoalBackground: String, val urlImageGoalBackground: String?,
                  val sessions: List<JsonObject>, val executions: MutableList<Exercise>, val needsActivityLoad: List<Int>,
                  var satisfaction: Int? = null)
    class Serie(val datePerformed: String, val duration: Int, val rest: Int, val distance: Int, var idDetail: Long, val load: Double,
                val weight: Double, val numberRepetition: String, var numberSerie: Int)
    class Series(val idExerciseDetail: Int, var observation: String?, var series: MutableList<Serie>)
    class Seed(val settings: List<Settings>, val sessions: List<Session>, val series: List<Series>)
    class SeriesList(val idExerciseDetail: Int, val series: List<Serie>)

    private val gson = Gson()
    private val data = gson.fromJson(seed.readText(), Seed::class.java)
    val sessions = data.sessions.toMutableList()
    val series = data.series.toMutableList()
    private var nextId = 10_000

    private fun seriesOf(idExerciseDetail: Int) = series.firstOrNull { it.idExerciseDetail == idExerciseDetail }
        ?: Series(idExerciseDetail, null, mutableListOf()).also { series += it }

    /** The member's series list of an exercise, numbered in order, each with its id. */
    private fun store(idExerciseDetail: Int, list: List<Serie>): SportiumServer.Reply {
        val own = seriesOf(idExerciseDetail)
        own.series = list.onEachIndexed { i, serie ->
            serie.numberSerie = i + 1
            if (serie.idDetail == 0L) serie.idDetail = (nextId++).toLong()
        }.toMutableList()
        return SportiumServer.Reply(200, SeriesList(idExerciseDetail, own.series))
    }

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (!call.path.startsWith("/training/")) return null
        val own = sessions.filter { it.member == call.member.token }
        val session = own.firstOrNull { "${it.idSession}" == call.query["idSession"] && "${it.idType}" == call.query["idType"] }
        val exerciseIds = own.flatMap { it.executions }.map { it.idExerciseDetail }
        return when ("${call.method} ${call.path}") {
            "GET /training/settings" -> data.settings.firstOrNull { it.member == call.member.token }
                ?.let { SportiumServer.Reply(200, mapOf("appearance" to it.appearance, "regionalConfiguration" to it.regionalConfiguration)) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No settings"))
            "GET /training/session" -> session?.let { SportiumServer.Reply(200, it) } ?: SportiumServer.Reply(404, mapOf("message" to "No such session"))
            "POST /training/session/exercises/delete" -> {
                val body = gson.fromJson(call.body, JsonObject::class.java)
                val ids = body.getAsJsonArray("idExerciseDetails").map { it.asInt }
                when {
                    session == null || session.executions.none { it.idExerciseDetail in ids } -> SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
                    !session.isEditable -> SportiumServer.Reply(403, mapOf("message" to "The session is not editable"))
                    else -> SportiumServer.Reply(200, session.also { s -> s.executions.removeAll { it.idExerciseDetail in ids } })
                }
            }
            "POST /training/session/exercises" -> {
                val added = gson.fromJson<List<JsonObject>>(call.body, object : TypeToken<List<JsonObject>>() {}.type)
                val copies = added.map { add -> own.flatMap { it.executions }.firstOrNull { it.idExerciseDetail == add.get("idExerciseDetail").asInt } }
                if (copies.any { it == null }) return SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
                copies.filterNotNull().forEach { original ->
                    val target = own.first { original in it.executions }
                    val copy = gson.fromJson(gson.toJson(original), JsonObject::class.java).apply { addProperty("idExerciseDetail", nextId++) }
                    val duplicate = gson.fromJson(copy, Exercise::class.java)
                    target.executions.add(target.executions.indexOf(original) + 1, duplicate)
                    store(duplicate.idExerciseDetail, seriesOf(original.idExerciseDetail).series.map { gson.fromJson(gson.toJson(it), Serie::class.java).apply { idDetail = 0 } })
                }
                SportiumServer.Reply(200, mapOf<String, Any>())
            }
            "PUT /training/session/validate" -> {
                val body = gson.fromJson(call.body, JsonObject::class.java)
                own.firstOrNull { it.idWorkoutHeader == body.get("idWorkoutHeader").asInt }
                    ?.let { SportiumServer.Reply(200, it.also { s -> s.satisfaction = body.get("idSatisfaction").asInt }) }
                    ?: SportiumServer.Reply(404, mapOf("message" to "No such workout"))
            }
            "GET /training/series" -> call.query["idExerciseDetail"]?.toIntOrNull()?.takeIf { it in exerciseIds }
                ?.let { seriesOf(it) }?.let { SportiumServer.Reply(200, mapOf("memberWorkoutDetails" to it.series, "observation" to it.observation)) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
            "POST /training/series", "PUT /training/series" -> {
                val body = gson.fromJson(call.body, SeriesList::class.java)
                when {
                    body.idExerciseDetail !in exerciseIds -> SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
                    call.method == "POST" -> store(body.idExerciseDetail, seriesOf(body.idExerciseDetail).series + body.series)
                    else -> store(body.idExerciseDetail, body.series)
                }
            }
            else -> null
        }
    }
}
