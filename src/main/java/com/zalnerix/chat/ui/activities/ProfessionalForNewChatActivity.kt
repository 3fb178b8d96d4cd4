/*
 * Lists the professionals of the category passed in the intent and opens a conversation with the
 * one tapped. The category's staff builds the VideoCallViewModel. After FilterProfessionalsAction
 * is launched in its scope, its filteredProfessionals LiveData fills a Compose state that the list
 * reads. A tap asks the repository to create the conversation and, on success, starts
 * ConversationActivity with it and closes this screen.
 */
package com.zalnerix.chat.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.R
import app.common.ApiResult
import app.nav.args.ProfessionalForNewChatActivityArgs
import app.runtime.KotlinHelpers
import app.videocall.FilterProfessionalsAction
import app.videocall.VideoCallViewModel
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The professionals of a category (extra `category`) that the member can start a chat with; picking one opens the
 * member's conversation with them, which the server starts when there is none.
 */
class ProfessionalForNewChatActivity : AppCompatActivity() {
    /**
     * Read once on first use. Without extras an empty bundle is parsed, and the category may be
     * null.
     */
    private val category by lazy { ProfessionalForNewChatActivityArgs.fromBundle(intent.extras ?: Bundle()).category }
    /**
     * A null category gives the view model an empty staff list.
     */
    val viewModel: VideoCallViewModel by viewModel { parametersOf(category?.staff.orEmpty()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val professionals = mutableStateOf(emptyList<ProfessionalForNewChat>())
        // The LiveData must deliver a list. Only its ProfessionalForNewChat elements are kept, and
        // replacing the state redraws the list.
        viewModel.filteredProfessionals.observe(this, Observer<Any?> { professionals.value = (it as List<*>).filterIsInstance<ProfessionalForNewChat>() })
        KotlinHelpers.launch(viewModel.viewModelScope, null, null, FilterProfessionalsAction(null, viewModel, null), 3)
        setContent {
            LazyColumn(Modifier.fillMaxSize()) {
                items(professionals.value) { professional ->
                    Text(professional.name.orEmpty(), Modifier.fillMaxWidth().clickable { open(professional) }.padding(16.dp))
                }
            }
        }
    }

    private fun open(professional: ProfessionalForNewChat) {
        // Without a user id the tap does nothing.
        val idUser = professional.idUser ?: return
        // The coroutine is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            val result = viewModel.conversationActiveRepository.createConversation(idUser)
            if (result is ApiResult.Success) {
                startActivity(Intent(this@ProfessionalForNewChatActivity, ConversationActivity::class.java)
                    .putExtras(bundleOf("conversation" to result.data, "staffcategory" to category?.name)))
                // Because this activity finishes, going back from the conversation skips this
                // list.
                finish()
            } else {
                // Any other result keeps the list open for another try.
                Toast.makeText(this@ProfessionalForNewChatActivity, R.string.chat_new_conversation_error, Toast.LENGTH_LONG).show()
            }
        }
    }
}
