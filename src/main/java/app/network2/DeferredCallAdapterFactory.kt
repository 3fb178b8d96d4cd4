package app.network2

import kotlinx.coroutines.Deferred
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return Deferred: Deferred<Response<T>> gets the whole response (kind 1),
 * Deferred<T> the body of a successful one (kind 0).
 */
class DeferredCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != Response::class.java) return DeferredCallAdapter(0, resultType)
        return DeferredCallAdapter(1, getParameterUpperBound(0, resultType as ParameterizedType))
    }
}
