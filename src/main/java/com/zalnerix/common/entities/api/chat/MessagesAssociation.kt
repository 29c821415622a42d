/*
 * Pairs a conversation's id with its count of unread messages.
 */
package com.zalnerix.common.entities.api.chat

data class MessagesAssociation(
    val idConversation: Int,
    val unreadMessages: Int
)
