package app.diet.viewmodel;

import app.async.Continuation;
import app.core.Unit;
import app.functions.TwoArgFunction;
import app.lambda.SuspendLambda;
import app.common.SingleLiveEvent;
import app.runtime.Intrinsics;
import app.suspension.CoroutineSingletons;

import com.zalnerix.common.entities.api.diet.DietViewData;

public final class DietLoadCoroutine extends SuspendLambda implements TwoArgFunction {
    public final DietViewData dietViewData;
    public final DietPlanViewModel viewModel;

    public DietLoadCoroutine(DietViewData dietViewData, DietPlanViewModel dietPlanViewModel, Continuation continuation) {
        super(2, continuation);
        this.dietViewData = dietViewData;
        this.viewModel = dietPlanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DietLoadCoroutine(this.dietViewData, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DietLoadCoroutine dietLoadCoroutine = (DietLoadCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dietLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read but never returned, because this body finishes in one pass
        // without suspending.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any state is touched.
        Intrinsics.throwOnFailure(obj);
        DietViewData dietViewData = this.dietViewData;
        boolean zRequestLOPD = dietViewData.getRequestLOPD();
        DietPlanViewModel dietPlanViewModel = this.viewModel;
        // When consent is required only lopdRequired fires; the menu is not stored and
        // dietLiveData receives nothing.
        if (zRequestLOPD) {
            dietPlanViewModel.lopdRequired.i(true);
            return Unit.INSTANCE;
        }
        // The menu is stored in the repository before observers are notified, so they read the new
        // menu.
        dietPlanViewModel.dietRepository.menuDiet = dietViewData.getMenuDiet();
        SingleLiveEvent singleLiveEvent = dietPlanViewModel.dietLiveData;
        singleLiveEvent.i(dietViewData);
        return Unit.INSTANCE;
    }
}
