package startup

import app.activity.SyncManager
import app.api.IcebreakerApi
import org.koin.dsl.module
import retrofit2.Retrofit

/** Chat, video calls and the icebreaker (part 11): the services their repositories call. */
val part11Module = module {
    factory<IcebreakerApi> { get<Retrofit>().create(IcebreakerApi::class.java) }
    factory { SyncManager(get()) }
}
