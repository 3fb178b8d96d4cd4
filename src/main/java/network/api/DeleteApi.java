/*
 * Retrofit interface that sends an HTTP DELETE to the given URL, yielding Unit.
 */
package network.api;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import retrofit2.http.DELETE;
import retrofit2.http.Url;

public interface DeleteApi {
    @DELETE
    Deferred<Unit> deleteItem (@Url String deleteUrl);
}
