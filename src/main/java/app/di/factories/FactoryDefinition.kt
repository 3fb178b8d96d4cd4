/*
 * Koin definitions that build each object on request. They take the Android Context from the
 * container and resolve every other constructor argument by its type through get().
 */
package app.di.factories

import android.content.Context
import app.preferences.PreferenceStore
import app.preferences.PreferencesHolder
import app.settings2.DeviceRegistrar
import sync.SyncManager
import org.koin.core.definition.Definition

internal val CONTEXT_FACTORY: Definition<PreferenceStore> = { get<Context>().let(::PreferenceStore) }
internal val SESSION_FACTORY: Definition<DeviceRegistrar> = { get<Context>().let { context -> DeviceRegistrar(context, get(), get(), get()) } }
/**
 * Each of the eleven get() calls resolves the matching constructor parameter of PreferencesHolder
 * by its declared type.
 */
internal val PRESENTER_FACTORY: Definition<PreferencesHolder> = {
    PreferencesHolder(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
    )
}

internal val SYNC_FACTORY: Definition<SyncManager> = { get<Context>().let { context -> SyncManager(context, get()) } }
