/*
 * Builds the main settings menu: a version title and a list of buttons, each tied to a click
 * listener that carries its own integer. Several buttons appear only when a centre permission or
 * setting, isActiveBascule, the invite rule, the user's age or a granted fitness permission allows
 * it. All of these decisions are made once in onViewCreated from the view model's repositories and
 * are not re-checked while the view lives. permissionObserver is attached to resultEvent under the
 * view lifecycle and removed in onDestroyView.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.ui.binding3.SettingsButtonsBinding
import com.zalnerix.settings.R
import app.common.FitPermissions
import common.getAgeInYears
import listeners.SettingsSyncDataClickListener
import app.observers.FragmentResultObserver
import app.observers.MainSettingsClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ScopeUtils
import app.settings.VersionCheckViewModel

class MainSettingsFragment : Fragment() {
    val viewModel: VersionCheckViewModel by viewModel()
    lateinit var binding: SettingsButtonsBinding
    lateinit var navController: NavController
    private val permissionObserver = FragmentResultObserver(2, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingsButtonsBinding.inflate(layoutInflater, null, false)
        // Only one colour is bound here, unlike the data-download and delete-account screens,
        // which also set a secondary colour.
        binding.color = viewModel.settingsRepository.settingsState.currentIndex()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.resultEvent.removeObserver(permissionObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        with(binding) {
            toolbar.toolbarBinding.backButton.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment,
                    DEFAULT_FLAG
                )
            )
            // The stored version string fills the format argument of settings_screen_version.
            val version = viewModel.versionPreferences.getString()
            titleLabel.text = getString(R.string.settings_screen_version, version)
            // Buttons 1, 9, 13, 16, 8 and 11 always get listeners, carrying 9 through 14 in that
            // order. Buttons 12 and 7 further down always get 16 and 17.
            settingsButton1.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment, 9
                )
            )
            settingsButton9.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment, 10
                )
            )
            settingsButton13.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment, 11
                )
            )
            settingsButton16.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment, 12
                )
            )
            settingsButton8.setOnClickListener(
                MainSettingsClickListener(this@MainSettingsFragment,
                    13)
            )
            settingsButton11.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment, 14
                )
            )

            // Button 3 is made visible only when this permission is true. When it is false,
            // neither visibility nor listener is touched, so the button keeps its inflated state.
            val isActiveMemberPassword = viewModel.settingsRepository.centerConfig()
                .centerPermission.isActiveMemberPassword
            if (isActiveMemberPassword) {
                settingsButton3.isVisible = true
                settingsButton3.setOnClickListener(
                    MainSettingsClickListener(
                        this@MainSettingsFragment,
                        15
                    )
                )
            }
            settingsButton12.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment, 16
                )
            )
            settingsButton7.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment, 17
                )
            )

            // Unlike button 3, buttons 4 and 2 have isVisible set in both cases, so a false
            // permission hides them explicitly. Their listener is still added only when the flag
            // is true.
            val isActiveOnBoarding = viewModel.settingsRepository.centerConfig()
                .centerPermission.isActiveOnBoarding
            settingsButton4.isVisible = isActiveOnBoarding
            if (isActiveOnBoarding) {
                settingsButton4.setOnClickListener(
                    MainSettingsClickListener(
                        this@MainSettingsFragment,
                        1
                    )
                )
            }

            val isActiveFacialRecognition = viewModel.settingsRepository.centerConfig()
                .centerPermission.isActiveFacialRecognition
            settingsButton2.isVisible = isActiveFacialRecognition
            if (isActiveFacialRecognition) {
                settingsButton2.setOnClickListener(
                    MainSettingsClickListener(
                        this@MainSettingsFragment,
                        2
                    )
                )
            }

            settingsButton10.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment, 3
                )
            )
            settingsButton15.setOnClickListener(
                MainSettingsClickListener(
                    this@MainSettingsFragment, 4
                )
            )

            // This gate comes from basculeConfigRepository rather than centerConfig. Button 5 is
            // only ever shown here, never hidden.
            val isActiveBascule = viewModel.basculeConfigRepository.isActiveBascule()
            if (isActiveBascule) {
                settingsButton5.isVisible = true
                settingsButton5.setOnClickListener(
                    MainSettingsClickListener(
                        this@MainSettingsFragment,
                        5
                    )
                )
            }

            val isVisiblePublicProfile =
                viewModel.settingsRepository.centerConfig().centerPermission.isVisiblePublicProfile
            // Both conditions must hold. Because && short-circuits, the birthdate is parsed with
            // the pattern yyyy-MM-dd only when the permission is on. An age of 15 leaves the
            // button untouched; 16 or more shows it with listener 6.
            if (isVisiblePublicProfile && getAgeInYears(
                    viewModel.settingsRepository.currentUser().birthdate, "yyyy-MM-dd"
                ) >= 16
            ) {
                settingsButton14.isVisible = true
                settingsButton14.setOnClickListener(
                    MainSettingsClickListener(
                        this@MainSettingsFragment,
                        6
                    )
                )
            }

            // canInviteGuests alone decides button 18, which then gets listener 7.
            val inviteFriends = viewModel.settingsRepository.canInviteGuests()
            if (inviteFriends) {
                settingsButton18.isVisible = true
                settingsButton18.setOnClickListener(
                    MainSettingsClickListener(
                        this@MainSettingsFragment,
                        7
                    )
                )
            }

            FitPermissions()
            val fitnessApps = FitPermissions.fitnessOptions
            // Checks the last signed-in account from ScopeUtils against
            // FitPermissions.fitnessOptions. Only when that passes does button 17 get a
            // SettingsSyncDataClickListener, which, unlike the other listeners, also receives the
            // binding, with 21 as its integer.
            if (ScopeUtils.hasPermissions(ScopeUtils.lastSignedInAccount(requireContext()), fitnessApps)) {
                settingsButton17.setOnClickListener(
                    SettingsSyncDataClickListener(this@MainSettingsFragment, 21, binding)
                )
                settingsButton17.isVisible = true
            }

            // Read from centerSetting rather than centerPermission like the other gates. When it
            // is true, button 6 gets listener 8 and is shown.
            val biometricLOPD =
                viewModel.settingsRepository.centerConfig().centerSetting.isActiveBiometricLOPD
            if (biometricLOPD) {
                settingsButton6.setOnClickListener(
                    MainSettingsClickListener(
                        this@MainSettingsFragment,
                        8
                    )
                )
                settingsButton6.isVisible = true
            }
        }
        // Attached after every button is wired, with viewLifecycleOwner so that delivery stops
        // once the view is destroyed.
        viewModel.resultEvent.observe(viewLifecycleOwner, permissionObserver)
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }
}
