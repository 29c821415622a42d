package app.healthtest.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The client whose weighing history is shown. */
@Parcelize
data class ClientInfo(val id: String?) : Parcelable
