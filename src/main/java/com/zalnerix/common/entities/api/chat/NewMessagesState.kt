/*
 * Holds one flag telling whether any new chat messages exist.
 */
package com.zalnerix.common.entities.api.chat

data class NewMessagesState(val hasNewMessages: Boolean)
