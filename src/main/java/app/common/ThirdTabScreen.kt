package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.peldeto.ProfileHeaderState
import app.peldeto.ProfileViewModel
import org.koin.androidx.compose.koinViewModel

/** The profile tab: headed by the member's name, as [ProfileViewModel] gives it. */
@Composable
fun ThirdTabScreen(viewModel: ProfileViewModel = koinViewModel()) {
    val header = viewModel.uiStateFlow.collectAsState().value as ProfileHeaderState
    Box(Modifier.fillMaxSize()) {
        Text(header.profileName, Modifier.padding(24.dp), style = MaterialTheme.typography.headlineSmall)
    }
}
