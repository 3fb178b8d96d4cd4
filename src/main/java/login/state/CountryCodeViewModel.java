/*
 * Keeps the country list and the chosen country as plain fields and publishes them together as one
 * CountryCodeSeledtedState through stateFlow. stateFlow starts with an empty list and no
 * selection.
 */
package login.state;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class CountryCodeViewModel extends ViewModel {
    public List countries;
    public CountryPhoneCode selectedCountry;
    public final MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(new CountryCodeSeledtedState(CollectionsKt.emptyList(), null));
    public final StateFlow stateFlow = FlowKt.asStateFlow(stateHolder);

    /**
     * A null countries field is published as an empty list. Because StateFlow skips a value equal
     * to the current one, republishing unchanged data emits nothing.
     */
    public final void publishState() {
        List list;
        List currentCountries = this.countries;
        if (currentCountries != null) {
            list = currentCountries;
        } else {
            list = CollectionsKt.emptyList();
        }
        stateHolder.setValue(new CountryCodeSeledtedState(list, this.selectedCountry));
    }
}
