package app.config2

import app.coroutines3.AccessControlRepository
import app.coroutines3.QrDynamicRepository
import app.coroutines3.QrRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import qr.viewmodel.CustomAppAuthViewModel
import qr.viewmodel.CustomAppViewModel
import qr.viewmodel.QrReadViewModel
import qr.viewmodel.QrTimerViewModel

/**
 * factory builds a new repository on every injection, while viewModel keeps one instance per
 * owner's ViewModelStore. Bindings are keyed by the type argument, so callers must request
 * CustomAppViewModel, not QrDynamicViewModel.
 */
val obsaLinModule = module {
    /** Recibe el contexto de la app y el api y retorna el repositorio. */
    factory<QrDynamicRepository>(definition = ObsaLinFactories.remoteSourceDefinition)

    /** Recibe el contexto de la app y el api y retorna el repositorio. */
    factory<QrRepository>(definition = ObsaLinFactories.routinesDefinition)

    /** Recibe el contexto de la app y el api y retorna el repositorio. */
    factory<AccessControlRepository>(definition = ObsaLinFactories.sessionsDefinition)

    /** Recibe el repositorio y retorna su respectivo viewModel. */
    viewModel<CustomAppViewModel>(definition = ObsaLinFactories.assignmentsDefinition)

    /** Recibe el repositorio y retorna su respectivo viewModel. */
    viewModel<QrTimerViewModel>(definition = ObsaLinFactories.templatesDefinition)

    /** Recibe el repositorio y retorna su respectivo viewModel. */
    viewModel<QrReadViewModel>(definition = ObsaLinFactories.progressDefinition)

    /** Recibe el repositorio y retorna su respectivo viewModel. */
    viewModel<CustomAppAuthViewModel>(definition = ObsaLinFactories.accessControlDefinition)
}
