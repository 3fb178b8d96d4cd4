/*
 * Binder that carries an ELinkBleServer reference so a bound client can reach that server.
 */
package bluetooth.service;

import android.os.Binder;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

public final class ServerBinder extends Binder {

	public final ELinkBleServer server;

	public ServerBinder(ELinkBleServer server) {
		this.server = server;
	}
}
