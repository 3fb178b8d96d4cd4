package login.state;

import Ff.x_2;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import dg.E_2;

public final class SetCountryCodeContinuation extends Lf.i_2 implements Rf.e_2 {
    public final CountryCodeViewModel this$0;
    public final CountryPhoneCode $countryCode;

    public SetCountryCodeContinuation(CountryCodeViewModel countryCodeViewModel, CountryPhoneCode countryPhoneCode, Jf.e_2 continuation) {
        super(2, continuation);
        this.this$0 = countryCodeViewModel;
        this.$countryCode = countryPhoneCode;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new SetCountryCodeContinuation(this.this$0, this.$countryCode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetCountryCodeContinuation) create((E_2) scope, (Jf.e_2) continuation)).invokeSuspend(x_2.a);
    }

    /**
     * The selection is stored before publishState runs, so the published snapshot holds the new
     * country.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSuspended = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        CountryCodeViewModel countryCodeViewModel = this.this$0;
        countryCodeViewModel.selectedCountry = this.$countryCode;
        countryCodeViewModel.publishState();
        return x_2.a;
    }
}
