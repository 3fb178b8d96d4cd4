package app.healthtest2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.R
import app.common.ApiResult
import chart.WeighingChartData
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import adapters.HealthTestAdapter
import chart.ChartEntry
import chart.ChartSeries
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestData
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem
import formatting.NumberFormatter
import app.preferences.ConfigStore
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import viewmodels.HealthTestUiState
import viewmodels.MeasurementsUiState
import viewmodels.NutritionalAnalysisViewModel
import viewmodels.ParQViewModel
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData

/** Runs one of the chart builders (a coroutine block) off the main thread. */
@Suppress("UNCHECKED_CAST")
internal suspend fun chart(builder: Any): WeighingChartData =
    withContext(Dispatchers.Default, builder as suspend CoroutineScope.() -> WeighingChartData)

private fun failure(result: ApiResult.Failure) = ErrorData(true, result.exception.message)

/** Loads the member's Cooper tests and delivers them with their chart. */
fun CooperTestViewModel.CooperLoader(context: Context) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { healthTestRepository.getCooperTest(loginRepository.session.userId()) }
        uiState.value = when (result) {
            is ApiResult.Success -> ErrorData(false, null,
                CooperTestCompleteData(result.data, chart(CooperTestChartBuilder(result.data, this@CooperLoader, context, null))))
            is ApiResult.Failure -> failure(result)
        }
    }
}

/** Loads the member's VO2max tests and delivers them with their chart. */
fun BloodPressureTestViewModel.vo2Loader(context: Context) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { healthTestRepository.getVo2Test(loginRepository.session.userId()) }
        errorHandler.value = when (result) {
            is ApiResult.Success -> ErrorData(false, null, V02TestCompleteData(result.data, chart(Vo2ChartLoader(result.data, context, null))))
            is ApiResult.Failure -> failure(result)
        }
    }
}

/** Loads the member's blood-pressure readings and delivers them with their chart. */
fun BloodPressureViewModel2.BloodPressureLoader(context: Context) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { healthTestRepository.getBloodPressureTest(loginRepository.session.userId()) }
        uiState.value = when (result) {
            is ApiResult.Success -> {
                val info = BloodPressureInfo(result.data.map { BloodPressureValue(it.date, it.systolic, it.diastolic, it.heartRate) })
                ErrorData(false, null, BloodPressureTestCompleteData(info, chart(BloodPressureChartBuilder(info, context, null))))
            }
            is ApiResult.Failure -> failure(result)
        }
    }
}

/** Loads the member's Rockport tests; the chart is built in this screen's scope. */
fun BloodPressureViewModel.loadRockportTest(context: Context) {
    viewModelScope.launch { LoadRockportTestCoroutine(context, this) }
}

/**
 * Shows a load's outcome on the test's screen: a loaded test ([isTest]) puts its [rows] in [results], which the screen
 * lists until the member goes back; a failed one shows its [message], and [onDone] takes the member back at once.
 */
private fun showOutcome(results: MutableLiveData<List<Any>>, context: Context, message: String?, isTest: Boolean, onDone: () -> Unit, rows: () -> List<Any>) {
    if (isTest) {
        results.value = rows()
    } else {
        if (message != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        onDone()
    }
}

/** The Cooper tests: their chart, then the distance of each, in miles where the member's units are not metric (as the chart). */
fun CooperTestViewModel.goToData(message: String?, isTest: Boolean, onDone: () -> Unit) =
    showOutcome(results, healthTestRepository.context, message, isTest, onDone) {
        val data = (uiState.value as ErrorData).data as CooperTestCompleteData
        listOf<Any>(data.lineChartData) + data.cooperTestData.tests.map {
            val distance = if (usesMiles()) NumberFormatter.formatDecimals(it.meters / 1000 * 0.621371, 2) else NumberFormatter.formatDecimals(it.meters, 0)
            row(healthTestRepository.context, it.date, "$distance $metersUnit")
        }
    }

/** The VO2max tests: their chart, then the result of each. */
fun BloodPressureTestViewModel.goToData(message: String?, isTest: Boolean, onDone: () -> Unit) =
    showOutcome(results, healthTestRepository.context, message, isTest, onDone) {
        val data = (errorHandler.value as ErrorData).data as V02TestCompleteData
        listOf<Any>(data.lineChartData) + data.vO2TestData.map { row(healthTestRepository.context, it.date, "${NumberFormatter.formatDecimals(it.vo2, 1)} ml/kg/min") }
    }

/** The blood-pressure readings: their chart, then the pressures and heart rate of each. */
fun BloodPressureViewModel2.goToData(message: String?, isTest: Boolean, onDone: () -> Unit) =
    showOutcome(results, healthTestRepository.context, message, isTest, onDone) {
        val data = (uiState.value as ErrorData).data as BloodPressureTestCompleteData
        listOf<Any>(data.lineChartData) + data.info.values.map {
            row(healthTestRepository.context, it.date, "${NumberFormatter.format(it.systoticPressure.toDouble(), 0)}/${NumberFormatter.format(it.diastoticPressure.toDouble(), 0)} mmHg, ${NumberFormatter.format(it.fcr.toDouble(), 0)} bpm")
        }
    }

/** The rows of the PAR-Q screen: each question with the member's answer, once loaded. */
fun ParQViewModel.rows(): List<Any> = (uiState.value as PARQ11TestData?)?.questions?.map { question ->
    val answer = question.answer?.let { healthTestRepository.context.getString(if (it) R.string.poll_option_yes else R.string.poll_option_no) }
    listOfNotNull(question.question, answer).joinToString(" ")
} ?: emptyList()

/** The rows of the Rockport screen: the chart, then the VO2max of each walk, once loaded. */
fun BloodPressureViewModel.rows(): List<Any> = (errorHandler.value as RockportTestCompleteData?)?.let { data ->
    listOf<Any>(data.lineChartData) + data.rockportTestData.tests.map { row(healthTestRepository.context, it.date, "${NumberFormatter.formatDecimals(it.vo2max, 1)} ml/kg/min") }
} ?: emptyList()

/** The rows of the nutritional analysis screen: each of the member's reports, once loaded. */
fun NutritionalAnalysisViewModel.rows(): List<Any> =
    (uiState.value as DownloadTestData?)?.map { row(healthTestRepository.context, it.date, it.name) } ?: emptyList()

/** A result's row: its date as the member reads it, then its value. */
private fun row(context: Context, date: String, value: String) = "${app.common.DateFormatter.formatDate(context, date)}: $value"

/** Loads the member's flexibility tests: the list shows their chart, then one row a test, in the member's units. */
fun FlexibilityTestViewModel.getFlexibilityData(context: Context) {
    uiState.value = HealthTestUiState(isLoading = true)
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { healthTestRepository.getFlexibilityTest(loginRepository.session.userId()) }
        uiState.value = when (result) {
            is ApiResult.Success -> {
                val data = FlexibilityTestCompleteData(result.data, chart(FlexibilityTestChartBuilder(result.data, this@getFlexibilityData, context, null)))
                val unit = settingsRepository.getUnits().centimetersText
                HealthTestUiState(false, listOf<Any>(data.lineChartData) + data.flexibilityTestData.tests.map {
                    row(context, it.date, "${NumberFormatter.formatDecimals(if (unit == "cm") it.centimeters else it.centimeters / 2.54, 1)} $unit")
                })
            }
            is ApiResult.Failure -> HealthTestUiState()
        }
    }
}

/** Loads the member's body measurements, grouped by body part in [MeasurementsViewModel.measurementsMap], and shows the first part's; a refusal offers to retry. */
fun MeasurementsViewModel.getMeasurements(context: Context) {
    uiState.value = MeasurementsUiState(isLoading = true)
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { healthTestRepository.getMeasurements(loginRepository.session.userId()) }
        if (result is ApiResult.Success) {
            measurementsMap = result.data.groupBy { it.type }
            val first = measurementsMap.keys.firstOrNull() as Int?
            if (first == null) uiState.value = MeasurementsUiState() else addMeasurement(context, first)
        } else {
            uiState.value = MeasurementsUiState(retry = true)
        }
    }
}

/** Shows the measurements of the body part [type]: their chart, the parts to pick from, then one row a measurement, in the member's units. */
fun MeasurementsViewModel.addMeasurement(context: Context, type: Int) {
    val items = ArrayList<Any?>(measurementsMap[type] as List<*>? ?: return)
    viewModelScope.launch {
        val data = MeasurementsCompleteData(type, measurementsMap.keys.toList(), items, chart(MeasurementsChartBuilder(items, this@addMeasurement, context, null)))
        val unit = settingsRepository.getUnits().centimetersText
        uiState.value = MeasurementsUiState(value = listOf<Any>(data.lineData) +
            data.keys.map { HealthTestAdapter.Choice(it!!, context.getString(R.string.measurements_body_part, it)) } +
            data.data.map { it as MeasurementsDataItem }.map {
                row(context, it.date, "${NumberFormatter.formatDecimals(if (unit == "cm") it.perimeter else it.perimeter / 2.54, 1)} $unit")
            })
    }
}

/** Loads the member's VO2max results for the Microfit battery: their chart, then one row a test. */
fun Vo2MaxTestViewModel.getVo2MaxData() {
    uiState.value = HealthTestUiState(isLoading = true)
    viewModelScope.launch {
        val context = healthTestRepository.context
        val result = withContext(Dispatchers.IO) { healthTestRepository.getVo2Test(loginRepository.session.userId()) }
        uiState.value = when (result) {
            is ApiResult.Success -> HealthTestUiState(false, listOf<Any>(chart(Vo2ChartLoader(result.data, context, null))) +
                result.data.map { row(context, it.date, "${NumberFormatter.formatDecimals(it.vo2, 1)} ml/kg/min") })
            is ApiResult.Failure -> HealthTestUiState()
        }
    }
}

/** Loads the member's strength tests, grouped by exercise in [StrengthTestViewModel.cachedData], and shows the first exercise's. */
suspend fun StrengthTestViewModel.loadStrengthTests(context: Context) {
    when (val result = withContext(Dispatchers.IO) { FetchHistoryCoroutine() }) {
        is ApiResult.Success -> {
            cachedData.clear()
            (result.data as StrengthTestData).groupBy { it.exercise }.forEach { (exercise, tests) -> cachedData[exercise] = ArrayList<Any?>(tests) }
            val first = cachedData.keys.firstOrNull() as String?
            if (first == null) errorHandler.value = null else loadTypeDetails(first, cachedData[first] as ArrayList<*>, context)
        }
        is ApiResult.Failure -> errorHandler.value = null
    }
}

/** Shows the tests of one exercise, [type], with their chart. */
@Suppress("UNCHECKED_CAST")
suspend fun StrengthTestViewModel.loadTypeDetails(type: String, tests: ArrayList<*>, context: Context) =
    coroutineScope { LoadNavigationItemsCoroutine(type, tests as ArrayList<Any?>, context, this) }

/** The rows of the strength test screen: the chart, the exercises to pick from, then the exercise's tests. */
fun StrengthTestCompleteData.rows(context: Context): List<Any> {
    // In pounds where the member's units are not metric, as the chart.
    val units = org.koin.java.KoinJavaComponent.get<app.session2.SettingsRepository>(app.session2.SettingsRepository::class.java).getUnits()
    return listOf<Any>(lineData) + keys.map { HealthTestAdapter.Choice(it!!, it.toString()) } + data.map {
        val test = it as StrengthTestDataItem
        val weight = if (units.centimetersText == "cm") test.weight else test.weight * 2.20462
        row(context, test.dateTest, "${test.repetitions} x ${NumberFormatter.formatDecimals(weight, 1)} ${units.kilogramsText}")
    }
}

/** Loads the member's weighings for the follow-up: a chart of their weight, then one row a weighing; null when they could not be loaded. */
suspend fun WeightViewModel.loadTracing() {
    val result = withContext(Dispatchers.IO) { healthTestRepository.getWeightHistory(loginRepository.session.userId()) }
    errorHandler.value = (result as? ApiResult.Success)?.data?.let { weighings ->
        val context = healthTestRepository.context
        val kilograms = settingsRepository.getUnits().kilogramsText
        // In pounds where the member's units are not metric, as the other charts.
        val mass = { kg: Double -> if (settingsRepository.getUnits().centimetersText == "cm") kg else kg * 2.20462 }
        val oldestFirst = weighings.reversed()
        // The colours and font of the other tests' charts.
        val chart = WeighingChartData(oldestFirst.map { app.common.DateFormatter.formatDate(context, it.dateScale) },
            listOf(ChartSeries(2131099738, oldestFirst.mapIndexed { i, weighing -> ChartEntry(i.toFloat(), mass(weighing.weight).toFloat()) }, unit = kilograms)),
            2131100445, 2131296256)
        listOf<Any>(chart) + weighings.map { row(context, it.dateScale, "${NumberFormatter.formatDecimals(mass(it.weight), 1)} $kilograms") }
    }
}

/**
 * Loads the member's weighing history and charts it by [type] (the weight when none is picked);
 * when it could not be loaded, [WeightViewModel2.weightsState] gets null.
 */
suspend fun WeightViewModel2.loadWeightHistory(type: WeightDataDetailsType?, context: Context) {
    when (val result = withContext(Dispatchers.IO) { healthTestRepository.getWeightHistory(ConfigStore(context).userId()) }) {
        is ApiResult.Success -> {
            weightDataList = ArrayList<Any?>(result.data)
            loadWeightDetails(type ?: WeightDataDetailsType.WEIGHT, context)
        }
        is ApiResult.Failure -> weightsState.value = null
    }
}
