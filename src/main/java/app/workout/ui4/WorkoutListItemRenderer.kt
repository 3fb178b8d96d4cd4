/*
 * Builds one section of a read-only exercise detail screen from an ExerciseState, with the layout
 * chosen by a fixed position number. A caller makes one instance per list position and invokes it
 * inside a LazyItemScope. Positions 0 to 5 each map to their own section, and every other value,
 * negatives included, falls to a titled subtitle block. Most branches show a string-resource
 * heading above the matching state field.
 */
package app.workout.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activity.FillingInput
import app.catalog.ExerciseCategory
import app.models.LeadingText
import app.models.TextPairModel
import app.models.TrailingText
import app.ui.badge.CategoryBadge
import app.ui.common.bodyStyle
import app.ui.common.detailStyle
import app.ui.common.labelStyle
import app.ui.common.sectionTitleStyle
import app.ui.compose2.ExerciseState
import app.ui.media.TextPairView
import app.ui.widgets.LabelValueText

/** Renders one section of the detail list; [index] selects which section. */
class WorkoutListItemRenderer(
    private val state: ExerciseState,
    private val index: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Index mapping: 0 shows the title, 1 a category badge, 2 a label and value pair, 3 a
        // leading and trailing text pair, 4 the description, 5 the read-only comment, and anything
        // else the subtitle.
        when (index) {
            0 -> Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                )
            ) {
                Text(
                    text = stringResource(2131953513), style = sectionTitleStyle()
                )
                // A null title shows as an empty line instead of failing.
                Text(state.title ?: "", Modifier.padding(top = 16.dp), style = bodyStyle())
            }

            1 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp
                    )
            ) {
                Text(
                    text = stringResource(2131953019), style = sectionTitleStyle()
                )
                Spacer(Modifier.padding(bottom = 16.dp))
                // The category id is resolved through ExerciseCategory.fromId, and its display
                // value is centered across the full width.
                CategoryBadge(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    ExerciseCategory.fromId(state.categoryId).display
                )
            }

            // Requires detailLabel and detailValue to be non-null, because the !! operator throws
            // NullPointerException if either is null.
            2 -> LabelValueText(
                Modifier.padding(16.dp),
                state.detailLabel!!,
                state.detailValue!!
            )

            3 -> TextPairView(
                TextPairModel(
                    LeadingText(state.leadingText, null),
                    TrailingText(state.trailingText, null)
                )
            )

            // A null description renders as empty text with the detail style.
            4 -> Text(
                text = state.description ?: "",
                modifier = Modifier.padding(16.dp),
                style = detailStyle()
            )

            5 -> Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(2131952422), style = labelStyle()
                )
                // The comment is display-only: readOnly is true and onValueChange drops every
                // edit, so this field never changes state.comment.
                FillingInput(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    text = state.comment ?: "",
                    readOnly = true,
                    isError = false,
                    singleLine = false,
                    onValueChange = {}
                )
            }

            else -> Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp
                )
            ) {
                Text(
                    text = stringResource(2131952738), style = sectionTitleStyle()
                )
                // Unlike title and description, subtitle is force-unwrapped, so the default branch
                // needs a non-null subtitle.
                Text(state.subtitle!!, Modifier.padding(top = 16.dp), style = bodyStyle())
                Spacer(Modifier.padding(bottom = 8.dp))
            }
        }
    }
}
