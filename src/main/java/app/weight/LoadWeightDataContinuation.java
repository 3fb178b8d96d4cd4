/*
 * Turns the view model's weighing into detail rows. The work runs as a suspend lambda: invoke
 * makes a new instance bound to the given continuation and runs its body once. The body never
 * suspends. It reads the member's units and activity level from the settings, maps the weighing
 * with WeightDataMapper, and sets proState with loading off, no data, the rows and an empty second
 * list.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;

import app.session2.SettingsRepository;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Builds the rows of the weighing's details (value and unit of each measure, in the member's
 * units) into the view model's state; a view model without a weighing keeps its empty state.
 */
public final class LoadWeightDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WeightDetailViewModel viewModel;

    public LoadWeightDataContinuation(WeightDetailViewModel viewModel, Continuation completion) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is ignored; each run gets its own instance and continuation.
        return new LoadWeightDataContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadWeightDataContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resume is rethrown here.
        kotlin.ResultKt.throwOnFailure(result);
        // A null weighing returns at once, leaving proState as it was.
        if (viewModel.weightData == null) {
            return Unit.INSTANCE;
        }
        SettingsRepository settingsRepository = viewModel.settingsRepository;
        ActivityLevel activityLevel = ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel());
        // The rows go in the third argument, and the second list stays empty.
        viewModel.proState.setValue(new WeightProUiState(false, null,
                WeightDataMapper.INSTANCE.getListWeightDetailsBascule(viewModel.weightData, settingsRepository.getUnits(), activityLevel),
                Collections.emptyList(), false, false, 0));
        return Unit.INSTANCE;
    }
}
