package app.bluetooth.listener;

/** Stand-in for the scale SDK's listener to the phone's Bluetooth being switched on and off. */
public class BluetoothStateListener {
}
