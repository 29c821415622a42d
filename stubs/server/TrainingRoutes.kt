// SERVER REPLACEMENT (training area): each member's training sessions with their exercises, the
// series of each exercise and its observation, the member's language settings (regional units),
// seeded from stubs/data/training.json, and the centre's catalogue of exercises, activities and
// sports, its self-training templates by objective (sessions of no member, not editable), and the
// calendar's days with their sessions. A member's routine lists the sessions of theirs. Exercises are
// deleted, duplicated, added from the catalogue (to the calendar section asked for) and replaced,
// series added, edited and deleted (in an editable session), observations kept, a calendar
// session's exercises ticked done, given a series option and deleted, a session's activities loaded
// to the calendar and its satisfaction recorded in the member's history of sessions, all in memory.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import java.time.LocalDate

class TrainingRoutes(seed: File = File("stubs/data/training.json")) : SportiumServer.Routes {
    class Settings(val member: String, val appearance: JsonObject, val regionalConfiguration: JsonObject)
    class Exercise(val idExerciseDetail: Int, val idWorkoutHeader: Int, val idTypeWorkout: Int, val idPartWorkout: Int, val idCircuit: Int,
                   val isCircuit: Boolean, val circuitLaps: Int, val exercise: String, val execution: String, val colorExecution: String,
                   val urlExercise: String)
    class Session(val member: String, val idSession: Int, val idType: Int, val idWorkoutHeader: Int, val isEditable: Boolean,
                  val objetiveDescription: String, val imageGoalBackground: String, val urlImageGoalBackground: String?,
                  val executions: MutableList<Exercise>, val needsActivityLoad: MutableList<Int>,
                  var satisfaction: Int? = null)
    class Serie(val datePerformed: String, val duration: Int, val rest: Int, val distance: Int, var idDetail: Long, val load: Double,
                val weight: Double, val numberRepetition: String, var numberSerie: Int)
    class Series(val idExerciseDetail: Int, var observation: String?, var series: MutableList<Serie>)
    class Element(val id: Int, val name: String, val photo: String?, val execution: String?)
    class Catalogue(val exercises: List<Element>, val activities: List<Element>, val sports: List<Element>)
    /** A session of the member's routine on a calendar day; done holds the exercises ticked. */
    class CalendarDay(val member: String, val date: String, val idWorkoutHeader: Int, val numberSession: Int, val numberSessionWeek: Int,
                      val numberSessionDay: Int, val done: MutableList<Int>)
    /** A session the member finished (its satisfaction answered) on [date]. */
    class History(val member: String, val date: String, val numberSession: Int, val objetiveDescription: String, val satisfaction: Int)
    class Template(val description: String, val idSession: Int, val idType: Int)
    class Objective(val name: String, val pictureUrl: String?, val templates: List<Template>)
    class Seed(val settings: List<Settings>, val sessions: List<Session>, val series: List<Series>, val catalogue: Catalogue,
               val calendar: List<CalendarDay>, val history: List<History>, val objectives: List<Objective>)
    class Change(val idWorkoutHeader: Int, val idExerciseDetail: Int, val optionSeries: Int, val numberSessionWeek: Int, val numberSessionDay: Int)
    class SeriesList(val idExerciseDetail: Int, val series: List<Serie>)

    private val gson = Gson()
    private val data = gson.fromJson(seed.readText(), Seed::class.java)
    val sessions = data.sessions.toMutableList()
    val series = data.series.toMutableList()
    val calendar = data.calendar
    val history = data.history.toMutableList()

    /** The series option picked for each calendar exercise. */
    val seriesOptions = mutableMapOf<Int, Int>()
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

    /** A new exercise of the workout [idWorkoutHeader] made from the catalogue's element that [add] names (type 5 an exercise, 12 an activity, 13 a sport). */
    private fun fromCatalogue(idWorkoutHeader: Int, add: JsonObject): Exercise? {
        fun find(list: List<Element>, key: String) = list.firstOrNull { it.id == (add.get(key)?.asInt ?: 0) }
        val (element, type) = find(data.catalogue.exercises, "idExercise")?.to(5) ?: find(data.catalogue.activities, "idActivity")?.to(12)
            ?: find(data.catalogue.sports, "idSport")?.to(13) ?: return null
        val part = add.get("codeCalendarSection")?.asInt?.takeIf { it > 0 } ?: 2
        return Exercise(nextId++, idWorkoutHeader, type, part, 0, false, 0, element.name, element.execution ?: "", "#757575", element.photo ?: "")
    }

    /** [session] as the app reads it, with its routine's sessions: those of [own] of its type. */
    private fun routine(session: Session, own: List<Session>) = SportiumServer.Reply(200, gson.toJsonTree(session).asJsonObject.apply {
        add("sessions", gson.toJsonTree(own.filter { it.idType == session.idType }.sortedBy { it.idSession }.map { mapOf("numberSession" to it.idSession, "idType" to it.idType) }))
    })

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (!call.path.startsWith("/training/")) return null
        // The member's sessions and the centre's self-training templates
        val own = sessions.filter { it.member == call.member.token || it.member == "" }
        val session = own.firstOrNull { "${it.idSession}" == call.query["idSession"] && "${it.idType}" == call.query["idType"] }
        val exerciseIds = own.flatMap { it.executions }.map { it.idExerciseDetail }
        return when ("${call.method} ${call.path}") {
            "GET /training/settings" -> data.settings.firstOrNull { it.member == call.member.token }
                ?.let { SportiumServer.Reply(200, mapOf("appearance" to it.appearance, "regionalConfiguration" to it.regionalConfiguration)) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No settings"))
            "GET /training/session" -> session?.let { routine(it, own) } ?: SportiumServer.Reply(404, mapOf("message" to "No such session"))
            "GET /training/routine" -> own.filter { it.idType == 1 }.minByOrNull { it.idSession }?.let { routine(it, own) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No routine"))
            "GET /training/selftraining" -> SportiumServer.Reply(200, data.objectives)
            "GET /training/history" -> SportiumServer.Reply(200, mapOf("sessions" to history.filter { it.member == call.member.token }.sortedByDescending { it.date }))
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
                val (copied, fresh) = added.partition { (it.get("idExerciseDetail")?.asInt ?: 0) != 0 }
                val copies = copied.map { add -> own.flatMap { it.executions }.firstOrNull { it.idExerciseDetail == add.get("idExerciseDetail").asInt } }
                val workouts = fresh.map { add -> own.firstOrNull { it.idWorkoutHeader == add.get("idWorkoutHeader").asInt } }
                if (copies.any { it == null } || workouts.any { it == null }) return SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
                if (workouts.any { !it!!.isEditable }) return SportiumServer.Reply(403, mapOf("message" to "The session is not editable"))
                val news = fresh.map { fromCatalogue(it.get("idWorkoutHeader").asInt, it) ?: return SportiumServer.Reply(404, mapOf("message" to "No such element")) }
                news.forEachIndexed { i, exercise -> workouts[i]!!.executions.add(exercise) }
                copies.filterNotNull().forEach { original ->
                    val target = own.first { original in it.executions }
                    val copy = gson.fromJson(gson.toJson(original), JsonObject::class.java).apply { addProperty("idExerciseDetail", nextId++) }
                    val duplicate = gson.fromJson(copy, Exercise::class.java)
                    target.executions.add(target.executions.indexOf(original) + 1, duplicate)
                    store(duplicate.idExerciseDetail, seriesOf(original.idExerciseDetail).series.map { gson.fromJson(gson.toJson(it), Serie::class.java).apply { idDetail = 0 } })
                }
                SportiumServer.Reply(200, mapOf<String, Any>())
            }
            "PUT /training/session/exercises/replace" -> {
                val body = gson.fromJson(call.body, JsonObject::class.java)
                val workout = own.firstOrNull { it.idWorkoutHeader == body.get("idWorkoutHeader").asInt }
                val index = workout?.executions?.indexOfFirst { it.idExerciseDetail == body.get("idExerciseDetail").asInt } ?: -1
                val replacement = workout?.let { fromCatalogue(it.idWorkoutHeader, body) }
                when {
                    workout == null || index < 0 || replacement == null -> SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
                    !workout.isEditable -> SportiumServer.Reply(403, mapOf("message" to "The session is not editable"))
                    else -> SportiumServer.Reply(200, workout.also { it.executions[index] = replacement })
                }
            }
            "GET /training/calendar" -> SportiumServer.Reply(200, mapOf("sessions" to calendar.filter { it.member == call.member.token && it.date == call.query["date"] }
                .mapNotNull { day -> own.firstOrNull { it.idWorkoutHeader == day.idWorkoutHeader }?.let { day to it } }
                .map { (day, workout) ->
                    fun part(id: Int) = workout.executions.filter { it.idPartWorkout == id }
                    mapOf("idWorkoutHeader" to day.idWorkoutHeader, "numberSession" to day.numberSession, "numberSessionWeek" to day.numberSessionWeek,
                        "numberSessionDay" to day.numberSessionDay, "isEditable" to workout.isEditable, "warmUpPart" to part(1), "mainPart" to part(2), "calmDownPart" to part(3),
                        "done" to day.done.filter { id -> workout.executions.any { it.idExerciseDetail == id } })
                }))
            "PUT /training/calendar/done", "PUT /training/calendar/series", "PUT /training/calendar/delete", "POST /training/calendar/activities" -> {
                val change = gson.fromJson(call.body, Change::class.java)
                val workout = own.firstOrNull { it.idWorkoutHeader == change.idWorkoutHeader }
                val exercise = workout?.executions?.firstOrNull { it.idExerciseDetail == change.idExerciseDetail }
                val day = calendar.firstOrNull { it.member == call.member.token && it.idWorkoutHeader == change.idWorkoutHeader &&
                    (call.path != "/training/calendar/series" || (it.numberSessionWeek == change.numberSessionWeek && it.numberSessionDay == change.numberSessionDay)) }
                when {
                    workout == null || exercise == null -> SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
                    call.path == "/training/calendar/activities" -> {
                        if (change.idExerciseDetail !in workout.needsActivityLoad) return SportiumServer.Reply(409, mapOf("message" to "Nothing to load"))
                        workout.needsActivityLoad.remove(change.idExerciseDetail)
                        SportiumServer.Reply(200, mapOf("isSessionCompleted" to workout.needsActivityLoad.isEmpty()))
                    }
                    day == null -> SportiumServer.Reply(404, mapOf("message" to "Not in the calendar"))
                    !workout.isEditable -> SportiumServer.Reply(403, mapOf("message" to "The session is not editable"))
                    call.path == "/training/calendar/done" -> SportiumServer.Reply(200, day.done.also { if (!it.remove(exercise.idExerciseDetail)) it += exercise.idExerciseDetail })
                    call.path == "/training/calendar/series" -> if (change.optionSeries in 1..4) {
                        SportiumServer.Reply(200, seriesOptions.also { it[exercise.idExerciseDetail] = change.optionSeries })
                    } else SportiumServer.Reply(400, mapOf("message" to "No such series option"))
                    else -> SportiumServer.Reply(200, workout.also { it.executions.remove(exercise) })
                }
            }
            "PUT /training/series/observations" -> {
                val body = gson.fromJson(call.body, JsonObject::class.java)
                body.get("idExerciseDetail").asInt.takeIf { it in exerciseIds }
                    ?.let { SportiumServer.Reply(200, seriesOf(it).also { s -> s.observation = body.get("observation").asString }) }
                    ?: SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
            }
            "GET /training/catalogue/exercises" -> SportiumServer.Reply(200, mapOf("exercises" to data.catalogue.exercises))
            "GET /training/catalogue/center" -> SportiumServer.Reply(200, mapOf("activities" to data.catalogue.activities,
                "sports" to data.catalogue.sports.map { mapOf("id" to it.id, "name" to it.name, "image" to mapOf("url" to it.photo)) }))
            "PUT /training/session/validate" -> {
                val body = gson.fromJson(call.body, JsonObject::class.java)
                own.firstOrNull { it.idWorkoutHeader == body.get("idWorkoutHeader").asInt }?.let {
                    it.satisfaction = body.get("idSatisfaction").asInt
                    history += History(call.member.token, LocalDate.now().toString(), it.idSession, it.objetiveDescription, it.satisfaction!!)
                    SportiumServer.Reply(200, it)
                }
                    ?: SportiumServer.Reply(404, mapOf("message" to "No such workout"))
            }
            "GET /training/series" -> call.query["idExerciseDetail"]?.toIntOrNull()?.takeIf { it in exerciseIds }
                ?.let { seriesOf(it) }?.let { SportiumServer.Reply(200, mapOf("memberWorkoutDetails" to it.series, "observation" to it.observation)) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
            "POST /training/series", "PUT /training/series" -> {
                val body = gson.fromJson(call.body, SeriesList::class.java)
                when {
                    body.idExerciseDetail !in exerciseIds -> SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
                    own.none { s -> s.isEditable && s.executions.any { it.idExerciseDetail == body.idExerciseDetail } } ->
                        SportiumServer.Reply(403, mapOf("message" to "The session is not editable"))
                    call.method == "POST" -> store(body.idExerciseDetail, seriesOf(body.idExerciseDetail).series + body.series)
                    else -> store(body.idExerciseDetail, body.series)
                }
            }
            else -> null
        }
    }
}
