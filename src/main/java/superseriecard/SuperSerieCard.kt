package superseriecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R

/** A superseries: its name, rounds, rest and number of exercises over its exercises ([content]). */
@Composable
fun SuperSerieCard(
    modifier: Modifier,
    color: Color,
    onClick: () -> Unit,
    onClickDelete: () -> Unit,
    textName: String,
    numberOfSeries: Int,
    restTime: Int,
    numberOfExercises: Int,
    isClickable: Boolean,
    isExpanded: Boolean,
    content: @Composable () -> Unit,
) {
    Card(modifier.fillMaxWidth().clickable(enabled = isClickable, onClick = onClick), colors = CardDefaults.cardColors(containerColor = color, contentColor = Color.White)) {
        Column(Modifier.padding(12.dp)) {
            Text(textName)
            Text(stringResource(R.string.superserie_summary, numberOfSeries, restTime, numberOfExercises))
        }
        if (isExpanded) {
            content()
        }
    }
}
