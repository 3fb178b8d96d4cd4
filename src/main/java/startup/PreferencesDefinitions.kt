package startup

import app.di.factories.factories
import org.koin.dsl.module

/** The first commit's stores and preferences (app.di.factories). */
val preferencesModule = module {
    factories()
}
