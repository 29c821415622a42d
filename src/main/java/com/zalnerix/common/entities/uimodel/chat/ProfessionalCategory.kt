package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A category of the centre's professionals that the member can start a chat with. */
@Parcelize
data class ProfessionalCategory(val idCategory: Int, val name: String) : Parcelable
