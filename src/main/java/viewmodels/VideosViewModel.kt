/*
 * Fetches the video categories and filters their videos by title. launchLoad publishes the fetched
 * categories and then reruns search with the stored query, so text typed before the load ends is
 * applied to the new data. A failed fetch is swallowed by runCatching and leaves both lists
 * unchanged. theme carries the two resource colours the screens read.
 */
package viewmodels

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.video.api.VideosApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.Category
import com.zalnerix.common.entities.api.Video
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The video catalogue: its categories, and the videos whose title holds the search text. */
class VideosViewModel(private val application: Application, private val api: VideosApi) : AndroidViewModel(application) {

    class Primary(private val color: Color, private val contentColor: Color) {
        fun color() = color
        fun contentColor() = contentColor
    }

    class Theme(val primary: Primary)

    val theme = Theme(Primary(Color(application.getColor(R.color.corporate_color)), Color(application.getColor(R.color.white))))

    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories.asStateFlow()
    private val _filteredVideos = MutableStateFlow<List<Video>>(emptyList())
    val filteredVideos: StateFlow<List<Video>> = _filteredVideos.asStateFlow()
    /**
     * Last search text, kept so launchLoad can repeat the search once the categories arrive.
     */
    private var query = ""

    fun launchLoad() = viewModelScope.launch {
        runCatching {
            api.getCategories(application.getString(R.string.url_base_api) + application.getString(R.string.endpoint_video_categories)).await()
        }.onSuccess {
            _categories.value = it
            search(query)
        }
    }

    /** A blank text clears the results. */
    fun search(text: String) {
        query = text
        // Categories with a null video list and videos with a null title are skipped; e.g. "run"
        // matches "Morning Run" because case is ignored.
        _filteredVideos.value = if (text.isBlank()) emptyList()
        else _categories.value.flatMap { it.videos.orEmpty() }.filter { it.title?.contains(text, ignoreCase = true) == true }
    }
}
