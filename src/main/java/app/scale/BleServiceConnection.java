/*
 * Links a weighing session to the BLE service once Android connects to it. It stores the service
 * on the session, sets the session into two of the service's fields, configures and starts a
 * foreground notification, and then makes the service's h call with a fixed UUID. On disconnect it
 * clears only the session's reference, so later session calls that need the server fail their
 * not-null check.
 */
package app.scale;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Icon;
import android.os.IBinder;

import bleconfig.BleConstants;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

import bluetooth.service.ServerBinder;

import java.util.Arrays;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class BleServiceConnection implements ServiceConnection {

    public final BodyWeighingSession session;

    public BleServiceConnection(BodyWeighingSession session) {
        this.session = session;
    }

    /**
     * Assumes the binder is a ServerBinder; any other binder type fails the cast.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServerBinder bleBinder = (ServerBinder) iBinder;
        BodyWeighingSession session = this.session;
        ELinkBleServer eLinkBleServer = bleBinder.server;
        // The server is stored before the null check, so a binder without a server leaves the
        // session with no server and nothing else runs.
        session.bleServer = eLinkBleServer;
        if (eLinkBleServer != null) {
            eLinkBleServer.Z = session;
            Intrinsics.checkNotNull(eLinkBleServer);
            eLinkBleServer.P = session;
            ELinkBleServer configuredServer = session.bleServer;
            Intrinsics.checkNotNull(configuredServer);
            // The notification title is the session's text with an ellipsis appended: "Realizando
            // pesaje" becomes "Realizando pesaje...". Because notificationText is read here, any
            // change to it must be made before the service connects.
            String format = String.format("%s...", Arrays.copyOf(new Object[]{session.notificationText}, 1));
            configuredServer.L = 1;
            configuredServer.M = session.iconResId;
            configuredServer.N = format;
            configuredServer.O = BodyWeighingSession.class;
            ELinkBleServer notificationServer = session.bleServer;
            Intrinsics.checkNotNull(notificationServer);
            // O was set to a class just above on the same server object, so this branch runs here.
            // The notification channel is created before the builder refers to its id.
            if (notificationServer.O != null) {
                Intent intent = new Intent(notificationServer.y, notificationServer.O);
                PendingIntent activity = PendingIntent.getActivity(notificationServer.y, 0, intent, 67108864);
                NotificationManager notificationManager = (NotificationManager) notificationServer.getSystemService("notification");
                notificationManager.createNotificationChannel(new NotificationChannel("channel_id", "channel_name", 1));
                Notification.Builder largeIcon = new Notification.Builder(notificationServer.y, "channel_id").setContentIntent(activity).setSmallIcon(notificationServer.M).setLargeIcon(Icon.createWithResource(notificationServer, notificationServer.M));
                String str = notificationServer.N;
                // A null title falls back to an empty string, so setContentTitle always receives
                // text.
                if (str == null) {
                    str = "";
                }
                Notification build = largeIcon.setContentTitle(str).setOngoing(true).build();
                // The service goes to the foreground with L, set to 1 above, as the notification
                // id, and the notification is marked ongoing.
                notificationServer.startForeground(notificationServer.L, build);
            }
            ELinkBleServer scanServer = session.bleServer;
            Intrinsics.checkNotNull(scanServer);
            // This call comes last, after the session is set on the server and the notification is
            // up. It passes 0, the scan target constant and a fixed UUID.
            scanServer.h(0L, BleConstants.SCAN_TARGET, UUID.fromString("0000FEE7-0000-1000-8000-00805F9B34FB"));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Only the session's reference is cleared. The server's own fields set on connect still
        // point at the session.
        this.session.bleServer = null;
    }
}
