/*
 * Builds the data-source, store, analytics and preferences objects for the Koin module through one
 * Function2 class whose integer id selects the constructor. The companion holds one preset
 * instance per id. AppDependenciesModule hands each preset to a factory binding of the matching
 * type.
 */
package injection

import analytics.AnalyticsTracker
import android.content.Context
import config.AnalyticsConfig
import datasource.CacheDataSource
import datasource.EmptyStore
import datasource.LocalDataSource
import datasource.RemoteDataSource
import datasource.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.ExerciseIntegrationPreferences
import preferences.ExercisesBankPreferences

// Factory definitions sharing one class; id selects the dependency that is created.
class DependencyFactories<T>(@JvmField val id: Int) : Function2<Scope, ParametersHolder, T> {
    /**
     * The cast to T is unchecked because T is erased at run time, so a preset whose T disagreed
     * with its id would not fail here but only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): T {
        // Ids 1 to 3 each pull ExerciseIntegrationPreferences from the scope, and ids 0 and 6 pull
        // Context. Any of these that the scope cannot supply makes the get call throw during
        // resolution.
        when(this.id) {
            0 -> return AnalyticsTracker(scope.get<Context>(Context::class, null, null), scope.get<AnalyticsConfig>(AnalyticsConfig::class, null, null)) as T
            1 -> return LocalDataSource(scope.get<ExerciseIntegrationPreferences>(ExerciseIntegrationPreferences::class, null, null)) as T
            2 -> return RemoteDataSource(scope.get<ExerciseIntegrationPreferences>(ExerciseIntegrationPreferences::class, null, null)) as T
            3 -> return CacheDataSource(scope.get<ExerciseIntegrationPreferences>(ExerciseIntegrationPreferences::class, null, null)) as T
            4 -> return SessionStore() as T
            5 -> return EmptyStore() as T
            else -> return ExercisesBankPreferences(scope.get<Context>(Context::class, null, null)) as T
        }
    }

    companion object {
       @JvmField
       val SESSION_STORE_FACTORY = DependencyFactories<AnalyticsTracker>(0)

       @JvmField
       val CACHE_DATA_SOURCE_FACTORY = DependencyFactories<LocalDataSource>(1)

       @JvmField
       val REMOTE_DATA_SOURCE_FACTORY = DependencyFactories<RemoteDataSource>(2)

       @JvmField
       val LOCAL_DATA_SOURCE_FACTORY = DependencyFactories<CacheDataSource>(3)

       @JvmField
       val EMPTY_STORE_FACTORY = DependencyFactories<SessionStore>(4)

       @JvmField
       val DEFAULT_STORE_FACTORY = DependencyFactories<EmptyStore>(5)

       /**
        * Id 6 matches no explicit branch and is served by else; any id outside 0 to 5 would build
        * ExercisesBankPreferences as well.
        */
       @JvmField
       val PREFERENCES_FACTORY = DependencyFactories<ExercisesBankPreferences>(6)
    }
}
