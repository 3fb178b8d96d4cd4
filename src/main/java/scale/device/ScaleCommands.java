/*
 * Holds fixed command byte arrays for the scale and XORs outgoing commands in place with a 6-byte
 * key before they are sent. encrypt logs the bytes before and after, and it changes only arrays
 * whose first byte reads 171 unsigned.
 */
package scale.device;

import app.util.AppHelpers;

/**
 * 体脂秤 BLE 指令字节，以及请求发送前的异或加密。
 */
public final class ScaleCommands {
    public static final byte[] CMD_B0 = {-85, 1, -80};
    public static final byte[] CMD_9B = {-85, 2, -101, 1};
    public static final byte[] CMD_A3 = {-85, 2, -93, 0};
    public static final byte[] CMD_A1 = {-85, 2, -95, 0};
    /**
     * 加密用的异或密钥，按 6 字节循环使用
     */
    public static final byte[] XOR_KEY = {0, 0, 0, 0, 0, 0};

    /**
     * 请求发送前的加密
     * <p>
     * 0xAB 开头的指令从第 4 个字节起，依次与 {@link #XOR_KEY} 循环异或。
     *
     * @param data 发送的指令数据
     */
    public static void encrypt(byte[] data) {
        Lg.AppComposables.log("ScaleBytesMakeFatory", "----encript--- before --data = " + AppHelpers.bytesToHex(data));
        // Masking with 255 reads the first byte unsigned, so the signed -85 that the commands
        // start with matches 171; an empty array throws here.
        if ((data[0] & 255) == 171) {
            int keyIndex = 0;
            // keyIndex starts at 0 for data[3], so data[9] wraps back to key byte 0 since 6 % 6 is
            // 0.
            for (int i = 3; i < data.length; i++) {
                // 1、得到除以6的余数
                int yushu = keyIndex % 6;
                // 2、从XOR_KEY数组中根据索引获取值
                int keyByte = XOR_KEY[yushu];
                // 3、对data[i]执行异或操作
                data[i] = (byte) (data[i] ^ keyByte);
                keyIndex++;
            }
        }
        Lg.AppComposables.log("ScaleBytesMakeFatory", "----encript-----data = " + AppHelpers.bytesToHex(data));
    }
}
