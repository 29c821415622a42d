package app.util

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * Reads a Parcelable of the given class on every API level.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, type: Class<T>): T? =
    BundleCompat.getParcelable(this, key, type)
