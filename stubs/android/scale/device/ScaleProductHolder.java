package scale.device;

import app.bluetooth.scan.ScaleBleClient;

/** Stand-in for the body-fat scale SDK's pairing of a scale's connection with its frame parser. */
public final class ScaleProductHolder {
    public ScaleBleClient client;
    public final ScaleBytesAnalyzer analyzer = new ScaleBytesAnalyzer();
}
