package app.homescreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization
import com.zalnerix.home.HomeActivity

/** The home tab: the sections the center put on its members' home. */
@Composable
fun HomeScreen() {
    val viewModel = (LocalContext.current as HomeActivity).homeViewModel
    viewModel.uiState.collectAsState().value
    val home = viewModel.settingsRepository.customAppRepository.customApp?.start
        ?.let { HomeCustomWrapperKt.toHomeTabCustomization(it) } ?: HomeTabCustomization()
    LazyColumn {
        items(home.sections) { section ->
            Text(section.name ?: "", Modifier.fillMaxWidth().padding(16.dp))
        }
    }
}
