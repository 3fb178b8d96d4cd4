/*
 * Holds a member's weighing history and turns its entries into list rows. weightList is the shared
 * cache. When it is empty, loadWeights publishes empty history and removal states; otherwise it
 * launches LoadWeightsSuspend. loadWeightData launches WeightYearRefresh for the current calendar
 * year. formatDate, formatTime and toDetailItem render one WeightUnitData as a
 * WeightHistoryTypeItem in the center's time zone, and findWeightById looks an entry up by id.
 */
package app.weight;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataKt;

import app.common.DateFormatter;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;
import app.suspend.machine.HealthTestRepository;
import formatting.NumberFormatter;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class WeightListViewModel extends ViewModel {
    public final Context appContext;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;

    /**
     * Starts empty; loadWeights branches on whether it holds any entries.
     */
    public ArrayList<WeightUnitData> weightList;
    public final MutableStateFlow uiState;
    public Map extraData;
    public final StateFlow uiStateFlow;
    public final MutableStateFlow detailsState;
    public final StateFlow detailsFlow;

    public WeightListViewModel(
            Context context,
            SettingsRepository settingsRepository,
            HealthTestRepository healthTestRepository
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.appContext = context;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.weightList = new ArrayList();
        this.extraData = kotlin.collections.MapsKt.emptyMap();

        // History starts with both parts null, the same value loadWeights publishes for an empty
        // list.
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(new WeighingHistoryState(null, null));
        this.uiState = MutableStateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(MutableStateFlow);

        MutableStateFlow MutableStateFlow2 = StateFlowKt.MutableStateFlow(new WeighingRemoveStateEvent(false, false, 7));
        this.detailsState = MutableStateFlow2;
        this.detailsFlow = FlowKt.asStateFlow(MutableStateFlow2);
    }

    /**
     * With no cached weighings no coroutine starts and dropItems is unused; otherwise it is passed
     * unchanged to LoadWeightsSuspend.
     */
    public final void loadWeights(int dropItems) {
        if (this.weightList.isEmpty()) {
            WeighingHistoryState value = new WeighingHistoryState(null, null);
            this.uiState.setValue(value);
            WeighingRemoveStateEvent value2 = new WeighingRemoveStateEvent(false, false, 6);
            this.detailsState.setValue(value2);
        } else {
            KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadWeightsSuspend(dropItems, this, null), 3);
        }
    }

    /** Loads the member's weighings of this year and shows them (WeightYearRefresh). */
    public final void loadWeightData() {
        // The year is read from the default Calendar at call time, in the device's time zone.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new WeightYearRefresh(this, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), null), 3);
    }

    public final String formatDate(WeightUnitData weightUnitData) {
        // Parses the stored UTC scale date and shows it in the center's IANA time zone, so a
        // weighing close to midnight UTC can show a different day than its UTC date.
        return DateFormatter.format(DateFormatter.parse(weightUnitData.getDateScaleUTC()), "dd/MM/yyyy", settingsRepository.getCenterSettings().getTimeZoneByIana());
    }

    public final String formatTime(WeightUnitData weightUnitData) {
        // Same parse as formatDate, shown as 24-hour HH:mm in the center's time zone.
        return DateFormatter.format(DateFormatter.parse(weightUnitData.getDateScaleUTC()), "HH:mm", settingsRepository.getCenterSettings().getTimeZoneByIana());
    }

    public final WeightHistoryTypeItem toDetailItem(WeightUnitData weight, WeightDataDetailsType type, RegionalConfigurationDataSettings regionalConfig, ActivityLevel activityLevel) {
        // Every row gets the same date, time and entry id; only the display value depends on the
        // type.
        switch (type) {
            case WEIGHT:
                // Weight, muscle mass and bone mass are rounded to 1 place and followed by a space
                // and the regional kilograms text.
                return new WeightHistoryTypeItem(formatDate(weight), formatTime(weight), String.format("%s %s", Arrays.copyOf(new Object[]{NumberFormatter.format(NumberFormatter.round(weight.getWeight(), 1)), regionalConfig.getKilogramsText()}, 2)), weight.getId());

            case BODY_FAT:
                // %% prints a literal percent sign, so body fat and water show the number followed
                // directly by %.
                return new WeightHistoryTypeItem(formatDate(weight), formatTime(weight), String.format("%s%%", Arrays.copyOf(new Object[]{NumberFormatter.format(NumberFormatter.round(weight.getMassFat(), 1))}, 1)), weight.getId());

            case PORCENTAGE_WATER:
                return new WeightHistoryTypeItem(formatDate(weight), formatTime(weight), String.format("%s%%", Arrays.copyOf(new Object[]{NumberFormatter.format(NumberFormatter.round(weight.getWater(), 1))}, 1)), weight.getId());

            case MUSCLE_MASS:
                return new WeightHistoryTypeItem(formatDate(weight), formatTime(weight), String.format("%s %s", Arrays.copyOf(new Object[]{NumberFormatter.format(NumberFormatter.round(weight.getMassMuscle(), 1)), regionalConfig.getKilogramsText()}, 2)), weight.getId());

            case VISCERAL_FAT:
                // Visceral fat is rounded to 0 places and shown without a unit.
                return new WeightHistoryTypeItem(formatDate(weight), formatTime(weight), NumberFormatter.format(NumberFormatter.round(weight.getAdiposity(), 0)), weight.getId());

            case IMC:
                return new WeightHistoryTypeItem(formatDate(weight), formatTime(weight), NumberFormatter.format(NumberFormatter.round(weight.getImc(), 1)), weight.getId());

            case DIARY_CALORIES:
                // Diary calories come from the activity level and the basal metabolism value (tmb)
                // and are shown with Kcal.
                return new WeightHistoryTypeItem(formatDate(weight), formatTime(weight), String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, weight.getTmb())), "Kcal"}, 2)), weight.getId());

            case BONE_MASS:
                return new WeightHistoryTypeItem(formatDate(weight), formatTime(weight), String.format("%s %s", Arrays.copyOf(new Object[]{NumberFormatter.format(NumberFormatter.round(weight.getMassBone(), 1)), regionalConfig.getKilogramsText()}, 2)), weight.getId());

            case BASAL_METABOLISM:
                return new WeightHistoryTypeItem(formatDate(weight), formatTime(weight), String.format("%s %s", Arrays.copyOf(new Object[]{NumberFormatter.format(NumberFormatter.round(weight.getTmb(), 1)), "Kcal"}, 2)), weight.getId());

            default:
                // Any type not listed above throws; a null type already fails at the switch with
                // NullPointerException.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final WeightUnitData findWeightById(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // A linear scan that returns the first entry with an equal id, so later duplicates are
        // never returned.
        Iterator it = this.weightList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((WeightUnitData) next).getId(), id)) {
                return (WeightUnitData) next;
            }
        }
        // An unknown id throws instead of returning null, so callers should pass only ids taken
        // from weightList.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
