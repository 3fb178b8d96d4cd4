/*
 * Wraps a Ktor client call bound to the given client, adding nothing.
 */
package Me;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

public final class a_2 extends HttpClientCall {
    public a_2(HttpClient client) {
        super(client);
    }
}
