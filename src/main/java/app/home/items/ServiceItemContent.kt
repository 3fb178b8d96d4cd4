/*
 * Renders one service's detail block inside a lazy list item. The block holds a cropped banner
 * image with a premium badge, an optional description, a workout-type heading with a single-line
 * option selector, an optional horizontal row of related entries and a closing divider. The class
 * only carries the data and callbacks given to it. Content is an extension on LazyItemScope, so it
 * can only be called from inside a lazy list item; ServiceListContent does this through
 * with(serviceItem). Each related entry is drawn by the caller's itemContent, which also gets
 * textColor.
 */
package app.home.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.AppTheme
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto

/**
 * selectedMode enables the option selector, selected receives the chosen option text, and a null
 * or empty workoutList leaves out the related-entries row.
 */
class ServiceItemContent(
    val service: ServiceIntoCategoryDto,
    val textColor: Long,
    val selectedMode: Boolean,
    val selected: (String) -> Unit,
    val workoutList: List<Any?>?,
    val itemContent: (Any?, Long) -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        Column(modifier = Modifier.background(Color.White)) {
            // The 24dp bottom padding lies outside the Box's content area, so the badge aligned to
            // BottomEnd sits 16dp in from the image's bottom-right corner, with the 24dp gap below
            // the image.
            Box(modifier = Modifier.padding(bottom = 24.dp)) {
                NetworkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(204.dp),
                    url = service.urlImage,
                    aspectRatio = ImageAspectRatio.FREE_ASPECT,
                    contentScale = ContentScale.Crop,
                    contentDescription = ""
                )
                // The premium badge keeps its place in the layout and is only hidden for other services
                AppTheme.ThemedIcon(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 16.dp)
                        .alpha(if (!service.isPremium) 0f else 1f),
                    painterResource(id = 2131231150),
                    stringResource(id = 2131953387)
                )
            }
            // Empty or whitespace-only descriptions skip the text, so the heading follows the
            // image directly.
            if (service.description.isNotBlank()) {
                DescriptionText(
                    text = service.description,
                    color = textColor,
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 12.dp)
                )
            }
            Text(
                text = "${stringResource(id = R.string.type_workout)}:",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                style = AppTheme.sectionTitleStyle(),
            )
            // The labels are read during composition, so they follow the current locale; their
            // order here is the order they are shown in.
            val workoutTypes = listOf(
                stringResource(id = R.string.title_resistance_and_strength),
                stringResource(id = 2131952136),
                stringResource(id = R.string.stretching),
                stringResource(id = R.string.exercise_machine),
                stringResource(id = R.string.body_combat),
                stringResource(id = R.string.cardiofitness),
                stringResource(id = R.string.classic),
            )
            // Keyed on selected, so OptionSelector gets the same lambda instance across
            // recompositions until a different callback is passed in.
            val onOptionSelected = remember(selected) { { option: String -> selected(option) } }
            OptionSelector(
                enabled = selectedMode,
                color = textColor,
                colorRes = 2131100462,
                singleLine = true,
                options = workoutTypes,
                onOptionSelected = onOptionSelected,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Null and empty lists both drop the row, which leaves only the 16dp and 8dp spacers,
            // 24dp in total, between the selector and the divider.
            if (workoutList != null && workoutList.isNotEmpty()) {
                LazyRow(modifier = Modifier.padding(bottom = 24.dp)) {
                    // Each element goes to itemContent as it is, untyped, so the caller decides
                    // how to read it.
                    items(workoutList.size) { index ->
                        itemContent(workoutList[index], textColor)
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            AppDivider()
        }
    }
}
