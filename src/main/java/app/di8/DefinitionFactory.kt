/*
 * Builds the settings, preferences and account objects that Koin requests, picking one constructor
 * by the integer [kind] fixed when each instance is created. The companion holds one instance for
 * each kind from 0 to 21, and ModuleRegistrar passes these as the builder of every factory it
 * registers. When Koin resolves a type, it calls invoke with the requesting Scope and the
 * ParametersHolder. The chosen branch then asks that same scope for every constructor argument, so
 * those dependencies must be registered where the scope can reach them. Each call runs a
 * constructor again and returns a new object, and kind never changes after creation.
 */
package app.di8

import app.booking.state2.BiometricLopdViewModel
import app.booking.state2.UserInvitedCorporateViewModel
import app.coroutines.CheckPropertyPermissionRepository
import app.coroutines.DeleteAccountRepository
import app.preferences.BasculeConfigPreferences
import app.preferences.VersionPreferences
import app.session2.ChangeLanguageRepository
import app.session2.ChangePasswordRepository2
import app.session2.DataDownloadSettingsRepositoryImpl
import app.session2.LogoutRepository
import app.session2.PersonalDataRepository
import app.session2.PushSettingsRepository
import app.settings.ChangeLanguageViewModel
import app.settings.ChangePasswordViewModel
import app.settings.DataDownloadSettingsViewModel
import app.settings.DeleteAccountViewModel
import app.settings.DistanceUnitViewModel
import app.settings.NotificationNoticesViewModel
import app.settings.PropertyPermissionViewModel
import app.settings.RegionalConfigurationViewModel
import app.settings.VersionCheckViewModel
import app.settings2.BasculeConfigBuilder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that builds the dependency selected by [kind] from the given scope.
class DefinitionFactory(
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Each property's name does not reliably say what it builds, so read the branch with the same
     * kind. For example, connectionManagerFactory has kind 0, so it builds
     * ChangeLanguageRepository.
     */
    companion object {
        val connectionManagerFactory = DefinitionFactory(kind = 0)

        val connectionViewModelFactory = DefinitionFactory(kind = 1)

        val storageFactory = DefinitionFactory(kind = 2)

        val syncManagerFactory = DefinitionFactory(kind = 3)

        val syncViewModelFactory = DefinitionFactory(kind = 4)

        val repositoryFactory = DefinitionFactory(kind = 5)

        val repositoryViewModelFactory = DefinitionFactory(kind = 6)

        val networkClientFactory = DefinitionFactory(kind = 7)

        val networkViewModelFactory = DefinitionFactory(kind = 8)

        val cacheFactory = DefinitionFactory(kind = 9)

        val cacheViewModelFactory = DefinitionFactory(kind = 10)

        val trackerFactory = DefinitionFactory(kind = 11)

        val trackerViewModelFactory = DefinitionFactory(kind = 12)

        val loggerFactory = DefinitionFactory(kind = 13)

        val loggerViewModelFactory = DefinitionFactory(kind = 14)

        val notifierFactory = DefinitionFactory(kind = 15)

        val notifierViewModelFactory = DefinitionFactory(kind = 16)

        val schedulerFactory = DefinitionFactory(kind = 17)

        /**
         * Kind 18 builds LogoutRepository, which needs more lookups than any other branch.
         */
        val logoutFactory = DefinitionFactory(kind = 18)

        val jobViewModelFactory = DefinitionFactory(kind = 19)

        val searchViewModelFactory = DefinitionFactory(kind = 20)

        /**
         * Kind 21 has no branch of its own in invoke, so it reaches else and builds
         * BiometricLopdViewModel.
         */
        val fallbackViewModelFactory = DefinitionFactory(kind = 21)
    }

    /**
     * Both parameters are typed Any? so the instance fits Koin's definition shape, which is a
     * Scope receiver plus a ParametersHolder seen as a plain two-argument function. The casts in
     * each branch throw ClassCastException if anything else is passed. The when runs on every
     * resolution.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // scope.get() is Koin's reified lookup, and its type is inferred from the
                // constructor parameter. Changing a constructor's parameter types therefore
                // changes which definitions must exist. An absent definition makes Koin throw when
                // this branch runs, not when it is registered.
                ChangeLanguageRepository(
                    scope.get(),
                )
            }

            1 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Each get() takes the type of the parameter in its position, as in kind 0.
                ChangeLanguageViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            2 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                BasculeConfigPreferences(
                    scope.get(),
                )
            }

            3 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Four lookups run left to right in Kotlin argument order. Each lookup can itself
                // run another definition, so building one object may first build a chain of other
                // factories.
                BasculeConfigBuilder(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            4 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                DistanceUnitViewModel(
                    scope.get(),
                    scope.get(),
                )
            }

            5 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                ChangePasswordRepository2(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            6 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                ChangePasswordViewModel(
                    scope.get(),
                    scope.get(),
                )
            }

            7 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                DataDownloadSettingsRepositoryImpl(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            8 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                DataDownloadSettingsViewModel(
                    scope.get(),
                    scope.get(),
                )
            }

            9 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                DeleteAccountRepository(
                    scope.get(),
                    scope.get(),
                )
            }

            10 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                DeleteAccountViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            11 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                PushSettingsRepository(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            12 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                NotificationNoticesViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            13 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                PersonalDataRepository(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            14 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                RegionalConfigurationViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            15 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                CheckPropertyPermissionRepository(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            16 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                PropertyPermissionViewModel(
                    scope.get(),
                    scope.get(),
                )
            }

            17 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                VersionPreferences(
                    scope.get(),
                )
            }

            18 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // All seven lookups must resolve from this scope, or the LogoutRepository build
                // fails.
                LogoutRepository(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            19 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // If any get in a branch throws, construction stops and no partly built object is
                // returned.
                VersionCheckViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }

            20 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                UserInvitedCorporateViewModel(
                    scope.get(),
                    scope.get(),
                )
            }

            else -> {
                // Reached by kind 21 and also by any kind outside 0 to 20, so an unexpected kind
                // still yields a BiometricLopdViewModel rather than an error.
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                BiometricLopdViewModel(
                    scope.get(),
                    scope.get(),
                )
            }
        }
}
