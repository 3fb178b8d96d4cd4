package app.config2

import app.coroutines3.AccessControlRepository
import app.coroutines3.QrDynamicRepository
import app.coroutines3.QrDynamicRepositoryImpl
import app.coroutines3.QrRepository
import org.koin.core.definition.Definition
import qr.viewmodel.AnimationSpecHolder
import qr.viewmodel.CustomAppAuthViewModel
import qr.viewmodel.CustomAppViewModel
import qr.viewmodel.QrAuthViewModel
import qr.viewmodel.QrData
import qr.viewmodel.QrDynamicViewModel
import qr.viewmodel.QrReadViewModel
import qr.viewmodel.QrTimerViewModel

/**
 * Each definition runs on every resolution, and each get() is resolved from the Koin graph at that
 * moment. Every dependency must therefore be declared in a loaded module, or creation throws. The
 * access control definition reads its first parameter as a QrData, so callers must resolve it with
 * parametersOf(qrData).
 */
object ObsaLinFactories {
    /**
     * Recibe el contexto de la app y el api y retorna el repositorio.
     */
    val remoteSourceDefinition: Definition<QrDynamicRepository> = {
        QrDynamicRepositoryImpl(get(), get())
    }

    /**
     * Recibe el contexto de la app y el api y retorna el repositorio.
     */
    val routinesDefinition: Definition<QrRepository> = {
        QrRepository(context = get(), obsaLinApi = get())
    }

    /**
     * Recibe el contexto de la app y el api y retorna el repositorio.
     */
    val sessionsDefinition: Definition<AccessControlRepository> = {
        AccessControlRepository(context = get(), accessControlApi = get())
    }

    /**
     * Recibe el repositorio y retorna su respectivo viewModel.
     */
    val assignmentsDefinition: Definition<CustomAppViewModel> = {
        QrDynamicViewModel(
            get(),
            get(),
        )
    }

    /**
     * Recibe el repositorio y retorna su respectivo viewModel.
     */
    val templatesDefinition: Definition<QrTimerViewModel> = {
        QrTimerViewModel(
            get(),
            get(),
        )
    }

    /**
     * Recibe el repositorio y retorna su respectivo viewModel.
     */
    val progressDefinition: Definition<QrReadViewModel> = {
        QrReadViewModel(get())
    }

    /**
     * Recibe el repositorio y retorna su respectivo viewModel.
     * El objeto params que se ingresa en el viewModel llega como primer parametro.
     */
    val accessControlDefinition: Definition<CustomAppAuthViewModel> = { (qrData: QrData) ->
        val animation = try {
            /** Consultamos si el tipo de QR coincide con alguna entrada conocida. */
            AnimationSpecHolder.values().first {
                // first throws NoSuchElementException when no entry matches. The catch turns that,
                // or any other exception, into null instead of failing creation.
                qrData.qrType == it.substring
            }
        } catch (ignore: java.lang.Exception) {
            /** No encontramos uno. */
            null
        }

        QrAuthViewModel(
            /** Se inyecta el objeto params. */
            qrData,
            get(),
            get(),
        )
    }
}
