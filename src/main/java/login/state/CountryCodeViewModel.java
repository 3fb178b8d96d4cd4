package login.state;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import gg.S_2;
import gg.X_2;
import gg.k0_2;

import java.util.List;

public final class CountryCodeViewModel extends ViewModel {
    public List countries;
    public CountryPhoneCode selectedCountry;
    public final k0_2 stateHolder = X_2.c(new CountryCodeSeledtedState(Gf.s_2.y, null));
    public final S_2 stateFlow = new S_2(stateHolder);

    /**
     * When countries is null, an empty list is published instead, keeping the state's non-null
     * list rule.
     */
    public final void publishState() {
        List list;
        List currentCountries = this.countries;
        if (currentCountries != null) {
            list = currentCountries;
        } else {
            list = Gf.s_2.y;
        }
        stateHolder.k(new CountryCodeSeledtedState(list, this.selectedCountry));
    }
}
