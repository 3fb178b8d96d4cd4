/*
 * Holds one SignalR hub connection for booking, built from the hub URL and an access token. It
 * also keeps the listener and the last-seen state string that the message handlers update;
 * connectionState starts empty until a message sets it.
 */
package app.booking.signalr;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

public final class HubConnectionManager {
    public static HubConnectionManager instance;
    public final String accessToken;

    public HubConnection connection;
    public String connectionState;
    public BookingConnectionListener listener;
    public final String url;

    public HubConnectionManager(String str, String accessToken) {
        super();
        this.url = str;
        this.accessToken = accessToken;
        this.connectionState = "";
    }

    public final void connect() {
        // Only the first call builds and starts a connection, because later calls do nothing while
        // the field is set. The header value is the token exactly as given, so any scheme prefix
        // must already be in it.
        if (this.connection == null) {
            HubConnection hubConnectionBuild = HubConnectionBuilder.create(this.url).withHeader("Authorization", this.accessToken).build();
            this.connection = hubConnectionBuild;
            if (hubConnectionBuild != null) {
                hubConnectionBuild.start();
            }
        }
    }
}
