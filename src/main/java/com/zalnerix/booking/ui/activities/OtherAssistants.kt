package com.zalnerix.booking.ui.activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.R
import app.booking.schedule.AssistantsViewModel
import app.booking.schedule.OtherAssistantsUiState
import app.booking.schedule.SelectAssistantProfileJob
import app.runtime.KotlinHelpers
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The other members booked in a class who show their public profile; the selected one's profile below its name. */
@Composable
fun OtherAssistants(viewModel: AssistantsViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val ui = state as OtherAssistantsUiState
    Column {
        TextButton(onClick = onBack) { Text(stringResource(R.string.filter_back)) }
        Text(stringResource(R.string.booking_other_assistants))
        LazyColumn {
            items(ui.listAssistants.filterIsInstance<MemberPublicProfile>()) { member ->
                Column(Modifier.clickable { KotlinHelpers.launch(viewModel.viewModelScope, null, null, SelectAssistantProfileJob(viewModel, member, null), 3) }) {
                    Text(member.publicName.orEmpty())
                    if (member == ui.assistantSelected) {
                        member.instagram?.takeIf { it.isNotEmpty() }?.let { Text("Instagram $it") }
                        member.tiktok?.takeIf { it.isNotEmpty() }?.let { Text("TikTok $it") }
                    }
                }
            }
        }
    }
}
