package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.core.content.IntentCompat
import base.BaseComposeActivity
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

/** The professionals of the category handed in the extra "category", to start a new chat with. */
class ProfessionalForNewChatActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val category = IntentCompat.getParcelableExtra(intent, "category", ProfessionalCategory::class.java)
        setContent { Text(category?.name.orEmpty()) }
    }
}
