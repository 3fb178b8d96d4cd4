/*
 * Validates the sign-up form, registers the user through accionaRepository, and stores the
 * returned id, token, language and centers in login preferences. It then logs in and calls
 * onSuccess. Validation failures return early with per-field flags. A failed sign-up or login
 * calls updateState(true), with the server message only when the error is ErrorData.
 */
package app.login

import app.common.api.Failure
import app.common.api.Success
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.acciona.AccionaSignUpData
import com.zalnerix.common.entities.api.acciona.AccionaSignUpResponse
import com.zalnerix.common.entities.api.register.toCenterData
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PersonalDataViewModel.signUpFlow(onSuccess: () -> Unit) {
    val emailValid = isValidEmail(form.email)
    // True when the form email equals loginEmail or contains "@acciona" in any letter case, and
    // either case blocks sign-up.
    val isNoAcciona = form.email == loginEmail || form.email.contains("@acciona", true)
    // Requires 8 to 15 characters with at least one digit and one letter, so "abcdefg1" passes and
    // "abcdefgh" fails.
    val rule = "^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$"
    val passFormat = Pattern.compile(rule).matcher(form.password).matches()
    val passMatch = form.password == form.repeatPassword

    if (!emailValid || !passFormat || !passMatch || isNoAcciona) {
        updateState(
            emailError = !emailValid,
            passwordMismatch = !passMatch,
            passwordFormatError = !passFormat,
            accionaEmail = isNoAcciona
        )
        return
    }

    val resp = withContext(Dispatchers.IO) {
        // Builds the dial code, a space, then the number, so with no selected country the value
        // starts with a space.
        val phoneNumber = "${selectedCountry?.codeDial.orEmpty()} ${form.phone}"
        accionaRepository.signUp(
            AccionaSignUpData(
                form.firstName, form.lastName, phoneNumber, form.password,
                form.secondName.orEmpty(), form.email, form.documentType, language
            ), config.publicToken
        )
    }

    when (resp) {
        is Success -> {
            if (resp.a is AccionaSignUpResponse) {
                loginRepository.loginPreferences.saveUserId((resp.a as AccionaSignUpResponse).idUser)
                loginRepository.loginPreferences.saveToken((resp.a as AccionaSignUpResponse).token)
                loginRepository.loginPreferences.preferences.edit()
                    .putString(
                        loginRepository.loginPreferences.languageKey,
                        (resp.a as AccionaSignUpResponse).codeLanguage
                    ).apply()
                loginRepository.loginPreferences.saveCenters(
                    Gson().toJson((resp.a as AccionaSignUpResponse).centers)
                )

                // Sends only the first center to centersEvent, and indexing [0] throws if the
                // returned list is empty.
                centersEvent.send(toCenterData((resp.a as AccionaSignUpResponse).centers[0]))
                val loginResp = postLoginDelegate.login()
                if (loginResp is Success) {
                    onSuccess.invoke()
                } else {
                    updateState(true)
                }
            } else {
                updateState(true)
            }
        }

        is Failure -> if (resp.b is ErrorData) updateState(
            true,
            (resp.b as ErrorData).message
        ) else updateState(true)
    }
}
