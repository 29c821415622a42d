/*
 * Navigation calls parseValue on the JSON segment that NavRoute.build writes, then put and get
 * move the parsed object through the destination's argument Bundle.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import com.google.gson.Gson

/**
 * A Parcelable route argument: carried in the route as JSON, kept in the arguments as a Parcelable.
 */
class NavArgType<T : Parcelable>(private val type: Class<T>) : NavType<T>(isNullableAllowed = false) {
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putParcelable(key, value)

    /**
     * BundleCompat keeps the typed lookup working on every API level; the result is null when the
     * key is absent.
     */
    override fun get(bundle: Bundle, key: String): T? = BundleCompat.getParcelable(bundle, key, type)

    /**
     * Gson throws JsonSyntaxException on malformed JSON, so the segment must be exactly what Gson
     * wrote.
     */
    override fun parseValue(value: String): T = Gson().fromJson(value, type)
}
