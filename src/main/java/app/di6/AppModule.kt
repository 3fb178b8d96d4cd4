/*
 * Registers the app's Koin definitions. Ten types are registered with factory, so each injection
 * builds a new instance. Six view models go through Koin's viewModel DSL. All construction logic
 * lives in DefinitionFactory, so this module only pairs each lambda with its registration kind.
 */
package app.di6

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    factory(definition = DefinitionFactory.scheduleFactory)
    factory(definition = DefinitionFactory.trainerFactory)
    factory(definition = DefinitionFactory.classFactory)
    factory(definition = DefinitionFactory.memberFactory)
    factory(definition = DefinitionFactory.bookingFactory)
    factory(definition = DefinitionFactory.reservationFactory)
    factory(definition = DefinitionFactory.notificationFactory)
    factory(definition = DefinitionFactory.reservationHistoryFactory)
    factory(definition = DefinitionFactory.sessionFactory)
    factory(definition = DefinitionFactory.storeFactory)
    // View model definitions are tied to the requesting owner's ViewModelStore, so the instance
    // survives configuration changes instead of being rebuilt on every injection.
    viewModel(definition = DefinitionFactory.viewModelFactory)
    viewModel(definition = DefinitionFactory.bookingViewModelFactory)
    viewModel(definition = DefinitionFactory.alertViewModelFactory)
    viewModel(definition = DefinitionFactory.timetableBookingViewModelFactory)
    viewModel(definition = DefinitionFactory.bookingDetailViewModelFactory)
    viewModel(definition = DefinitionFactory.otherAssistantsViewModelFactory)
}
