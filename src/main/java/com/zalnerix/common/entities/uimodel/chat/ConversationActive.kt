package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A conversation of the member with a professional: its last message, its unread count and, while
 * the professional has opened one, the video call room.
 */
@Parcelize
data class ConversationActive(
    val idConversation: Int,
    val professionalName: String,
    val lastMessage: String?,
    val unreadMessages: Int,
    val roomId: String?,
    val roomToken: String?
) : Parcelable
