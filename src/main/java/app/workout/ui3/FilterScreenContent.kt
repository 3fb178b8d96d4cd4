/*
 * Holds the arguments for a filter screen body and, when invoked inside composition with scaffold
 * padding, lays them out in a lazy column. The column's item content is built by
 * ServiceListContent, and every held value is passed on unchanged, so these fields decide what the
 * list shows.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import app.home.items.ServiceListContent

class FilterScreenContent (
    val isEnabled: Boolean,
    val filterConfig: FilterConfigData,
    val onClose: () -> Unit,
    val color: Long,
    val content: (Any?, Any?) -> Unit,
    val accent: (Any?, Any?) -> Unit,
    val tagList: TagList,
    val values: Long,
    val tagMap: Map<*, *>,
    val dto: MutableState<*>,
    val tagHandler: (Int) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The tag callback is wrapped so that the untyped value ServiceListContent supplies is
        // cast to Int before tagHandler is called.
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            content = ServiceListContent(
                isEnabled,
                filterConfig,
                onClose,
                color,
                content,
                accent,
                tagList,
                values,
                tagMap,
                dto,
                { tagHandler(it as Int) }
            )
        )
    }
}
