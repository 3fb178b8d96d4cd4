package app.text

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.auth.viewmodel.CenterNameFilter
import kotlinx.coroutines.launch
import ui.fragments.CentersFragment
import ui.fragments.CountryCodeFragment

/**
 * Filters a picker's list by what is written: kind 6 the countries of the phone-code picker (by
 * name or code), kind 7 the centres of the centre picker (by name).
 */
class SearchTextWatcher(private val kind: Int, private val target: Any) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        val query = text?.toString().orEmpty()
        when (kind) {
            6 -> {
                val viewModel = (target as CountryCodeFragment).viewModel
                viewModel.countriesLiveData.value = viewModel.selectedCountry.filter {
                    it.name.contains(query, ignoreCase = true) || it.codeDial.contains(query)
                }
            }
            7 -> {
                val fragment = target as CentersFragment
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.liveData.value = CenterNameFilter(fragment.centers, query, null).invoke(this, null)
                }
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
