/*
 * Coroutine body that applies an already loaded diet to the diet plan view model. If the data asks
 * for consent, it only raises the consent flag. Otherwise it stores the menu in the repository and
 * posts the data to observers.
 */
package app.diet.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.common.SingleLiveEvent;

import com.zalnerix.common.entities.api.diet.DietViewData;

public final class DietLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Each invoke runs a fresh copy bound to the given continuation, and the body never
        // suspends, so invoke always returns Unit.
        DietLoadCoroutine dietLoadCoroutine = (DietLoadCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dietLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        DietViewData dietViewData = this.dietViewData;
        boolean zRequestLOPD = dietViewData.getRequestLOPD();
        DietPlanViewModel dietPlanViewModel = this.viewModel;
        if (zRequestLOPD) {
            dietPlanViewModel.lopdRequired.setValue(true);
            // Returning here leaves the repository menu and dietLiveData untouched.
            return Unit.INSTANCE;
        }
        // The menu is stored before the data is posted, so observers of dietLiveData find the
        // repository already updated.
        dietPlanViewModel.dietRepository.menuDiet = dietViewData.getMenuDiet();
        SingleLiveEvent singleLiveEvent = dietPlanViewModel.dietLiveData;
        singleLiveEvent.setValue(dietViewData);
        return Unit.INSTANCE;
    }
}
