/*
 * Lets a Parcelable travel inside a route string. serialize writes it to a Parcel and
 * Base64-encodes the bytes, and parseValue decodes them and reads the object back. get and put use
 * the Bundle as usual. Both directions must use the same Base64 flags.
 */
package routes

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.core.os.BundleCompat
import androidx.navigation.NavType

/** A Parcelable route argument, carried in the route as the Base64 of its parcel. */
class ClassNavType<T : Parcelable>(private val type: Class<T>) : NavType<T?>(true) {
    override fun get(bundle: Bundle, key: String): T? = BundleCompat.getParcelable(bundle, key, type)

    override fun put(bundle: Bundle, key: String, value: T?) = bundle.putParcelable(key, value)

    override fun parseValue(value: String): T? {
        val bytes = Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end; without this rewind the read would find
            // nothing.
            parcel.setDataPosition(0)
            parcel.readParcelable(type.classLoader, type)
        } finally {
            // The parcel is recycled even when reading throws.
            parcel.recycle()
        }
    }

    fun serialize(value: Any): String {
        val parcel = Parcel.obtain()
        return try {
            parcel.writeParcelable(value as Parcelable, 0)
            Base64.encodeToString(parcel.marshall(), Base64.URL_SAFE or Base64.NO_WRAP)
        } finally {
            parcel.recycle()
        }
    }
}
