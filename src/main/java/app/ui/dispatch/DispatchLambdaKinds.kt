/*
 * Kinds of DispatchLambda whose payloads are screens and view models of parts not yet in the build,
 * moved here word for word from DispatchLambda.kt; each goes back there when its classes compile. Kind 2
 * reads five star views that PollDetailFragment's binding does not hold, kind 7 calls loadWeights without the
 * count of rows that the build's WeightListViewModel takes, kind 10 reads a string (login_ok_txt) that no file
 * gives, kind 11 calls ForgottenPasswordViewModel members (updateState, sendEmail) that it does not have.
 */

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalnerix.common.entities.api.login.AccountList
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.launch.ui.fragments.LaunchFragment
import com.zalnerix.profile.ui.fragments.AppFitFragment
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import app.poll.fragment.PollDetailFragment
import screenaction.ScreenAction
import screenaction.ScreenActionListener
import state.IntStateHolder
import app.weight.WeightListViewModel
import app.auth.viewmodel.LoginViewModel
import app.login.ForgottenPasswordViewModel
import args.ScreenArgs
import parameters.FactoryParams
import kotlinx.coroutines.launch

        if (kind == 0) return invokeAction()
        if (kind == 1) return invokeAction()
        // Returns the five star views in order, so index 0 is the first star and index 4 the
        // fifth.
        if (kind == 2) return (payload as PollDetailFragment).binding.let {
            listOf(it.ivStart1, it.ivStart2, it.ivStart3, it.ivStart4, it.ivStart5)
        }
        if (kind == 7) return invokeAction()
        if (kind == 9) return invokeAction()
        if (kind == 12) return buildEvent()
        // Reads the stored account list, defaulting to an empty JSON array
        if (kind == 17) return (payload as LoginViewModel).loginRepository.accountsPreference.let { preference ->
            Gson().fromJson(preference.preferences.getString(preference.key, "[]") ?: "[]", AccountList::class.java)
        }
        if (kind == 19) return buildEvent()
        if (kind == 27) return invokeAction()
            0 -> (payload as ScreenActionListener).onAction(ScreenAction.CLOSE)
            1 -> (payload as IntStateHolder).setValue(-1)
            7 -> with(payload as WeightListViewModel) {
                viewModelScope.launch { loadWeights() }
            }
            9 -> (payload as ConfigSettingsIcebreakerActivity).onBackPressedDispatcher.onBackPressed()
            27 -> (payload as NavDetailsServicesActivity).finish()
        // A null ScreenArgs still gives two entries, both null, so the list length stays at two.
        12 -> (payload as ScreenArgs?).let {
            FactoryParams(arrayOf<Any?>(it?.first, it?.second).toMutableList())
        }
        19 -> FactoryParams(arrayOf<Any?>(payload as AppFitFragment).toMutableList())
        if (kind == 10) return buildEvent()
        if (kind == 11) return invokeAction()
        10 -> FactoryParams(
            arrayOf<Any?>((payload as LaunchFragment).getString(com.zalnerix.common.R.string.login_ok_txt)).toMutableList(),
        )
            11 -> with(payload as ForgottenPasswordViewModel) {
                // The loading state is set before the launch, so it is visible before sendEmail
                // starts.
                updateState(isLoading = true)
                viewModelScope.launch { sendEmail() }
            }
