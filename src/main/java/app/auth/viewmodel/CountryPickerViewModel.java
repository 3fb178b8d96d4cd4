package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.common.SingleLiveEvent;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for picking a country phone code.
 *
 * @property settingsRepository app's settingsRepository.
 * @property countries SingleLiveEvent with the countries data.
 * @property selectedCountry the list of country phone codes.
 * @property countriesLiveData countries LiveEvent
 */
public final class CountryPickerViewModel extends ViewModel
{
	public CountryPhoneCodeList selectedCountry;
	public final SingleLiveEvent countries;
	public final SingleLiveEvent countriesLiveData;
	public final SettingsRepository settingsRepository;

	public CountryPickerViewModel(SettingsRepository settingsRepository) {
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		this.settingsRepository = settingsRepository;
		this.countries = new SingleLiveEvent();
		this.countriesLiveData = this.countries;
		// Starts with an empty list so selectedCountry is never null after construction.
		this.selectedCountry = new CountryPhoneCodeList();
	}

	/** Reads the countries of [stream] off the main thread; countries gets them all. */
	public final void loadCountries(InputStream stream) {
		KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadCountriesAction(this, stream, null), 3);
	}
}
