/*
 * Gathers every construction lambda from FactoryDefinitions into one Koin module and picks each
 * object's lifetime: one shared instance, a new instance on each request, or an instance tied to a
 * ViewModelStoreOwner. Changing the keyword on a line changes how that type is shared with every
 * class that depends on it.
 */
package app.state

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    single(definition = customAppRepositoryDefinition)
    // factory builds a new object on every get, so the repositories and stores from here down are
    // not shared between the classes that inject them.
    factory(definition = loginRepositoryDefinition)
    factory(definition = settingsRepositoryDefinition)
    factory(definition = centersRepositoryDefinition)
    factory(definition = syncRepositoryDefinition)
    factory(definition = changePasswordRepositoryDefinition)
    factory(definition = acceptLopdRepositoryDefinition)
    factory(definition = signUpRepositoryDefinition)
    factory(definition = configStoreDefinition)
    factory(definition = preferenceStorageDefinition)
    factory(definition = selectedCenterPreferencesDefinition)
    factory(definition = tokenStoreDefinition)
    factory(definition = linkNavigatorDefinition)
    factory(definition = networkStoreDefinition)
    // Each of these view models lives as long as the owner that requests it.
    viewModel(definition = accountLoginViewModelDefinition)
    viewModel(definition = placeholderViewModelDefinition)
    viewModel(definition = changePasswordViewModelDefinition)
    viewModel(definition = signUpViewModelDefinition)
    viewModel(definition = settingsViewModelDefinition)
    viewModel(definition = signUpCentersViewModelDefinition)
    viewModel(definition = accountViewModelDefinition)
    viewModel(definition = loginViewModelDefinition)
    viewModel(definition = countryPickerViewModelDefinition)
    viewModel(definition = contentViewModelDefinition)
    viewModel(definition = verifyAccessStateDefinition)
    viewModel(definition = customTermsViewModelDefinition)
}
