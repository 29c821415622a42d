// SERVER REPLACEMENT (workout area): each member's training plan (the workout resume, the assigned
// workout, the assigned program) and the workouts, seeded from stubs/data/workout.json. A member
// without a workout resume gets the error code 1001.
package server

import com.google.gson.Gson
import java.io.File

class WorkoutRoutes(private val server: SportiumServer, seed: File = File("stubs/data/workout.json")) : SportiumServer.Routes {
    class Resume(val member: String, val countTotalSessions: Int, val countValidatedSessions: Int, val goal: String,
                 val idGoal: Int, val idWorkoutHeader: Int, val imageGoal: String, val nameWorkout: String)
    class Assigned(val member: String, val workoutId: String)
    class Event(val id: Int, val itemId: String, val workoutId: String, val name: String, val date: String, val editable: Boolean)
    class Program(val member: String, val id: String, val name: String, val totalWorkouts: Int, val completedWorkouts: Int,
                  val nextItemId: String?, val nextEventId: Int, val events: List<Event>)
    /** A serie's options as the member sets them (the types by name; null is the type's first). */
    class Options(val volumenValue: String?, val volumenType: String?, val intensityValue: String?, val intensityType: String?,
                  val effortValue: String?, val effortType: String?)
    class Serie(val numberSerie: Int, var repetitions: Int, var weight: Double, var options: Options? = null)
    class Exercise(val id: Int, val title: String, val description: String?, val lapCount: Boolean, val series: MutableList<Serie>)
    class Group(val id: Long, val name: String, val fecha: String, val hora: String, val duration: String, val isDistanceWorkoutGroup: Boolean,
                val distanceValue: Double?, val distance: Double?, val distanceUnit: String, val description: String?, val nota: String?,
                val urlVideo: String?)
    class Workout(val id: String, val name: String, val imageUrl: String?, val exercises: MutableList<Exercise>, var observations: String?,
                  val group: Group? = null)
    class Rating(val member: String, val workoutId: String, val rate: Int, val notes: String?, val photo: String?)
    /** exerciseIds: a saved block's exercises (of the bank); null where the whole workout or program is saved. */
    class MyWorkout(val member: String, val source: String, val sourceId: String, val name: String, val isFavorite: Boolean, val photo: String?,
                    val exerciseIds: List<Int>? = null)
    /** An exercise of the centre's exercise bank (type: the exercise type's code; rest in seconds). */
    class BankExercise(val idExercise: Int, val title: String, val photo: String?, val type: Int, val restTime: Int)
    class Seed(val resumes: List<Resume>, val assigned: List<Assigned>, val programs: List<Program>, val workouts: List<Workout>,
               val exercisesBank: List<BankExercise>)

    private val gson = Gson()
    private val data = gson.fromJson(seed.readText(), Seed::class.java)
    val resumes = data.resumes.toMutableList()
    val assigned = data.assigned.toMutableList()
    val programs = data.programs.toMutableList()
    val workouts = data.workouts.toMutableList()
    val exercisesBank = data.exercisesBank.toMutableList()
    val ratings = mutableListOf<Rating>()
    /** The workouts and programs the members saved to their own workouts. */
    val myWorkouts = mutableListOf<MyWorkout>()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        val member = call.member.token
        val workout = workouts.firstOrNull { call.path.startsWith("/workout/${it.id}") }
        return when {
            call.method == "PUT" && workout != null && call.path == "/workout/${workout.id}/observations" -> {
                workout.observations = gson.fromJson(call.body, Map::class.java)["observations"] as String?
                SportiumServer.Reply(200, mapOf<String, Any>())
            }
            call.method == "POST" && workout != null && call.path == "/workout/${workout.id}/rate" -> {
                val body = gson.fromJson(call.body, Map::class.java)
                val rate = (body["rate"] as Double?)?.toInt() ?: 0
                if (rate !in 1..5) SportiumServer.Reply(400, mapOf("message" to "Rate from 1 to 5"))
                else SportiumServer.Reply(200, mapOf<String, Any>()).also { ratings += Rating(member, workout.id, rate, body["notes"] as String?, body["photo"] as String?) }
            }
            call.method == "POST" && workout != null && call.path == "/workout/${workout.id}/exercises" -> {
                val ids = (gson.fromJson(call.body, Map::class.java)["exerciseIds"] as List<*>?).orEmpty().map { (it as Double).toInt() }
                val added = ids.mapNotNull { id -> exercisesBank.firstOrNull { it.idExercise == id } }
                when {
                    ids.isEmpty() -> SportiumServer.Reply(400, mapOf("message" to "No exercises to add"))
                    added.size < ids.size -> SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
                    else -> SportiumServer.Reply(200, mapOf<String, Any>()).also {
                        workout.exercises += added.map { Exercise(it.idExercise, it.title, null, false, mutableListOf(Serie(1, 0, 0.0))) }
                    }
                }
            }
            call.method == "PUT" && workout != null && call.path.startsWith("/workout/${workout.id}/exercises/") -> {
                val (exerciseId, number) = call.path.split('/').let { it.getOrNull(4) to it.getOrNull(6) }
                val serie = workout.exercises.firstOrNull { it.id.toString() == exerciseId }?.series?.firstOrNull { it.numberSerie.toString() == number }
                val options = gson.fromJson(call.body, Options::class.java)
                if (serie == null) SportiumServer.Reply(404, mapOf("message" to "No such serie"))
                else SportiumServer.Reply(200, mapOf<String, Any>()).also {
                    serie.options = options
                    // A volume in repetitions and an intensity in kilograms are the serie's own repetitions and load
                    if (options.volumenType in listOf(null, "REPETITIONS")) options.volumenValue?.toIntOrNull()?.let { serie.repetitions = it }
                    if (options.intensityType in listOf(null, "WEIGHT")) options.intensityValue?.toDoubleOrNull()?.let { serie.weight = it }
                }
            }
            call.method == "POST" && call.path.endsWith("/save") -> {
                val id = call.path.removeSuffix("/save").substringAfterLast('/')
                val source = when {
                    call.path == "/workout/program/$id/save" -> programs.firstOrNull { it.id == id && it.member == member }?.let { "program" }
                    else -> workout?.takeIf { call.path == "/workout/${it.id}/save" }?.let { "workout" }
                }
                val template = gson.fromJson(call.body, Map::class.java)
                val name = (template["name"] as String?).orEmpty()
                val block = (template["exerciseIds"] as List<*>?)?.map { (it as Double).toInt() }
                when {
                    source == null -> SportiumServer.Reply(404, mapOf("message" to "No such workout or program"))
                    name.isBlank() -> SportiumServer.Reply(400, mapOf("message" to "The name is required"))
                    block.orEmpty().any { id -> exercisesBank.none { it.idExercise == id } } -> SportiumServer.Reply(404, mapOf("message" to "No such exercise"))
                    else -> SportiumServer.Reply(200, mapOf<String, Any>()).also {
                        myWorkouts += MyWorkout(member, source, id, name, template["isFavorite"] == true, template["base64photo"] as String?, block)
                    }
                }
            }
            call.method != "GET" -> null
            call.path == "/workout/exercises" -> SportiumServer.Reply(200, exercisesBank)
            call.path == "/workout/my" -> SportiumServer.Reply(200, myWorkouts.withIndex().filter { it.value.member == member }.map { (i, saved) ->
                mapOf("id" to i, "name" to saved.name, "isFavorite" to saved.isFavorite,
                    "imageUrl" to saved.photo?.let { "http://127.0.0.1:${server.port}/workout/my/$i/photo" })
            })
            call.path.startsWith("/workout/my/") && call.path.endsWith("/photo") ->
                myWorkouts.getOrNull(call.path.split('/')[3].toIntOrNull() ?: -1)?.photo
                    ?.let { SportiumServer.Reply(200, java.util.Base64.getMimeDecoder().decode(it)) }
                    ?: SportiumServer.Reply(404, mapOf("message" to "No photo"))
            workout?.group != null && call.path == "/workout/${workout.id}/group" ->
                SportiumServer.Reply(200, gson.toJsonTree(workout.group).asJsonObject.apply { addProperty("observacion", workout.observations) })
            workout != null && call.path == "/workout/${workout.id}" -> SportiumServer.Reply(200, workout)
            call.path == "/workout/resume" -> resumes.firstOrNull { it.member == member }?.let { SportiumServer.Reply(200, it) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No workout resume", "code" to 1001))
            call.path == "/workout/v2/resume" -> assigned.firstOrNull { it.member == member }
                ?.let { a -> workouts.first { it.id == a.workoutId } }
                ?.let { SportiumServer.Reply(200, mapOf("id" to it.id, "name" to it.name, "imageUrl" to it.imageUrl, "totalExercises" to it.exercises.size)) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No assigned workout"))
            call.path.startsWith("/workout/program/") && call.path.contains("/events/") -> programs.firstOrNull { it.member == member }
                ?.takeIf { call.path.startsWith("/workout/program/${it.id}/items/") }?.events
                ?.firstOrNull { call.path.endsWith("/items/${it.itemId}/events/${it.id}") }?.let { SportiumServer.Reply(200, it) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No such event"))
            call.path == "/workout/program/resume" -> programs.firstOrNull { it.member == member }?.let { SportiumServer.Reply(200, it) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No assigned program"))
            else -> null
        }
    }
}
