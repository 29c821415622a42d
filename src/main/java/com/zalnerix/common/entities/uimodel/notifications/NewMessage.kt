package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chat message that has just arrived, as a push notification hands it to the home screen.
 */
@Parcelize
class NewMessage : Parcelable
