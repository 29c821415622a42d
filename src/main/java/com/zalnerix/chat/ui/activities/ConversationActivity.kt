/*
 * Shows one conversation read from the launching intent: the professional's name as the title, the
 * staff category when one is given, and the last message or a no-messages text. The extras are
 * read once in onCreate, before setContent, so the composition only displays them.
 */
package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.commonfunctions.composable.AppTheme

/**
 * A conversation of the member, as the chat hands it in the extra "conversation"; "staffcategory"
 * names the professionals' category when the chat is new.
 */
class ConversationActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntentCompat reads the typed parcelable on every API level. A missing extra gives null,
        // and the screen then shows an empty title and the no-messages text.
        val conversation = IntentCompat.getParcelableExtra(intent, "conversation", ConversationActive::class.java)
        val staffCategory = intent.getStringExtra("staffcategory")
        setContent {
            AppTheme {
                Column(Modifier.padding(16.dp)) {
                    Text(conversation?.professionalName.orEmpty(), style = MaterialTheme.typography.titleLarge)
                    // Without the category extra this line is left out rather than shown empty.
                    staffCategory?.let { Text(it) }
                    Text(conversation?.lastMessage ?: stringResource(R.string.txt_no_messages))
                }
            }
        }
    }
}
