package startup

import app.booking.state2.BiometricLopdViewModel
import app.coroutines3.QrApi
import app.network.api.LopdApi
import app.session2.AcceptLopdRepository
import face.viewmodel.FaceRecognitionViewModel
import face.viewmodel.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** Biometric consent, face enrolment and access QR: the services and view models that the first commit's own Koin modules will bind. */
val biometricAccessModule = module {
    factory<LopdApi> { get<Retrofit>().create(LopdApi::class.java) }
    factory<QrApi> { get<Retrofit>().create(QrApi::class.java) }
    factory { AcceptLopdRepository(get(), get()) }
    viewModel { BiometricLopdViewModel(get(), get()) }
    viewModel { FaceRecognitionViewModel(get(), get()) }
    viewModel { SettingsViewModel(get()) }
}
