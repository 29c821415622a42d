/*
 * Wraps a read lambda in a Parcelable.Creator; reified T lets newArray build a typed array of
 * nulls, and crossinline allows the lambda to be called inside the object.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/** The CREATOR of a hand-written Parcelable whose fields read back in the order they were written. */
inline fun <reified T : Parcelable> parcelCreator(crossinline read: (Parcel) -> T) = object : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = read(parcel)
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
