/*
 * Full-screen dialog for picking a phone country code. onViewCreated wires the back and search
 * clicks and the phone text watcher, starts observing countriesLiveData, then asks the view model
 * to load countries from the bundled prefix.json asset. onDestroyView removes that observer. The
 * chosen code is reported through onCountrySelected.
 */
package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.auth.viewmodel.CountryPickerViewModel
import app.chat.ui.CallStateObserver
import app.databinding.FragmentCountryCodeBinding
import app.text.SearchTextWatcher
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import com.zalnerix.login.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.selectors.CountryCodeSelectListener as CountryCodeView

class CountryCodeFragment : DialogFragment(), CountryCodeView {
	
	var selectedCountry: CountryPhoneCode? = null
	private val phoneTextWatcher = SearchTextWatcher(6, this)
	val viewModel: CountryPickerViewModel by viewModel()
	private val viewModelObserver = CallStateObserver(24, this)
	lateinit var binding: FragmentCountryCodeBinding
	/**
	 * Defaults to a callback that ignores its text, so invoking it before a caller assigns one
	 * does nothing.
	 */
	var onCountrySelected: (String) -> Unit = EmptyStringCallback
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentCountryCodeBinding.inflate(inflater, container, false)
		binding.setCountry(viewModel.settingsRepository.countries.value)
		binding.setFlag(viewModel.settingsRepository.countries.flag())
		return binding.root
	}
	
	override fun onDestroyView() {
		viewModel.countriesLiveData.removeObserver(viewModelObserver)
		super.onDestroyView()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.toolbar.toolbarBinding.backButton.setOnClickListener(CountryCodeClickListener(this, 0))
		binding.search.setOnClickListener(CountryCodeClickListener(this, 1))
		binding.phone.addTextChangedListener(phoneTextWatcher)
		viewModel.countriesLiveData.observe(viewLifecycleOwner, viewModelObserver)
		// Opening the asset throws IOException if prefix.json is absent; it is opened again each
		// time the view is recreated.
		val inputStream = requireContext().assets.open("prefix.json")
		viewModel.loadCountries(inputStream)
	}
}
