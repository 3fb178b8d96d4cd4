/*
 * Registers the four definitions as factories, so Koin builds a fresh instance on every lookup.
 */
package app.di.factories

import org.koin.dsl.ModuleDeclaration

val factories: ModuleDeclaration = {
    factory(definition = CONTEXT_FACTORY)
    factory(definition = SESSION_FACTORY)
    factory(definition = PRESENTER_FACTORY)
    factory(definition = SYNC_FACTORY)
}
