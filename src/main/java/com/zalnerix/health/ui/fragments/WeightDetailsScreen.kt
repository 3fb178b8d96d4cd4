/*
 * Shows a standard weighing in Compose, with rows from the view model's proStateFlow and the send
 * status from detailsStateFlow. Saving goes through WeightDataSubmit. A successful status closes
 * the screen through onBackPressed, an error status shows a line under the rows, and the button
 * stays disabled while the status reports loading.
 */
package com.zalnerix.health.ui.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.weight.WeightDataSubmit
import app.weight.WeightDetailViewModel
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails
import com.zalnerix.health.R
import kotlinx.coroutines.launch
import navargs.WeightDetailsFragmentArgs
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinContext
import org.koin.core.parameter.parametersOf

/**
 * The measures of the weighing the scale gave, in the member's units; saving sends it to the
 * member's weighings and closes the screen.
 */
@Composable
fun WeightDetailsScreen(args: WeightDetailsFragmentArgs, onBackPressed: () -> Unit) = KoinContext {
    val viewModel: WeightDetailViewModel = koinViewModel { parametersOf(args.weightData) }
    val state by viewModel.proStateFlow.collectAsState()
    val details by viewModel.detailsStateFlow.collectAsState()
    // The effect is keyed on the flag, so it reruns when the flag flips, and only true navigates
    // back.
    LaunchedEffect(details.isLoadingSuccess) {
        if (details.isLoadingSuccess) onBackPressed()
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.weight_details_title), style = MaterialTheme.typography.h5)
        // Only WeightDataDetails entries are listed; anything else in healthData is skipped.
        for (row in state.healthData.filterIsInstance<WeightDataDetails>()) {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(stringResource(row.type.resourceText), Modifier.weight(1f))
                // A null value or symbol is dropped from the joined text rather than printed.
                Text(listOfNotNull(row.value, row.symbol).joinToString(" "))
            }
        }
        if (details.isLoadingError) {
            Text(stringResource(R.string.weight_details_not_sent), color = Color(0xFFC62828))
        }
        // Each tap starts a submit in the view model's scope, so the submit keeps running even if
        // the screen leaves composition.
        Button(
            onClick = { viewModel.viewModelScope.launch { WeightDataSubmit(viewModel).submit() } },
            enabled = !details.isLoading,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.save))
        }
    }
}
