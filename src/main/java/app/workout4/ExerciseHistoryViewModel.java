/*
 * Builds the history screen for one exercise. It groups historical sets by completion date, picks
 * each date's strongest qualifying set for a chart, and tracks the best set overall. The
 * constructor seeds an empty UI state and a zeroed best set, then launches
 * ExerciseHistoryLoadCoroutine. groupByDate rebuilds the chart lists and chartData and updates
 * bestSerie as side effects. updateSelection publishes a new state from sessions, chartData and
 * bestSerie, so it shows whatever groupByDate last computed.
 */
package app.workout4;

import android.content.Context;
import android.widget.Toast;

import app.common.DateFormatter;
import app.common.AppHelpersKt;
import app.session2.SettingsRepository;
import app.ui.chip.RegionSelector;
import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;
import data.exercisebank.WorkoutRepository;
import image.AsyncImageKt;
import numbers.NumberFormatsKt;
import chart.ChartSeries;
import chart.ConfigurationData;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import chart.ChartEntry;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class ExerciseHistoryViewModel extends androidx.lifecycle.ViewModel {

    public final SettingsRepository settings;
    public final Context context;
    public final String idExercise;
    public final WorkoutRepository workoutRepository;

    /**
     * Written only through this view model; uiStateFlow gives observers a read-only view of it.
     */
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    /**
     * Published as-is by updateSelection; nothing in this class assigns it.
     */
    public List sessions;

    /**
     * Best set across every date processed so far. groupByDate compares against it but never
     * resets it, so repeated calls keep the highest score seen.
     */
    public final RegionSelector bestSerie;

    public ExerciseHistoryViewModel(Context context, SettingsRepository settings, WorkoutRepository workoutRepository, String idExercise) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(idExercise, "idExercise");
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");

        this.settings = settings;
        this.context = context;
        this.idExercise = idExercise;
        this.workoutRepository = workoutRepository;

        this.uiState = StateFlowKt.MutableStateFlow(new ExerciseHistoryUiState(false, null, null, null, null, false, 63));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);

        // Seeded with "0" strings and a zero score so the first comparison in groupByDate parses
        // without error and any set with a positive score replaces it.
        RegionSelector bestSerie = new RegionSelector();
        bestSerie.bestSetVolume = "0";
        bestSerie.bestVolumeType = WorkoutVolumenType.REPETITIONS;
        bestSerie.bestSetIntensity = "0";
        bestSerie.bestIntensityType = WorkoutIntensityType.KILOGRAMS;
        bestSerie.workScore = 0.0d;
        bestSerie.lastDateCompleted = "";
        this.bestSerie = bestSerie;

        // Allocated before the coroutine is launched, since groupByDate clears and fills them.
        this.dateLabels = new ArrayList();
        this.volumeEntries = new ArrayList();
        this.volumeLabels = new ArrayList();

        // Launched last, after every field is set; the view-model scope cancels it when the view
        // model is cleared.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ExerciseHistoryLoadCoroutine(this, null), 3);
    }

    /**
     * Chart x-axis labels, points and per-point value labels. groupByDate appends to all three
     * together, one item per charted date, so they stay aligned by index.
     */
    public final ArrayList dateLabels;
    public final ArrayList volumeEntries;
    public final ArrayList volumeLabels;
    /**
     * Next x position for a chart point; groupByDate resets it to 0 on entry.
     */
    public int entryIndex;
    /**
     * Null until groupByDate has run.
     */
    public ConfigurationData chartData;


    /**
     * Returns HistoryDateKey mapped to a one-entry map of formatted date to that date's sets,
     * iterated in raw-date string order, and rebuilds the chart data along the way.
     */
    public static final LinkedHashMap groupByDate(ExerciseHistoryViewModel this$0, List sessions) {
        this$0.getClass();
        final LinkedHashMap resultMap = new LinkedHashMap();

        // Clearing first makes each call rebuild the chart from scratch instead of appending to an
        // earlier result.
        this$0.dateLabels.clear();
        this$0.volumeEntries.clear();
        this$0.volumeLabels.clear();
        this$0.entryIndex = 0;

        LinkedHashMap sessionsByDate = new LinkedHashMap();
        // Sets with an identical dateCompleted string fall into one list, in input order.
        for (Object element : sessions) {
            String key = ((HistoricalSerie) element).getDateCompleted();
            Object value = sessionsByDate.get(key);
            if (value == null) {
                value = new ArrayList();
                sessionsByDate.put(key, value);
            }
            ((List) value).add(element);
        }
        // The TreeMap orders the groups by raw date string, so iteration follows string order
        // rather than input order.
        TreeMap sortedSessionsByDate = new TreeMap(sessionsByDate);

        for (Object sessionObject : sortedSessionsByDate.entrySet()) {
            Map.Entry session = (Map.Entry) sessionObject;
            String rawDate = (String) session.getKey();
            List entries = (List) session.getValue();

            // The raw date is rendered in the centre's IANA time zone and parsed back, so the
            // calendar fields below come from that formatted text.
            String date = DateFormatter.format(DateFormatter.parse(rawDate), "dd/MM/yyyy HH:mm:ss", this$0.settings.getCenterSettings().getTimeZoneByIana());
            Calendar today = Calendar.getInstance();
            today.setTime(DateFormatter.parse(date, "dd/MM/yyyy HH:mm:ss"));
            // Calendar field 2 is MONTH, which is 0-based like the months array; field 1 below is
            // YEAR and field 5 is DAY_OF_MONTH. Month names follow the default locale.
            String monthName = DateFormatSymbols.getInstance().getMonths()[today.get(2)];
            String monthAbbreviation = StringsKt.capitalize(monthName);

            HistoryDateKey key2 = new HistoryDateKey(
                    date,
                    monthAbbreviation,
                    today.get(1));
            Pair[] pairArr = {new Pair(date, entries)};
            resultMap.put(key2, MapsKt.mapOf(pairArr));

            String shortMonthName = DateFormatSymbols.getInstance().getShortMonths()[today.get(2)];
            int day = today.get(5);

            RegionSelector bestSerie = this$0.bestSerie;

            // "0" means no qualifying set has been found yet for this date; the same value later
            // decides whether a chart point is added.
            String volume = "0";
            String intensity = "0";
            String label = "";
            //esto lo hago para hacer el label para el chart
            try {
                Iterator entriesIterator = entries.iterator();
                while (true) {
                    if (!entriesIterator.hasNext()) {
                        break;
                    }

                    HistoricalSerie serie = (HistoricalSerie) entriesIterator.next();
                    WorkoutVolumenType workoutVolumenType = WorkoutVolumenType.REPETITIONS;
                    // Only sets measured in repetitions with kilograms count; any other set is
                    // skipped for both the chart and the overall best.
                    if (serie.getVolumeType() != workoutVolumenType || serie.getIntensityType() != WorkoutIntensityType.KILOGRAMS) {
                        continue;
                    }

                    // Work score is volume times intensity, with decimal separators normalised
                    // before parsing.
                    double newWorkScore = Double.parseDouble(AsyncImageKt.normalizeDecimal(serie.getVolumeValue())) * Double.parseDouble(AsyncImageKt.normalizeDecimal(serie.getIntensityValue()));
                    double existingWorkScore = Double.parseDouble(AsyncImageKt.normalizeDecimal(volume)) * Double.parseDouble(AsyncImageKt.normalizeDecimal(intensity));

                    // A tied score goes to the higher intensity. For example, 10 x 50 and 5 x 100
                    // both score 500, and the 5 x 100 set wins because 100 > 50. The label is the
                    // day, a line break, then the short month in upper case, e.g. 7 and MAR.
                    if (newWorkScore > existingWorkScore || (newWorkScore == existingWorkScore && Double.parseDouble(AsyncImageKt.normalizeDecimal(serie.getIntensityValue())) > Double.parseDouble(AsyncImageKt.normalizeDecimal(intensity)))) {
                        volume = serie.getVolumeValue();
                        intensity = serie.getIntensityValue();
                        String upper = shortMonthName.toUpperCase(Locale.ROOT);
                        label = day + "\n" + upper;
                    }

                    // The overall best uses the same rule against bestSerie's stored score, and
                    // records the raw, unformatted date.
                    if (newWorkScore > bestSerie.workScore) {
                        bestSerie.bestSetVolume = serie.getVolumeValue();
                        bestSerie.bestVolumeType = serie.getVolumeType();
                        bestSerie.bestSetIntensity = serie.getIntensityValue();
                        bestSerie.bestIntensityType = serie.getIntensityType();
                        bestSerie.workScore = Double.parseDouble(AsyncImageKt.normalizeDecimal(serie.getVolumeValue())) * Double.parseDouble(AsyncImageKt.normalizeDecimal(serie.getIntensityValue()));
                        bestSerie.lastDateCompleted = rawDate;
                    } else if (newWorkScore == bestSerie.workScore && Double.parseDouble(AsyncImageKt.normalizeDecimal(serie.getIntensityValue())) > Double.parseDouble(AsyncImageKt.normalizeDecimal(bestSerie.bestSetIntensity))) {
                        bestSerie.bestSetVolume = serie.getVolumeValue();
                        bestSerie.bestVolumeType = serie.getVolumeType();
                        bestSerie.bestSetIntensity = serie.getIntensityValue();
                        bestSerie.bestIntensityType = serie.getIntensityType();
                        bestSerie.workScore = Double.parseDouble(AsyncImageKt.normalizeDecimal(serie.getVolumeValue())) * Double.parseDouble(AsyncImageKt.normalizeDecimal(serie.getIntensityValue()));
                        bestSerie.lastDateCompleted = rawDate;
                    }
                }
            } catch (Exception e) {
                Toast.makeText(this$0.context, 2131952813, Toast.LENGTH_SHORT).show();
                AppHelpersKt.logNonFatal(e, null);
            }
            // A date whose chosen volume is still the string "0" gets no point, value label or
            // date label; this includes a date with no qualifying set.
            if (!Intrinsics.areEqual(volume, "0")) {
                float newWorkScore = this$0.entryIndex;
                // Volume and intensity are both parsed with comma decimals normalised, since this
                // runs outside the try.
                float oldWorkScore = Float.parseFloat(volume.replace(",", ".")) * Float.parseFloat(intensity.replace(",", "."));

                // x is the running index and y is the work score; for example, 8 reps at "62,5"
                // gives y = 500.
                this$0.volumeEntries.add(new ChartEntry(newWorkScore, oldWorkScore));
                String kg = NumberFormatsKt.getFormattedValue(NumberFormatsKt.round(Float.parseFloat(intensity.replace(",", ".")), 2));
                // The value label is the volume, an x, then the intensity rounded to two decimals
                // and formatted.
                this$0.volumeLabels.add(volume + "x" + kg);
                this$0.dateLabels.add(label);
                this$0.entryIndex++;
            }
        }
        // Reversed so the chart runs in descending raw-date order. The value labels are reversed
        // the same way inside the config below, so all three lists stay aligned.
        ArrayList reversedDateList = new ArrayList(CollectionsKt.reversed(this$0.dateLabels));

        // Re-number the entries so each x matches its position in the reordered list.
        List reversedEntries = CollectionsKt.reversed(this$0.volumeEntries);
        ArrayList indexedEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(reversedEntries, 10));
        int index = 0;
        for (Object item : reversedEntries) {
            ChartEntry entry = (ChartEntry) item;
            // reversed copies the list but not the ChartEntry objects, so this also rewrites x on
            // the entries still held in volumeEntries. With three points, the one added last gets
            // x 0 and the first one added gets 2.
            entry.x = index;
            indexedEntries.add(entry);
            index++;
        }

        ConfigurationData configData = new ConfigurationData(
                reversedDateList,
                new Pair(CollectionsKt.arrayListOf(new ChartSeries(
                        2131099738,
                        new ArrayList(indexedEntries),
                        false,
                        this$0.settings.getUnitTexts().getKilogramsText(), 0.0f, 116)), new ArrayList(CollectionsKt.reversed(this$0.volumeLabels))),
                2131100445, 2131296256);

        // Stored for updateSelection to publish.
        this$0.chartData = configData;
        return resultMap;
    }

    /**
     * Publishes a non-loading state with the chosen date and the current sessions, chartData and
     * bestSerie. Call it after groupByDate, or chartData may be null or stale.
     */
    public static final void updateSelection(ExerciseHistoryViewModel this$0, String date) {
        this$0.uiState.setValue(new ExerciseHistoryUiState(false, date, this$0.sessions, this$0.chartData, this$0.bestSerie, false, 32));
    }

}
