/*
 * Loads the professionals of one category and lists them in a RecyclerView, acting as the delegate
 * for the list's header and rows. The category comes from the intent. The list comes from one
 * ChatApi call launched in lifecycleScope, so the call is cancelled if the activity is destroyed.
 * Back finishes the activity, search text goes to the adapter, and a tap starts
 * ConversationActivity with the professional's name and the category's name.
 */
package com.zalnerix.chat.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatbinding.FragmentProfessionalForNewChatBinding
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.Professional
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import communication.ChatApi
import delegates.ProfessionalsDelegate
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The professionals of the category handed in the extra "category", from the server, to start a new
 * chat with: a tap opens the conversation with them, in that category.
 */
class ProfessionalForNewChatActivity : ComponentActivity(), ProfessionalsDelegate {
    private val chatApi: ChatApi by inject()
    private var category: ProfessionalCategory? = null
    private var adapter: ProfessionalsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = IntentCompat.getParcelableExtra(intent, "category", ProfessionalCategory::class.java)
        // The layout's root must itself be the RecyclerView, or this cast throws.
        val list = DataBindingUtil.setContentView<FragmentProfessionalForNewChatBinding>(this, R.layout.fragment_professional_for_new_chat)
            .root as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch {
            // Without an answer the list holds only its header
            val professionals = runCatching {
                // The URL is the base, the endpoint and the category id joined directly, with no
                // separator added here.
                chatApi.getProfessionals(getString(R.string.url_base_api) + getString(R.string.endpoint_chat_professionals) + category?.idCategory).await()
            }.getOrDefault(emptyList<Professional>())
            // The adapter exists only once the call has answered; until then adapter is null and
            // search text is dropped.
            list.adapter = ProfessionalsAdapter(professionals, this@ProfessionalForNewChatActivity).also { adapter = it }
        }
    }

    override fun onBackTapped() = finish()

    override fun onSearchTextChanged(text: String) {
        adapter?.search(text)
    }

    /**
     * The conversation carries only the professional's name, with its other fields zero or null;
     * ConversationActivity shows the category name beneath the title.
     */
    override fun onProfessionalTapped(professional: Professional) = startActivity(
        Intent(this, ConversationActivity::class.java).putExtras(
            bundleOf(
                "conversation" to ConversationActive(0, professional.name, null, 0, null, null),
                "staffcategory" to category?.name
            )
        )
    )
}
