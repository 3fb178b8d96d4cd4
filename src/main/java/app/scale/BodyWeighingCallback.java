/*
 * Marks the BLE callback type that a body weighing session implements.
 */
package app.scale;

import blelistener.BleCallback;

public interface BodyWeighingCallback extends BleCallback {
}
