package app.config2

import org.koin.core.module.Module

/**
 * The body that DefaultConfig runs on its module: the compiled form of a `module { }` whose source form is
 * [obsaLinModule], so it takes that module's definitions.
 */
object DefaultConfigInitializer : (Module) -> Unit {
    override fun invoke(module: Module) = module.includes(obsaLinModule)
}
