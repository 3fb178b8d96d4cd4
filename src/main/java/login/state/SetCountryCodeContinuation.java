/*
 * Coroutine body that records a chosen country code on a CountryCodeViewModel and republishes its
 * state, so observers of stateFlow see the new selection together with the current list.
 */
package login.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlinx.coroutines.CoroutineScope;

public final class SetCountryCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryCodeViewModel this$0;
    public final CountryPhoneCode $countryCode;

    /**
     * Captures the view model and the code so that create can rebuild the body for each start.
     */
    public SetCountryCodeContinuation(CountryCodeViewModel countryCodeViewModel, CountryPhoneCode countryPhoneCode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = countryCodeViewModel;
        this.$countryCode = countryPhoneCode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetCountryCodeContinuation(this.this$0, this.$countryCode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetCountryCodeContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the view model is touched.
        ResultKt.throwOnFailure(obj);
        CountryCodeViewModel countryCodeViewModel = this.this$0;
        // The field must be set before publishState, which reads selectedCountry; in the other
        // order, the published state would keep the old choice.
        countryCodeViewModel.selectedCountry = this.$countryCode;
        countryCodeViewModel.publishState();
        return Unit.INSTANCE;
    }
}
