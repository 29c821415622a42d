package communication

import com.zalnerix.common.entities.api.chat.MessagesAssociation
import com.zalnerix.common.entities.api.chat.NewMessagesState
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface ChatApi {
    /**
     * The member's conversations, each with its count of unread messages.
     */
    @GET
    fun getMessagesAssociations(@Url url: String): Deferred<ArrayList<MessagesAssociation>>

    @GET
    fun checkNewMessages(@Url url: String): Deferred<NewMessagesState>
}
