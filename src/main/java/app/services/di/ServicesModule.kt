/*
 * Defines a module body that, given a ModuleBuilder, registers the five ServicesFactories
 * companion factories through DefinitionRegistry. Each registration wraps the qualifier, the
 * target class, its factory and the value 2 with zg.b_2, then passes the result along with the
 * module. The factories resolve their own dependencies later, when the type is requested from the
 * scope.
 */
package app.services.di

import app.execution.ExecutionContext
import app.factory.ModuleBuilder
import app.measurements.ExerciseBankViewModel
import app.measurements.ExercisesBankManager
import app.measurements.PrivacyViewModel
import app.workout.ui5.DefinitionRegistry
import coroutines.WalletFetcher
import kotlin.jvm.internal.Lambda
import media.decoder.DecoderFactory

class ServicesModule(arity: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    // Registers each factory under the root scope qualifier
    override fun invoke(p1: Any?) {
        // The argument must be a ModuleBuilder; otherwise this cast throws before any definition
        // is added.
        val module = p1 as ModuleBuilder
        val decoder = ServicesFactories.DECODER_FACTORY
        val decoderType = DecoderFactory::class
        // Read once and shared by all five registrations, so every definition sits under the same
        // qualifier.
        val scopeQualifier = ExecutionContext.rootQualifier
        DefinitionRegistry.register(
            zg.b_2(
                scopeQualifier,
                decoderType,
                decoder,
                2
            ), module
        )
        val walletFetcher = ServicesFactories.WALLET_FETCHER
        DefinitionRegistry.register(
            zg.b_2(
                scopeQualifier,
                WalletFetcher::class,
                walletFetcher,
                2
            ), module
        )
        val privacyViewModel = ServicesFactories.PRIVACY_VIEW_MODEL
        DefinitionRegistry.register(
            zg.b_2(
                scopeQualifier,
                PrivacyViewModel::class,
                privacyViewModel,
                2
            ), module
        )
        val bankManager = ServicesFactories.EXERCISES_BANK_MANAGER
        DefinitionRegistry.register(
            zg.b_2(
                scopeQualifier,
                ExercisesBankManager::class,
                bankManager,
                2
            ), module
        )
        // This factory looks up WalletFetcher, which is registered above in this same module.
        val bankDef = ServicesFactories.EXERCISE_BANK_VIEW_MODEL
        DefinitionRegistry.register(
            zg.b_2(
                scopeQualifier,
                ExerciseBankViewModel::class,
                bankDef,
                2
            ), module
        )
    }

    companion object {
        /**
         * Arity 1 matches the single ModuleBuilder parameter that invoke takes.
         */
        @JvmField
        val INSTANCE = ServicesModule(1)
    }
}
