/*
 * Registers the assistant's data source and view models with Koin, where each get() is resolved by
 * its parameter type. Because the data source is a factory, every injection builds a new
 * AssistantDataSource.
 */
package app.di

import app.assistant.AssistantMainViewModel
import app.assistant.AssistantStateViewModel
import app.assistant.ClassesViewModel
import app.assistant.HomeViewModel
import app.assistant.OnboardingViewModel
import app.assistant.RedeemStateHolder
import app.datasource.AssistantDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration

/**
 * Koin definitions for the assistant's data source and view models.
 */
val MODULE: ModuleDeclaration = {
    factory { AssistantDataSource(get(), get(), get()) }
    viewModel { AssistantMainViewModel(get(), get()) }
    viewModel { RedeemStateHolder(get(), get(), get()) }
    viewModel {
        // The data source is resolved into a typed local first, so ClassesViewModel's second
        // argument is resolved as AssistantDataSource by its declared type.
        val dataSource: AssistantDataSource = get()
        ClassesViewModel(get(), dataSource)
    }
    viewModel { OnboardingViewModel(get(), get()) }
    viewModel { AssistantStateViewModel(get(), get()) }
    viewModel { HomeViewModel(get(), get()) }
}
