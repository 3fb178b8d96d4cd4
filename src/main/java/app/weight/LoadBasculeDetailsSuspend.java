/*
 * A coroutine body that turns a successful WeightDataPro result into the bascule detail list
 * through WeightDataMapper. It uses the member's regional settings and activity level from the
 * view model's SettingsRepository. It never suspends and returns the list directly. dataFlow must
 * be an ApiResult.Success, because it is cast without a check.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.common.ApiResult;
import app.common.ApiResult.Success;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadBasculeDetailsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult dataFlow;
    public final BasculeWeightViewModel viewModel;

    public LoadBasculeDetailsSuspend(ApiResult dataFlow, BasculeWeightViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.dataFlow = dataFlow;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance with the same captured result and view model; the scope
        // argument is ignored.
        return new LoadBasculeDetailsSuspend(this.dataFlow, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBasculeDetailsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WeightDataMapper weightDataMapper = WeightDataMapper.INSTANCE;
        // Throws ClassCastException if dataFlow is not a Success.
        WeightDataPro weightDataPro = (WeightDataPro) ((Success) this.dataFlow).getData();
        BasculeWeightViewModel basculeWeightViewModel = this.viewModel;
        // The stored activity level is converted with ActivityLevel.Companion.getType before it is
        // passed to the mapper.
        return weightDataMapper.getListWeightDetailsBascule(weightDataPro, basculeWeightViewModel.settingsRepository.getRegionalSettings(), ActivityLevel.Companion.getType(basculeWeightViewModel.settingsRepository.getPersonalData().getActivityLevel()));
    }
}
