package app.navigation

import com.zalnerix.launch.R

/** The step the launch screen goes on to after a link login (app.startup.settingsRouteTask), with the action that opens it. */
enum class Route(val action: Int) {
    PASSWORD(R.id.action_launchFragment_to_createNewPasswordFragment),
    TERMS_CONDITIONS(R.id.action_launchFragment_to_termsConditionsFragment),
    CONFIG_2FA(R.id.action_launchFragment_to_configVerifyAccess2faFragment),
    INDUCTION(R.id.action_global_inductionAssistantActivity),
    VERIFY_EMAIl(R.id.action_global_verifyEmailActivity),
    HOME(R.id.action_launchFragment_to_mainFragment),
}
