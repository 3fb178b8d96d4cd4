/*
 * Two thin composable wrappers: one hands section texts, flags, time and style to
 * ExercisesBankManager.render, the other forwards centers data to NumberFormatter.CentersSection.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shared.NumberFormatter
import app.ui.components.ExercisesBankManager
import com.zalnerix.common.entities.api.CentersData

@Composable
internal fun SectionContent(
    timeMillis: Long,
    enabled: Boolean,
    first: String,
    second: String,
    style: Int,
    callback: () -> Unit,
) {
    // The argument order differs from the parameter list: enabled comes before timeMillis and
    // style.
    ExercisesBankManager.render(first, second, enabled, timeMillis, style, callback)
}

@Composable
internal fun CentersSectionContent(
    modifier: Modifier,
    data: CentersData,
    timeMillis: Long,
    enabled: Boolean,
    onSelect: (Int) -> Unit,
) = NumberFormatter.CentersSection(modifier, data, timeMillis, enabled, onSelect)
