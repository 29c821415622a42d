/*
 * Carries an optional client info between navigation destinations, writing it to a Bundle and
 * reading it back under the key clientInfo.
 */
package km

import android.os.Bundle
import androidx.navigation.NavArgs
import app.healthtest.ui.ClientInfo

/** The weighing history's navigation arguments, as Safe Args writes them. */
data class WeighingHistoryArgs(val clientInfo: ClientInfo? = null) : NavArgs {
    fun toBundle() = Bundle().apply { putParcelable("clientInfo", clientInfo) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeighingHistoryArgs {
            // The class loader is set first so that the Parcelable ClientInfo can be unmarshalled
            // from the bundle.
            bundle.classLoader = WeighingHistoryArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return WeighingHistoryArgs(bundle.getParcelable("clientInfo"))
        }
    }
}
