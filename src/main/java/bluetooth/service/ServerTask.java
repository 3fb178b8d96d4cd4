/*
 * Runs one step against an ELinkBleServer, chosen by mode, that iterates the shared scan and
 * connection listener sets. Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added
 * or removed during these loops do not disturb them.
 */
package bluetooth.service;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

import java.util.concurrent.CopyOnWriteArraySet;

import bluetooth.callback.ConnectionListener;
import bluetooth.callback.ConnectionListeners;
import bluetooth.callback.ScanListener;
import bluetooth.callback.ScanListeners;

public final class ServerTask implements Runnable {

	public final int mode;

	public final ELinkBleServer server;

	public ServerTask(ELinkBleServer server, int mode) {
		this.mode = mode;
		this.server = server;
	}

	@Override
	public final void run() {
		switch (mode) {
			default:
				// Calling getClass on server throws NullPointerException when it is null, before
				// any listener is visited.
				server.getClass();
				for (ScanListener ignored : (CopyOnWriteArraySet<ScanListener>) ScanListeners.instance.listeners) {
				}
				for (ConnectionListener ignored : (CopyOnWriteArraySet<ConnectionListener>) ConnectionListeners.instance.listeners) {
				}
				return;
			// Mode 0 walks the connection listeners before the scan listeners, then calls c on the
			// server.
			case 0:
				int serverConstant = ELinkBleServer.c0;
				server.getClass();
				for (ConnectionListener ignored : (CopyOnWriteArraySet<ConnectionListener>) ConnectionListeners.instance.listeners) {
				}
				for (ScanListener ignored : (CopyOnWriteArraySet<ScanListener>) ScanListeners.instance.listeners) {
				}
				server.c();
				return;
			case 1:
				server.getClass();
		}
	}
}
