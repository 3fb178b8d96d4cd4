package app.dispatch

import org.koin.core.module.Module

/** The home's three groups of Koin definitions (ModuleDeclaration), each filling its holder's module. */
object DispatcherInit {
    @JvmField val DEFAULT: Module.() -> Unit = ModuleDeclaration.moduleGroupOne
    @JvmField val IO: Module.() -> Unit = ModuleDeclaration.moduleGroupTwo
    @JvmField val MAIN: Module.() -> Unit = ModuleDeclaration.moduleGroupThree
}
