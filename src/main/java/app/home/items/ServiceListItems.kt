package app.home.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import components.packedColor
import theme.sectionTitleStyle

/** The service's header: back ([onBack]) and its name. */
@Composable
fun ServiceDetailHeader(service: ServiceIntoCategoryDto, onBack: () -> Unit) = Row(verticalAlignment = Alignment.CenterVertically) {
    TextButton(onClick = onBack) { Text(stringResource(R.string.filter_back)) }
    Text(service.name, style = sectionTitleStyle())
}

@Composable
private fun Title(text: Int) = Text(stringResource(text), Modifier.padding(16.dp), style = sectionTitleStyle())

/** The title above the service's time slots. */
@Composable
fun SlotsSectionTitle() = Title(R.string.service_slots)

/** That the service has no time slot to book. */
@Composable
fun NoSlotsAvailable() = Text(stringResource(R.string.service_no_slots), Modifier.padding(16.dp))

/** The workout filters' header, closed with [onClose]. */
@Composable
fun FiltersHeader(onClose: () -> Unit) = Row(verticalAlignment = Alignment.CenterVertically) {
    TextButton(onClick = onClose) { Text(stringResource(R.string.filter_back)) }
    Text(stringResource(R.string.filters), style = sectionTitleStyle())
}

/** That the filters load, in [color]. */
@Composable
fun LoadingIndicator(color: Long) = components.LoadingIndicator(color = color)

/** The title above the workout types. */
@Composable
fun WorkoutTypesTitle() = Title(R.string.type_workout)

/** The title above the routine objectives. */
@Composable
fun ObjectivesTitle() = Title(R.string.filter_objectives)

@Composable
private fun CheckRow(text: String, checked: Boolean, color: Long, onChecked: (Boolean) -> Unit) =
    Row(Modifier.clickable { onChecked(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, onChecked)
        Text(text, color = packedColor(color))
    }

/** A workout [type], checked when the filters hold it; [onSelected] gets it and whether it is now checked. */
@Composable
fun WorkoutTypeFilterItem(type: WorkoutType, config: FilterConfigData?, color: Long, onSelected: (WorkoutType, Boolean) -> Unit) =
    CheckRow(type.name, config?.filterSelected?.workoutType?.contains(type) == true, color) { onSelected(type, it) }

/** A routine [objective], checked when the filters hold it; [onSelected] gets it and whether it is now checked. */
@Composable
fun ObjectiveFilterItem(objective: String, config: FilterConfigData?, color: Long, onSelected: (FitnessObjective, Boolean) -> Unit) =
    CheckRow(objective, config?.filterSelected?.objectiveRoutineSelected?.contains(objective) == true, color) { onSelected(FitnessObjective(objective), it) }

/** The centre's workout tags ([tagList]), those in [selectedTags] picked; a tag tapped goes to [onTagSelected] by its place in the list. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagFilterSection(tagList: TagList, accentColor: Long, secondaryColor: Long, selectedTags: Map<*, *>, tagsState: MutableState<*>, onTagSelected: (Any?) -> Unit) =
    FlowRow(Modifier.padding(horizontal = 16.dp)) {
        tagList.forEachIndexed { index, tag ->
            FilterChip(selected = selectedTags[tag.id] == true, onClick = { onTagSelected(index) },
                label = { Text(tag.tag, color = packedColor(if (selectedTags[tag.id] == true) accentColor else secondaryColor)) })
        }
    }
