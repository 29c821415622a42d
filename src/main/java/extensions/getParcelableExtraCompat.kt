package extensions

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** The Parcelable extra under key, or null. */
fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, type: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, type)
