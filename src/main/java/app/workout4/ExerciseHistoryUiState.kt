package app.workout4

import app.ui.chip.RegionSelector
import chart.ConfigurationData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The history of one exercise: its series by date ([sessions], each a date with its series), the
 * date chosen, its chart and its best set; [errorRequest] when it could not be fetched or is empty.
 */
data class ExerciseHistoryUiState(
    val loading: Boolean = false,
    val selectedDate: String? = null,
    val sessions: List<Map.Entry<HistoryDateKey, Map<String, List<*>>>>? = null,
    val chartData: ConfigurationData? = null,
    val bestSerie: RegionSelector? = null,
    val errorRequest: Boolean = false,
) {
    /** The form the compiled callers use: each bit of [defaults] set takes that argument's default. */
    constructor(loading: Boolean, selectedDate: String?, sessions: List<*>?, chartData: ConfigurationData?, bestSerie: RegionSelector?, errorRequest: Boolean, defaults: Int) : this(
        if (defaults and 1 != 0) false else loading, if (defaults and 2 != 0) null else selectedDate,
        @Suppress("UNCHECKED_CAST") (if (defaults and 4 != 0) null else sessions as List<Map.Entry<HistoryDateKey, Map<String, List<*>>>>?),
        if (defaults and 8 != 0) null else chartData, if (defaults and 16 != 0) null else bestSerie, if (defaults and 32 != 0) false else errorRequest,
    )
}

/** A day of the history ([date] as "dd/MM/yyyy HH:mm:ss" in the centre's zone), with its month's name and year; later days sort higher. */
data class HistoryDateKey(val date: String, val month: String, val year: Int) : Comparable<HistoryDateKey> {
    private val time get() = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).parse(date)!!

    override fun compareTo(other: HistoryDateKey) = time.compareTo(other.time)
}

/** The first load of the history: the last three months. */
class ExerciseHistoryLoadCoroutine(private val viewModel: ExerciseHistoryViewModel, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = StatsLoader(viewModel, "", null)
}

/** From [option]'s months ago to today, as the history's calls take the dates. */
fun dateRange(option: app.workout3.DateRangeOption): Pair<String, String> {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    val today = java.util.Calendar.getInstance()
    val start = (today.clone() as java.util.Calendar).apply { add(java.util.Calendar.MONTH, -option.months) }
    return format.format(start.time) to format.format(today.time)
}

/** The exercise's series from the member's training sessions in [dateRange], the last three months without one. */
internal suspend fun FetchDateRangeLambda(dateRange: Pair<*, *>?, viewModel: ExerciseHistoryViewModel) =
    (dateRange ?: dateRange(app.workout3.DateRangeOption.THREE_MONTH)).let {
        viewModel.workoutRepository.fetchExerciseHistoryDetails(viewModel.idExercise, it.first as String, it.second as String)
    }
