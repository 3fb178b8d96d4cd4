/*
 * Runs a CountryCodesLoader over the given stream on the IO dispatcher, then gives the same list
 * to the picker's view model twice: as selectedCountry and as the value of countries.
 */
package app.auth.viewmodel

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import kotlin.coroutines.Continuation

/** Reads the country list off the main thread, keeps it whole and shows it all. */
class LoadCountriesAction(
    private val viewModel: CountryPickerViewModel,
    private val stream: InputStream,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the loader returns anything other than a
        // CountryPhoneCodeList.
        val countries = withContext(Dispatchers.IO) { CountryCodesLoader(stream, null).invoke(this, null) } as CountryPhoneCodeList
        viewModel.selectedCountry = countries
        viewModel.countries.value = countries
    }
}
