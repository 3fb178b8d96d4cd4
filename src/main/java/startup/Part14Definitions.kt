package startup

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.DetailViewModel

/** Push routing (part 14): the registration that the messaging service hands each new token to. */
val part14Module = module {
    viewModel { DetailViewModel(get()) }
}
