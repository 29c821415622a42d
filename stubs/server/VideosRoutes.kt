// SERVER REPLACEMENT (videos area): the video catalogue by category, seeded from
// stubs/data/videos.json. Validating a virtual class reserves one of its places for the member; a
// premium video without url, or one without places, can't be validated.
package server

import com.google.gson.Gson
import java.io.File

class VideosRoutes(seed: File = File("stubs/data/videos.json")) : SportiumServer.Routes {
    class Video(val idVideo: Int, val title: String?, val description: String?, val url: String?, val isFree: Boolean,
                var places: Int, val image: String?)
    class Category(val title: String?, val videos: List<Video>)
    class Seed(val categories: List<Category>)

    val categories = Gson().fromJson(seed.readText(), Seed::class.java).categories
    /** The members who have validated each video, by its id. */
    val validations = mutableMapOf<Int, MutableSet<String>>()
    private val Video.validatedBy get() = validations.getOrPut(idVideo) { mutableSetOf() }

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? = when {
        call.method == "GET" && call.path == "/videos/categories" -> SportiumServer.Reply(200, categories.map { category ->
            mapOf("title" to category.title, "videos" to category.videos.map {
                mapOf("idVideo" to it.idVideo, "title" to it.title, "description" to it.description, "url" to it.url,
                    "isFree" to it.isFree, "isValidated" to (call.member.token in it.validatedBy), "image" to mapOf("url" to it.image))
            })
        })
        call.method == "POST" && call.path.matches(Regex("/videos/\\d+/validate")) -> {
            val video = categories.flatMap { it.videos }.firstOrNull { it.idVideo == call.path.split('/')[2].toInt() }
            when {
                video == null -> SportiumServer.Reply(404, mapOf("message" to "Unknown video"))
                video.url == null -> SportiumServer.Reply(403, mapOf("message" to "Premium content"))
                call.member.token in video.validatedBy -> SportiumServer.Reply(200, mapOf("validated" to true))
                video.places <= 0 -> SportiumServer.Reply(409, mapOf("message" to "No places left"))
                else -> {
                    video.places--
                    video.validatedBy += call.member.token
                    SportiumServer.Reply(200, mapOf("validated" to true))
                }
            }
        }
        else -> null
    }
}
