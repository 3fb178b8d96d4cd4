/*
 * Registers the ViewModelFactories definitions with Koin: the repository as a factory, which gives
 * a fresh instance on every lookup, and the four view models through the viewModel DSL.
 */
package app.defaults

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ViewModelModule = module {

    factory(definition = ViewModelFactories.repositoryFactory)

    viewModel(definition = ViewModelFactories.dashboardViewModelFactory)

    viewModel(definition = ViewModelFactories.sessionViewModelFactory)

    viewModel(definition = ViewModelFactories.accountViewModelFactory)

    viewModel(definition = ViewModelFactories.emptyViewModelFactory)
}
