package startup

import app.di.factories.factories
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.DetailViewModel

/** The first commit's stores and preferences (app.di.factories) and the registration that the messaging service hands each new token to. */
val part14Module = module {
    factories()
    viewModel { DetailViewModel(get()) }
}
