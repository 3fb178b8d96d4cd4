package app.config3

import org.koin.core.module.Module

/** Fills the icebreaker's Koin module: its repository and view models. */
internal object ConfigBlock : (Module) -> Unit {
    override fun invoke(module: Module) = viewModelModule()(module)
}
