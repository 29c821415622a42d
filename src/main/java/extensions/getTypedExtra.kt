package extensions

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** The Parcelable extra of the key, of the given class; null when absent. */
fun <T : Parcelable> Intent.getTypedExtra(key: String, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, clazz)
