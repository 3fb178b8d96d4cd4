package app.defaults

import org.koin.core.module.Module

/**
 * The body that DefaultSettingsHolder runs on its module: the compiled form of a `module { }` whose source form is
 * [ViewModelModule], so it takes that module's definitions.
 */
object DefaultSettingsInit : (Module) -> Unit {
    override fun invoke(module: Module) = module.includes(ViewModelModule)
}
