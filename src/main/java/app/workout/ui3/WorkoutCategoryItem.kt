/*
 * Draws the header of a lazy exercise list: a toolbar with back navigation, a search field beside
 * a filter button, a two-by-two grid of objective buttons, and a section title with an optional
 * notice. Nothing is stored here. Text, selection and restriction flags arrive as parameters, and
 * every interaction is reported through a callback, so the header changes only when the caller
 * recomposes it with new values.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ExerciseObjectiveTypes
import app.ui.components.AppDivider
import app.ui.components.FilterButton
import app.ui.components.FilterButtonContent
import app.ui.components.ObjectiveButton
import app.ui.components.SearchField
import app.ui.components.Toolbar
import app.ui.components.ToolbarConfig
import app.ui.compose2.AppTheme

@Composable
fun LazyItemScope.handleItem(
    objectiveType: ExerciseObjectiveTypes?,
    onBack: () -> Unit,
    searchText: String,
    onSearchChange: (String) -> Unit,
    isRestricted: Boolean,
    selectedType: Int?,
    onFilterClick: () -> Unit,
    accentColor: Color,
    showSelection: Boolean,
    onTypeSelected: (ExerciseObjectiveTypes) -> Unit,
    isCardioRestricted: Boolean,
) {
    Column {
        // The title depends only on whether objectiveType is present, not on which type it is.
        val title = if (objectiveType != null) stringResource(2131951750) else stringResource(2131952528)
        Toolbar(ToolbarConfig(title, true, onBack, backgroundColor = colorResource(2131100462)), 0)
        Spacer(Modifier.height(24.dp))
        Row(
            Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val label = stringResource(2131952784)
            val placeholder = stringResource(2131953343)
            // Weights 2.7 and 1.2 split the row so the search field takes about 69 percent of the
            // width (2.7 / 3.9) and the filter button about 31 percent.
            SearchField(Modifier.weight(2.7f), label, searchText, placeholder, onSearchChange, isRestricted)
            FilterButton(
                onFilterClick,
                Modifier.weight(1.2f).padding(start = 8.dp, bottom = 18.dp).clip(RoundedCornerShape(5.dp)),
                AppTheme.hasSelection(selectedType),
            ) {
                FilterButtonContent(accentColor, selectedType)
            }
        }
        Row {
            val strengthText = stringResource(2131953486)
            // A button shows as selected only when showSelection is true and selectedType equals
            // its code, here 5. With showSelection false no button is marked, yet the colour
            // lookups below still receive selectedType.
            val isStrengthSelected = showSelection && selectedType == 5
            val strengthColors = AppTheme.objectiveColors(ExerciseObjectiveTypes.STRENGTH, selectedType, isRestricted)
            // Paddings of 16/8 here and 8/16 on the partner button leave 16 dp at both outer edges
            // and a 16 dp gap between the two buttons.
            ObjectiveButton(
                Modifier.weight(1f).padding(start = 16.dp, end = 8.dp),
                isStrengthSelected,
                strengthText,
                accentColor,
                strengthColors,
                remember(onTypeSelected) { { onTypeSelected(ExerciseObjectiveTypes.STRENGTH) } },
            )
            val mobilityText = stringResource(2131953006)
            val isMobilitySelected = showSelection && selectedType == 7
            val mobilityColors = AppTheme.objectiveColors(ExerciseObjectiveTypes.MOVILITY, selectedType, isRestricted)
            // Each click lambda is remembered against onTypeSelected, so it is rebuilt only when
            // that callback changes rather than on every recomposition.
            ObjectiveButton(
                Modifier.weight(1f).padding(start = 8.dp, end = 16.dp),
                isMobilitySelected,
                mobilityText,
                accentColor,
                mobilityColors,
                remember(onTypeSelected) { { onTypeSelected(ExerciseObjectiveTypes.MOVILITY) } },
            )
        }
        Row {
            val cardioText = stringResource(2131952576)
            val isCardioSelected = showSelection && selectedType == 6
            // Cardio and swimming count as restricted when either flag is set, while strength and
            // mobility follow isRestricted alone. With isRestricted false and isCardioRestricted
            // true, only this bottom row gets restricted colours.
            val cardioColors = AppTheme.objectiveColors(
                ExerciseObjectiveTypes.CARDIO,
                selectedType,
                isRestricted || isCardioRestricted,
            )
            // Restriction only changes the colours passed in; the click still reports the type
            // through onTypeSelected.
            ObjectiveButton(
                Modifier.weight(1f).padding(start = 16.dp, end = 8.dp),
                isCardioSelected,
                cardioText,
                accentColor,
                cardioColors,
                remember(onTypeSelected) { { onTypeSelected(ExerciseObjectiveTypes.CARDIO) } },
            )
            val swimmingText = stringResource(2131953493)
            val isSwimmingSelected = showSelection && selectedType == 8
            val swimmingColors = AppTheme.objectiveColors(
                ExerciseObjectiveTypes.SWIMMING,
                selectedType,
                isRestricted || isCardioRestricted,
            )
            ObjectiveButton(
                Modifier.weight(1f).padding(start = 8.dp, end = 16.dp),
                isSwimmingSelected,
                swimmingText,
                accentColor,
                swimmingColors,
                remember(onTypeSelected) { { onTypeSelected(ExerciseObjectiveTypes.SWIMMING) } },
            )
        }
        // Section heading and divider below the buttons; the extra text under them appears only
        // when isRestricted is true.
        Column {
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(2131953312),
                Modifier.padding(horizontal = 16.dp),
                style = AppTheme.titleStyle(),
            )
            AppDivider(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(vertical = 8.dp))
            if (isRestricted) {
                Text(
                    stringResource(2131953155),
                    Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                    style = AppTheme.bodyStyle(),
                )
            }
        }
    }
}
