package startup

import datasource.DietDataSource
import diet.DietSharedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The diet service and the diet screens' shared model; app.config4 binds the rest, app.dispatch the current weight. */
val dietModule = module {
    factory<DietDataSource> { get<Retrofit>().create(DietDataSource::class.java) }
    viewModel { DietSharedViewModel(get()) }
}
