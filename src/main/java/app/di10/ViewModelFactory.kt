/*
 * Builds the object for a Koin definition by switching on an integer kind and pulling constructor
 * dependencies from the requesting Scope. Each companion field is one long-lived instance with a
 * fixed kind, and AppModule hands those instances to its definitions, so this one class serves all
 * fourteen registrations. Eleven of the thirteen view models take LoginRepository,
 * SettingsRepository and HealthTestRepository, while LoginViewModel and ContextViewModel take no
 * LoginRepository. Kind 5 instead builds HealthTestRepository itself, from Context,
 * PreferenceStore and HealthTestApi.
 */
package app.di10

import android.content.Context
import app.network.api.HealthTestApi
import app.session2.LoginRepository
import app.session2.SettingsRepository
import app.suspend.machine.HealthTestRepository
import app.healthtest2.BiometryViewModel
import app.healthtest2.BookingViewModel
import app.healthtest2.ClassViewModel
import app.healthtest2.ConsentViewModel
import app.healthtest2.ContextViewModel
import app.healthtest2.LoginViewModel
import app.healthtest2.MemberViewModel
import app.healthtest2.NotificationsViewModel
import app.healthtest2.ProfileViewModel
import app.healthtest2.ReportViewModel
import app.healthtest2.SessionViewModel
import app.healthtest2.SettingsViewModel
import app.healthtest2.TrainerViewModel
import app.preferences.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * kind is fixed at construction and picks the branch in invoke; values 0 to 12 have their own
 * branch, and every other value, including 13, builds MemberViewModel.
 */
class ViewModelFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each p0.get resolves through the scope at call time; if a type has no definition there, Koin
     * throws and invoke returns nothing.
     */
    override fun invoke(p0: Scope, p1: ParametersHolder): Any {
        return when (kind) {
            0 -> ConsentViewModel(
                p0.get(LoginRepository::class, null, null),
                p0.get(SettingsRepository::class, null, null),
                p0.get(HealthTestRepository::class, null, null)
            )
            1 -> BiometryViewModel(
                p0.get(LoginRepository::class, null, null),
                p0.get(SettingsRepository::class, null, null),
                p0.get(HealthTestRepository::class, null, null)
            )
            // Here LoginRepository and HealthTestRepository are resolved before
            // SettingsRepository, while the single-expression branches resolve in argument order.
            // The order matters only if resolving one of them has side effects, and the
            // constructor still receives the same argument positions.
            2 -> {
                val loginRepository: LoginRepository = p0.get(LoginRepository::class, null, null)
                val healthTestRepository: HealthTestRepository = p0.get(HealthTestRepository::class, null, null)
                SessionViewModel(
                    loginRepository,
                    p0.get(SettingsRepository::class, null, null),
                    healthTestRepository
                )
            }
            3 -> ProfileViewModel(
                p0.get(LoginRepository::class, null, null),
                p0.get(SettingsRepository::class, null, null),
                p0.get(HealthTestRepository::class, null, null)
            )
            4 -> {
                val loginRepository: LoginRepository = p0.get(LoginRepository::class, null, null)
                val healthTestRepository: HealthTestRepository = p0.get(HealthTestRepository::class, null, null)
                BookingViewModel(
                    loginRepository,
                    p0.get(SettingsRepository::class, null, null),
                    healthTestRepository
                )
            }
            // This branch resolves no HealthTestRepository, so the repository's own factory never
            // asks for itself. The view model branches depend on this one, and because AppModule
            // registers it as a factory, each of their lookups builds a fresh repository.
            5 -> HealthTestRepository(
                p0.get(Context::class, null, null),
                p0.get(PreferenceStore::class, null, null),
                p0.get(HealthTestApi::class, null, null)
            )
            6 -> {
                val healthTestRepository: HealthTestRepository = p0.get(HealthTestRepository::class, null, null)
                LoginViewModel(
                    p0.get(SettingsRepository::class, null, null),
                    healthTestRepository
                )
            }
            7 -> ContextViewModel(
                p0.get(SettingsRepository::class, null, null),
                p0.get(HealthTestRepository::class, null, null)
            )
            8 -> {
                val loginRepository: LoginRepository = p0.get(LoginRepository::class, null, null)
                val healthTestRepository: HealthTestRepository = p0.get(HealthTestRepository::class, null, null)
                NotificationsViewModel(
                    loginRepository,
                    p0.get(SettingsRepository::class, null, null),
                    healthTestRepository
                )
            }
            9 -> {
                val loginRepository: LoginRepository = p0.get(LoginRepository::class, null, null)
                val healthTestRepository: HealthTestRepository = p0.get(HealthTestRepository::class, null, null)
                SettingsViewModel(
                    loginRepository,
                    p0.get(SettingsRepository::class, null, null),
                    healthTestRepository
                )
            }
            10 -> {
                val loginRepository: LoginRepository = p0.get(LoginRepository::class, null, null)
                val healthTestRepository: HealthTestRepository = p0.get(HealthTestRepository::class, null, null)
                ClassViewModel(
                    loginRepository,
                    p0.get(SettingsRepository::class, null, null),
                    healthTestRepository
                )
            }
            11 -> {
                val loginRepository: LoginRepository = p0.get(LoginRepository::class, null, null)
                val healthTestRepository: HealthTestRepository = p0.get(HealthTestRepository::class, null, null)
                TrainerViewModel(
                    loginRepository,
                    p0.get(SettingsRepository::class, null, null),
                    healthTestRepository
                )
            }
            12 -> {
                val loginRepository: LoginRepository = p0.get(LoginRepository::class, null, null)
                val healthTestRepository: HealthTestRepository = p0.get(HealthTestRepository::class, null, null)
                ReportViewModel(
                    loginRepository,
                    p0.get(SettingsRepository::class, null, null),
                    healthTestRepository
                )
            }
            else -> MemberViewModel(
                p0.get(LoginRepository::class, null, null),
                p0.get(SettingsRepository::class, null, null),
                p0.get(HealthTestRepository::class, null, null)
            )
        }
    }

    /**
     * One shared instance per kind. Each name matches the view model it builds, except
     * paymentFactory, whose kind 5 builds HealthTestRepository. The numbers must stay in step with
     * the branches in invoke, since a kind without a branch falls through to MemberViewModel
     * without any error.
     */
    companion object {
        val consentFactory = ViewModelFactory(0)
        val biometryFactory = ViewModelFactory(1)
        val sessionFactory = ViewModelFactory(2)
        val profileFactory = ViewModelFactory(3)
        val bookingFactory = ViewModelFactory(4)
        val paymentFactory = ViewModelFactory(5)
        val loginFactory = ViewModelFactory(6)
        val contextFactory = ViewModelFactory(7)
        val notificationFactory = ViewModelFactory(8)
        val settingsFactory = ViewModelFactory(9)
        val classFactory = ViewModelFactory(10)
        val trainerFactory = ViewModelFactory(11)
        val reportFactory = ViewModelFactory(12)
        val memberFactory = ViewModelFactory(13)
    }
}
