/*
 * Drives the app under Robolectric the way a device and a member would. Tests call startServer
 * first and stop the server themselves. startHome then writes the session into the app's
 * preferences, marks the network online, builds the home activity and settles. settle ties the
 * main looper to the shared OkHttp client's dispatcher, so every later tap or read waits for
 * requests in flight. tap and screenTexts walk the view tree and the Compose semantics trees to
 * act and read as a user would.
 */
package start

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.preferences.CenterPreferences
import app.preferences.LoginPreferences
import com.proyecto.sportium.R
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.SportiumServer
import java.io.File
import java.net.URI

/**
 * What the device and the user give the app under Robolectric: the server replacement on the
 * port of url_base_api, a network with internet, a signed-in member, time for the answers to come.
 */
object AppHost {
    /**
     * The server listens on the port taken from the app's base API URL string, so the app's own
     * requests reach it without any change to the app's configuration.
     */
    fun startServer(context: Context): SportiumServer =
        SportiumServer().start(URI(context.getString(R.string.url_base_api)).port)

    /** The member as the sign-in leaves them: their session token and their centre. */
    fun signIn(context: Context, member: SportiumServer.Member) {
        // commit, unlike apply, writes synchronously, so the token and the centre are stored
        // before any activity starts and reads them.
        context.getSharedPreferences(LoginPreferences.FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(LoginPreferences.KEY_ACCESS_TOKEN, member.token).commit()
        context.getSharedPreferences(CenterPreferences.FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(CenterPreferences.KEY_CENTER_ID, member.idCenter).commit()
    }

    /** The app as the member starts it: signed in, online, the launcher's home settled on its answers. */
    fun startHome(context: Context, member: SportiumServer.Member): com.zalnerix.home.HomeActivity {
        signIn(context, member)
        online(context)
        // setup drives the activity through create, start and resume; settle afterwards lets its
        // first requests finish.
        return org.robolectric.Robolectric.buildActivity(com.zalnerix.home.HomeActivity::class.java).setup().get().also { settle() }
    }

    /** Robolectric's default network reports no capabilities: give it the internet, as a device has. */
    fun online(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper until the app's calls to the server have all been answered. */
    fun settle() {
        // This is the dispatcher of the OkHttpClient registered in Koin's global context; running
        // plus queued calls is how pending traffic is counted.
        val calls = GlobalContext.get().get<OkHttpClient>().dispatcher
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        // Idles the main looper until six polls in a row, about 120 ms at 20 ms each, see no
        // running or queued call. A request started by the callback of an earlier answer resets
        // the count. After 10 seconds it gives up without failing.
        while (quiet < 6 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0
            Thread.sleep(20)
        }
    }

    /** Taps the control that shows the text, as a finger would. */
    fun tap(activity: Activity, text: String) = ComposeNodes.clickText(activity.window.decorView, text)

    /** The texts on the screen, in order: of text views and of Compose text nodes. */
    fun screenTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun node(node: SemanticsNode) {
            // A node's Text property can hold several strings; all of them are added in order,
            // then its children recursively.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::node)
        }
        fun view(view: View) {
            when {
                // A Compose root contributes only its semantics texts and its child views are not
                // walked, so text views inside Compose interop are not collected here; viewTexts
                // covers those.
                view is ViewRootForTest -> node(view.semanticsOwner.unmergedRootSemanticsNode)
                // isShown also checks every ancestor's visibility, so text views inside hidden
                // containers are skipped.
                view is TextView && view.isShown -> texts += view.text.toString()
                view is ViewGroup -> (0 until view.childCount).forEach { view(view.getChildAt(it)) }
            }
        }
        view(activity.window.decorView)
        // Blank strings are dropped, so empty labels don't take up positions that tests index
        // into, as ContactTabTest does.
        return texts.filter { it.isNotBlank() }
    }

    fun writePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, so the activity must have been laid
        // out; createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // The quality value of 100 has no effect on lossless PNG. Parent folders are created first
        // so a fresh path works.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
