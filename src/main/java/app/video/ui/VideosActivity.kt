/*
 * Switches between the category screen and one video's class screen on a single state holder.
 * Choosing a card sets it, and leaving the class clears it. Confirming the premium dialog starts a
 * web view on the plans page.
 */
package app.video.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.Video
import com.zalnerix.commonfunctions.composable.AppTheme
import org.koin.androidx.compose.koinViewModel

/**
 * The video catalogue; a card opens its virtual class. Confirming the premium dialog opens the
 * plans page.
 */
class VideosActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // remember keeps the choice across recompositions only.
                var selected by remember { mutableStateOf<Video?>(null) }
                val video = selected
                if (video == null) {
                    CategoryScreen(
                        onClickBack = ::finish,
                        onClickCard = { selected = it },
                        onClickDialogConfirm = {
                            startActivity(Intent().setClassName(this, "com.zalnerix.common.ui.activities.WebViewActivity")
                                .putExtra("URL_CUSTOM", getString(R.string.url_premium_plans)))
                        }
                    )
                } else {
                    // Keying the view model by video id gives each video its own instance instead
                    // of reusing the last one.
                    VirtualClassScreen({ selected = null }, video, koinViewModel(key = "video${video.idVideo}"))
                }
            }
        }
    }
}
