/*
 * Lays out a body-composition weighing in Compose. The view model, built from the navigation
 * argument, loads the rows, and each row is shown with the band of the card of the same type. A
 * fixed section of per-segment muscle and fat follows the rows. Saving sends the raw data, and a
 * local saved flag records the outcome: true leaves the screen through an effect, false shows an
 * error line.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.callbacks.ButtonItem
import app.common.ApiResult
import app.weight.WeightDataProViewModel
import app.weight.loadHealthData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataProDetails
import com.zalnerix.health.R
import kotlinx.coroutines.launch
import navargs.WeightDetailsProFragmentArgs
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinContext
import org.koin.core.parameter.parametersOf
import weightgraph.ProCard

/**
 * The measures of a body-composition weighing, in the member's units, each rated measure with its
 * band, and the muscle and fat of each body part; saving sends it to the member's weighings and closes the screen.
 */
@Composable
fun WeightDetailsProScreen(args: WeightDetailsProFragmentArgs, onBackPressed: () -> Unit) = KoinContext {
    // The argument's data reaches the view model's definition only when the instance is created;
    // later recompositions get the same view model back.
    val viewModel: WeightDataProViewModel = koinViewModel { parametersOf(args.weightDataPro) }
    val state by viewModel.healthStateFlow.collectAsState()
    // null until a save ends, then whether it reached the server.
    var saved by remember { mutableStateOf<Boolean?>(null) }
    // Because the effect is keyed on the view model, loading starts once per instance, not on
    // every recomposition.
    LaunchedEffect(viewModel) { viewModel.loadHealthData() }
    // The effect reruns whenever saved changes, and only true leaves the screen. A failed save
    // stays on screen to show the error and allow another try.
    LaunchedEffect(saved) { if (saved == true) onBackPressed() }
    val data = viewModel.weightData
    val units = viewModel.settingsRepository.getUnits()
    // Masses are shown in pounds where the region does not measure in centimetres.
    val toUnit = if (units.centimetersText != "cm") 2.20462f else 1f
    // For example, muscle 20.0 and fat 3.5 with pound units give "44.1 / 7.7" followed by the
    // units' mass text, in a locale whose decimal mark is a point.
    fun segment(muscle: Float, fat: Float) = "%.1f / %.1f %s".format(muscle * toUnit, fat * toUnit, units.kilogramsText)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.weight_details_title), style = MaterialTheme.typography.h5)
        // Maps each card's type to its band. If two cards share a type the last one wins, and a
        // row with no matching card shows no band.
        val bands = state.healthStatus.filterIsInstance<ProCard>().associate { it.type to it.band }
        for (row in state.healthData.filterIsInstance<WeightDataProDetails>()) {
            // A null value or symbol is left out of the joined text rather than printed.
            Line(stringResource(row.type.resourceText), listOfNotNull(row.value, row.symbol).joinToString(" "), bands[row.type])
        }
        Text(stringResource(R.string.weight_pro_segments), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.h6)
        Line(stringResource(R.string.weight_pro_trunk), segment(data.muscleKgTrunk, data.bodyFatKgTrunk))
        Line(stringResource(R.string.weight_pro_left_arm), segment(data.muscleKgLeftArm, data.bodyFatKgLeftArm))
        Line(stringResource(R.string.weight_pro_right_arm), segment(data.muscleKgRightArm, data.bodyFatKgRightArm))
        Line(stringResource(R.string.weight_pro_left_leg), segment(data.muscleKgLeftLeg, data.bodyFatKgLeftLeg))
        Line(stringResource(R.string.weight_pro_right_leg), segment(data.muscleKgRightLeg, data.bodyFatKgRightLeg))
        if (saved == false) {
            Text(stringResource(R.string.weight_details_not_sent), color = Color(0xFFC62828))
        }
        Button(
            onClick = {
                viewModel.viewModelScope.launch {
                    // The send runs in the view model's scope, so it is not cancelled when this
                    // composition leaves. saved becomes true only for an ApiResult.Success.
                    saved = viewModel.sendMeasurementsRepository.sendWeightData(data) is ApiResult.Success
                }
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.save))
        }
    }
}

@Composable
private fun Line(label: String, value: String, band: ButtonItem? = null) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value)
        // The band's label and colour are resource ids, resolved here at composition.
        if (band != null) Text(stringResource(band.label), Modifier.padding(start = 8.dp), color = colorResource(band.color))
    }
}
