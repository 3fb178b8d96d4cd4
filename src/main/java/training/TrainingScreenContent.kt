package training

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.training.R
import components.ActionButton

/**
 * The training screen's body: its two actions, recording a training and searching one, as buttons in
 * [backgroundColor] with text in [contentColor] (packed colours).
 */
@Composable
fun TrainingScreenContent(
    paddingValues: PaddingValues,
    backgroundColor: Long,
    contentColor: Long,
    onClickRecordTraining: () -> Unit,
    onClickSearchTraining: () -> Unit,
) = Column(Modifier.padding(paddingValues).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
    ActionButton(Modifier.fillMaxWidth(), stringResource(R.string.training_record_training), backgroundColor, contentColor, onClickRecordTraining)
    ActionButton(Modifier.fillMaxWidth(), stringResource(R.string.training_search_training), backgroundColor, contentColor, onClickSearchTraining)
}
