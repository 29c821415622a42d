/*
 * Each call is a GET whose whole address comes from the caller through @Url and is resolved
 * against Retrofit's base URL, so callers build each endpoint's path themselves. Every call
 * returns a Deferred, which is awaited inside a coroutine. The calls fetch the message
 * associations, the new-message state, the conversations, and the professional categories with
 * their professionals.
 */
package communication

import com.zalnerix.common.entities.api.chat.MessagesAssociation
import com.zalnerix.common.entities.api.chat.NewMessagesState
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.Professional
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface ChatApi {
    /**
     * The member's conversations, each with its count of unread messages.
     */
    @GET
    fun getMessagesAssociations(@Url url: String): Deferred<ArrayList<MessagesAssociation>>

    /**
     * This call returns a single NewMessagesState rather than a list.
     */
    @GET
    fun checkNewMessages(@Url url: String): Deferred<NewMessagesState>

    /** The member's conversations, for the chat's inbox. */
    @GET
    fun getConversations(@Url url: String): Deferred<ArrayList<ConversationActive>>

    /**
     * Each category fetched here gives the id that ends the url passed to getProfessionals.
     */
    @GET
    fun getProfessionalCategories(@Url url: String): Deferred<ArrayList<ProfessionalCategory>>

    /** The professionals of one category: the url ends in the category's id. */
    @GET
    fun getProfessionals(@Url url: String): Deferred<ArrayList<Professional>>
}
