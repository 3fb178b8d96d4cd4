/*
 * Keeps the weight readings list and three one-shot events for the weight screen, and converts a
 * reading into the number shown for a chosen detail type. loadWeightDetails fires emptyListState
 * at once when the list is empty. Otherwise it starts a WeightDetailsLoader coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared. weightValueOf applies the unit
 * setting only to the mass fields.
 */
package app.healthtest2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.SettingsRepository;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class WeightViewModel2 extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;
    /**
     * weightsState, detailsState and emptyListState are separate one-shot events, so each kind of
     * result reaches its observer on its own.
     */
    public final SingleLiveEvent weightsState;
    public final SingleLiveEvent detailsState;
    public final SingleLiveEvent emptyListState;
    /**
     * Starts empty, so loadWeightDetails reports an empty list until something fills it.
     */
    public ArrayList weightDataList = new ArrayList();

    public WeightViewModel2(SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.weightsState = new SingleLiveEvent();
        this.detailsState = new SingleLiveEvent();
        this.emptyListState = new SingleLiveEvent();
    }

    /**
     * Static, and it accepts a null view model; in that case the factor is 1 and masses stay as
     * stored.
     */
    public static final float weightValueOf(WeightViewModel2 weightViewModel, WeightDataDetailsType weightDataDetailsType, WeightUnitData weightUnitData) {
        // The masses are in kilograms: in pounds, as their unit (kilogramsText) says, where the region does not measure in centimetres.
        double mass = weightViewModel != null && !"cm".equals(weightViewModel.settingsRepository.getUnits().getCentimetersText()) ? 2.20462 : 1;
        // Only WEIGHT, MUSCLE_MASS and BONE_MASS are scaled. For example, a weight of 70 with
        // non-"cm" units gives 70 × 2.20462 ≈ 154.32, while the other types pass through
        // unchanged. A null type throws a NullPointerException from the switch.
        switch (weightDataDetailsType) {
            case WEIGHT:
                return (float) (weightUnitData.getWeight() * mass);
            case MUSCLE_MASS:
                return (float) (weightUnitData.getMassMuscle() * mass);
            case BODY_FAT:
                return (float) weightUnitData.getMassFat();
            case BONE_MASS:
                return (float) (weightUnitData.getMassBone() * mass);
            case PORCENTAGE_WATER:
                return (float) weightUnitData.getWater();
            case BASAL_METABOLISM:
                return (float) weightUnitData.getTmb();
            case VISCERAL_FAT:
                return (float) weightUnitData.getAdiposity();
            case IMC:
                return (float) weightUnitData.getImc();
            case DIARY_CALORIES:
                return (float) weightUnitData.getDailyCalories();
            // Any constant not listed above throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void loadWeightDetails(WeightDataDetailsType weightDataDetailsType, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightDataDetailsType, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The empty check runs before the launch, so no coroutine starts for an empty list and
        // observers get TRUE through emptyListState instead.
        if (this.weightDataList.isEmpty()) {
            this.emptyListState.setValue(Boolean.TRUE);
            return;
        }
        // EmptyCoroutineContext adds nothing, so the loader runs in viewModelScope's own context
        // and starts at once. It captures this ViewModel, the type and the Context until it
        // finishes or is cancelled.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WeightDetailsLoader(this, weightDataDetailsType, context, null));
    }
}
