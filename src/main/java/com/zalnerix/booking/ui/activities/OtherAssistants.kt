package com.zalnerix.booking.ui.activities

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.booking.schedule.AssistantsViewModel
import app.booking.schedule.OtherAssistantsUiState
import app.booking.ui2.MemberListContent

/**
 * The other members booked in a class who show their public profile: a pager of their profiles, at the member
 * opened, over the list of their names (MemberListContent).
 */
@Composable
fun OtherAssistants(viewModel: AssistantsViewModel, onBack: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val state = viewModel.uiState.collectAsState() as State<OtherAssistantsUiState>
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val rowHeight = with(LocalDensity.current) { 48.dp.toPx() }
    val color = MaterialTheme.colorScheme.primary.value.toLong()
    val row = remember { mutableStateOf(0) }
    Scaffold(topBar = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.filter_back)) }
            Text(stringResource(R.string.booking_other_assistants))
        }
    }) { padding ->
        // a tap on a member's card opens nothing: the first commit describes no screen for it
        MemberListContent(viewModel, state, scrollState, scope, {}, 16f, color, context, 1, rowHeight, row)(padding)
    }
}
