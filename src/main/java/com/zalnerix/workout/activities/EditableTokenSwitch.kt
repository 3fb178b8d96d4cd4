/*
 * Lays out one full-width row: a cancel button, the screen title and a save button, each button
 * building and invoking a ReorderableSuperSerieActions for the activity with its own kind.
 */
package com.zalnerix.workout.activities

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.ReorderableSuperSerieActions
import com.Zaltalin.TgApp.R

/** The bar of the screen that reorders a superseries' exercises: back, and saving their order. */
@Composable
fun EditableTokenSwitch(activity: ReorderableSuperSerieActivity, initialValue: Boolean) {
    // The title's weight of 1f takes all the width the two buttons leave, so cancel sits at the
    // start and save at the end.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedButton(onClick = { ReorderableSuperSerieActions(activity, 0).invoke() }) { Text(stringResource(R.string.GENERIC_CANCEL)) }
        Text(stringResource(R.string.reorder_superserie_title), Modifier.weight(1f).padding(horizontal = 8.dp))
        Button(onClick = { ReorderableSuperSerieActions(activity, 3).invoke() }) { Text(stringResource(R.string.save)) }
    }
}
