/*
 * Builds the services-layer objects on demand from a ScopeContext, with one ServicesFactories
 * instance per product, chosen by its kind number. Each call casts the first argument to
 * ScopeContext and pulls every constructor argument out of it by type with get(null, Type::class,
 * null), casting each result. It then returns a new object. ServicesModule passes the five shared
 * companion instances to DefinitionRegistry, so the scope can call them when one of these types is
 * requested.
 */
package app.services.di

import android.content.Context
import app.assistant.AssistantDataSource
import app.checks.DependencyChecks
import app.exercisedata.ExerciseDataSource
import app.injection.ScopeContext
import app.loyalty.LoyaltyApi
import app.measurements.ExerciseBankViewModel
import app.measurements.ExercisesBankManager
import app.measurements.PrivacyViewModel
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import app.session.WorkoutArg
import coroutines.WalletFetcher
import media.decoder.DecoderFactory

/**
 * kind picks the branch in invoke: 0 builds a DecoderFactory, 1 a WalletFetcher, 2 a
 * PrivacyViewModel and 3 an ExercisesBankManager, while 4 or any other value builds an
 * ExerciseBankViewModel.
 */
class ServicesFactories(@JvmField val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                // p1 must be a ScopeContext; any other value fails this cast with
                // ClassCastException before any lookup runs.
                val factory = p1 as ScopeContext
                val context = factory.get(
                    null,
                    Context::class,
                    null
                ) as Context
                // These lookups run in order before the decoder is built. A null or wrongly typed
                // result for Context or LoginRepository makes its cast throw, even though
                // DecoderFactory itself takes no arguments.
                DependencyChecks.verify(
                    factory.get(
                        null,
                        LoyaltyApi::class,
                        null
                    )
                )
                val loginApi = factory.get(
                    null,
                    LoginRepository::class,
                    null
                ) as LoginRepository
                return DecoderFactory()
            }
            1 -> {
                val factory2 = p1 as ScopeContext
                // Arguments are resolved in constructor order, Context first and then
                // ExerciseDataSource, and each is cast, so a wrong type throws before the
                // constructor is reached.
                return WalletFetcher(
                    factory2.get(
                        null,
                        Context::class,
                        null
                    ) as Context,
                    factory2.get(
                        null,
                        ExerciseDataSource::class,
                        null
                    ) as ExerciseDataSource
                )
            }
            2 -> {
                val viewModel = p1 as ScopeContext
                return PrivacyViewModel(
                    viewModel.get(
                        null,
                        SettingsRepository::class,
                        null
                    ) as SettingsRepository,
                    viewModel.get(
                        null,
                        CentersRepository::class,
                        null
                    ) as CentersRepository
                )
            }
            3 -> {
                val viewModel2 = p1 as ScopeContext
                return ExercisesBankManager(
                    viewModel2.get(
                        null,
                        AssistantDataSource::class,
                        null
                    ) as AssistantDataSource,
                    viewModel2.get(
                        null,
                        WorkoutArg::class,
                        null
                    ) as WorkoutArg
                )
            }
            else -> {
                // This branch is reached for kind 4 and for any unexpected kind, since there is no
                // separate branch for unknown values. WalletFetcher is registered in
                // ServicesModule with the kind-1 factory, so this lookup relies on that
                // registration.
                val viewModel3 = p1 as ScopeContext
                return ExerciseBankViewModel(
                    viewModel3.get(
                        null,
                        LoginRepository::class,
                        null
                    ) as LoginRepository,
                    viewModel3.get(
                        null,
                        CentersRepository::class,
                        null
                    ) as CentersRepository,
                    viewModel3.get(
                        null,
                        WalletFetcher::class,
                        null
                    ) as WalletFetcher
                )
            }
        }
    }

    /**
     * Holds one shared instance per kind, so registration hands out the same function object each
     * time instead of allocating a new factory.
     */
    companion object {
        @JvmField
        val DECODER_FACTORY = ServicesFactories(0)

        @JvmField
        val WALLET_FETCHER = ServicesFactories(1)

        @JvmField
        val PRIVACY_VIEW_MODEL = ServicesFactories(2)

        @JvmField
        val EXERCISES_BANK_MANAGER = ServicesFactories(3)

        @JvmField
        val EXERCISE_BANK_VIEW_MODEL = ServicesFactories(4)
    }
}
