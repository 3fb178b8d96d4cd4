/*
 * Draws a list header as a single Text styled with AppTextStyles.listHeader, inset 16 dp at the
 * sides, 26 dp above and 36 dp below; the LazyItemScope argument is not used.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles

object WorkoutHeaderItem {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        Text(
            text = stringResource(id = 2131953509),
            modifier = Modifier.padding(start = 16.dp, top = 26.dp, end = 16.dp, bottom = 36.dp),
            style = AppTextStyles.listHeader()
        )
    }

}
