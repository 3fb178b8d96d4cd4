/*
 * Builds a one-destination navigation graph for an activity and draws its virtual classes there.
 * The list screen requests the classes from VirtualRepository when it enters composition and shows
 * loading, an error, or the classes grouped by category. Picking a class swaps the list for that
 * class's detail, which asks the repository to join the class and opens its video on success or
 * shows a refusal otherwise. The open class is held in composable state rather than as a
 * navigation destination, so going back from the detail only clears that state.
 */
package navgraph

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.R
import app.common.ApiResult
import app.screens.UrlLauncher
import com.zalnerix.common.entities.api.AlreLiaDbo
import com.zalnerix.common.entities.api.Video
import customapp.CustomAppRepository
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import repository.VirtualRepository

/** The navigation graph of an activity; [kind] 8 is the virtual classes of VirtualClassesActivity. */
class ActivityGraphLambda(kind: Int, private val activity: Activity) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        // This is the graph's only destination, so the host must use START as its start route.
        graph.composable(START) { VirtualClasses(activity) }
    }

    companion object {
        const val START = "virtualClasses"
    }
}

/** The center's virtual classes by category; a chosen one shows its description and can be joined. */
@Composable
private fun VirtualClasses(activity: Activity) {
    // Dependencies come from Koin through the activity and are remembered, so recomposition reuses
    // the same repository.
    val repository = remember { activity.get<VirtualRepository>() }
    // The value is null until the request returns, which the when below shows as loading;
    // produceState starts the request once, when the screen enters composition.
    val classes by produceState<ApiResult<AlreLiaDbo>?>(null) { value = repository.getVirtualClasses() }
    val selected = remember { mutableStateOf<Video?>(null) }
    val video = selected.value
    // While a class is chosen, the detail replaces the list, and the system back button clears the
    // choice instead of leaving the activity.
    if (video != null) {
        BackHandler { selected.value = null }
        VirtualClass(video, repository, remember { activity.get<CustomAppRepository>() }) { selected.value = null }
        return
    }
    Column {
        TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.filter_back)) }
        when (val result = classes) {
            null -> Text(stringResource(R.string.timetable_loading))
            is ApiResult.Failure -> Text(stringResource(R.string.virtual_classes_error))
            is ApiResult.Success -> LazyColumn {
                // The categories of every returned item are flattened into one list, each drawn as
                // a header followed by one row per video.
                result.data.flatMap { it.categories }.forEach { category ->
                    item { Text(category.name) }
                    items(category.videos) { video -> TextButton(onClick = { selected.value = video }) { Text(video.title) } }
                }
            }
        }
    }
}

@Composable
private fun VirtualClass(video: Video, repository: VirtualRepository, customApp: CustomAppRepository, onBack: () -> Unit) {
    val context = LocalContext.current
    val launcher = UrlLauncher(context, customApp, 1)
    val scope = rememberCoroutineScope()
    val refused = remember { mutableStateOf(false) }
    Column {
        TextButton(onClick = onBack) { Text(stringResource(R.string.filter_back)) }
        Text(video.title)
        video.description?.let { Text(it) }
        Button(onClick = {
            scope.launch {
                // The join runs in the composition's scope, so it is cancelled if the detail
                // leaves composition; only success opens the video's url.
                when (repository.joinVirtualClass(video.id)) {
                    is ApiResult.Success -> launcher(video.url)
                    is ApiResult.Failure -> refused.value = true
                }
            }
        }) { Text(stringResource(R.string.virtual_class_join)) }
        // The refusal text stays until the detail leaves composition, since nothing else resets
        // refused.
        if (refused.value) Text(stringResource(R.string.virtual_class_refused))
    }
}
