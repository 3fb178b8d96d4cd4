/*
 * A coroutine body that turns the WeightDataPro held by WeightDataProViewModel into a list of
 * weight detail items through WeightDataMapper.getListWeightDetailsBascule. It reads the user's
 * regional configuration and activity level from SettingsRepository to do this. create builds a
 * fresh instance carrying the same view model, and invoke runs it at once with Unit, so the whole
 * job finishes in one step without suspending.
 */
package app.weight;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.session2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BasculeDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WeightDataProViewModel viewModel;

    public BasculeDetailsContinuation(WeightDataProViewModel viewModel, Continuation completion) {
        super(2, completion);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BasculeDetailsContinuation continuation = new BasculeDetailsContinuation(this.viewModel, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation works on a new instance, so a running copy shares nothing but the view
        // model with others.
        BasculeDetailsContinuation result = (BasculeDetailsContinuation) create(p1, (Continuation) p2);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; on success the incoming value is
        // not used.
        kotlin.ResultKt.throwOnFailure(result);

        WeightDataMapper weightDataMapper = WeightDataMapper.INSTANCE;
        WeightDataPro weightData = this.viewModel.weightData;

        SettingsRepository settingsRepository = this.viewModel.settingsRepository;
        RegionalConfigurationDataSettings regionalConfiguration = settingsRepository.getRegionalConfiguration();

        // The stored activity level is converted to an ActivityLevel through its companion before
        // it reaches the mapper.
        ActivityLevel activityLevel = ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel());

        return weightDataMapper.getListWeightDetailsBascule(weightData, regionalConfiguration, activityLevel);
    }
}
