package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import result.ApiResult;
import result.Success;

/**
 * Turns a successful detail result into the list of detail rows, using the user's regional
 * settings and activity level.
 */
public final class LoadBasculeDetailsSuspend extends Lf.i_2 implements Rf.e_2 {
    public final ApiResult dataFlow;
    public final BasculeWeightViewModel viewModel;

    public LoadBasculeDetailsSuspend(ApiResult dataFlow, BasculeWeightViewModel viewModel, Jf.e_2 continuation) {
        super(2, continuation);
        this.dataFlow = dataFlow;
        this.viewModel = viewModel;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new LoadBasculeDetailsSuspend(this.dataFlow, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBasculeDetailsSuspend) create((dg.E_2) obj, (Jf.e_2) obj2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        WeightDataMapper weightDataMapper = WeightDataMapper.INSTANCE;
        // Casts straight to Success, so it must only be started with a successful result,
        // otherwise it throws ClassCastException.
        WeightDataPro weightDataPro = (WeightDataPro) ((Success) this.dataFlow).data;
        BasculeWeightViewModel basculeWeightViewModel = this.viewModel;
        return weightDataMapper.getListWeightDetailsBascule(weightDataPro, basculeWeightViewModel.settingsRepository.getRegionalSettings(), ActivityLevel.Companion.getType(basculeWeightViewModel.settingsRepository.getUserProfile().getActivityLevel()));
    }
}
