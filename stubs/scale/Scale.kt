// STAND-IN for the member's scale, a device: the reading it took when the member stood on it (weight and
// muscle in kilograms, fat in per cent; a professional scale's also its measurements by name), kept in
// the app's own preferences. The start command or a test stands on it, as the member would.
package scale

import android.content.Context
import com.google.gson.Gson

object Scale {
    class Reading(val weight: Double, val massFat: Double?, val massMuscle: Double?, val measurements: Map<String, Double>? = null)

    private const val FILE = "scale_stand_in"

    fun stepOn(context: Context, reading: Reading) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString("reading", Gson().toJson(reading)).commit()
    }

    /** The reading of the member on the scale; null while no one stands on it. */
    fun read(context: Context): Reading? =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("reading", null)?.let { Gson().fromJson(it, Reading::class.java) }
}
