/*
 * Runs as a single Robolectric test. It starts the server replacement, signs in the server's first
 * member and marks the network online, then opens either a named activity or the home screen on a
 * chosen tab. After settling it writes the screenshot and prints the class, the screen argument
 * and the de-duplicated texts from both Compose semantics and text views. The server is stopped in
 * finally, even when a step throws.
 */
package start

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import om.NavTarget
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app as a user would, from its launcher, against the server
 * replacement; prints the screen's texts and writes a PNG of it. -Dscreen names a home tab route
 * (tabShop, tabChat, ...) or an activity class to open instead; -Dpng the picture's path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartApp {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val server = AppHost.startServer(context)
        try {
            AppHost.signIn(context, server.members.first())
            AppHost.online(context)
            val screen = System.getProperty("screen").orEmpty()
            // A dot marks a fully qualified class name; anything else, including the empty
            // default, is treated as a tab route.
            val activity: Activity = if (screen.contains('.')) {
                Robolectric.buildActivity(Class.forName(screen) as Class<out Activity>).setup().get()
            } else {
                Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { home ->
                    AppHost.settle()
                    // An unknown or empty route matches no NavTarget entry, which leaves the home
                    // screen on its default tab.
                    NavTarget.entries.firstOrNull { it.route == screen }?.let { home.navigateToTabAction(it) }
                }
            }
            AppHost.settle()
            val png = File(System.getProperty("png", "target/screen.png"))
            AppHost.writePng(activity, png)
            println("== ${activity.javaClass.name} ${if (screen.isEmpty()) "" else screen}")
            (AppHost.screenTexts(activity) + viewTexts(activity).filter { it.isNotBlank() }).distinct().forEach { println(it) }
            println("== picture: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
