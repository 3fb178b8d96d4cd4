/*
 * Reads country codes from a stream on the IO dispatcher, selects the one matching the ISO code,
 * then refreshes state.
 */
package app.login

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PersonalDataViewModel.loadCountryCodes(
    stream: InputStream,
    countryIso: String
) {
    countryCodes =
        withContext(Dispatchers.IO) { CountryCodeReader(stream) }!!

    // The match ignores case, and selectedCountry becomes null when nothing matches.
    selectedCountry =
        countryCodes.firstOrNull { it.countryCode.uppercase() == countryIso.uppercase() }

    updateState()
}
