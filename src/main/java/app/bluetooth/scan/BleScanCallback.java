/*
 * Reports BLE devices found by a scan back to the owning BleScanner, skipping any device whose
 * address or name is empty. When the scanner has a target address set, only matching devices are
 * reported, and their raw advertising record is then walked one length-type-data structure at a
 * time so that the UUIDs, local name, manufacturer id and flags can be logged. When no target is
 * set, every named device is reported and the record is not parsed.
 */
package app.bluetooth.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import Lg.AppComposables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public final class BleScanCallback implements BluetoothAdapter.LeScanCallback{

    /**
     * Read on every callback, so a change to its targetAddress takes effect for the next scan
     * result without rebuilding this callback.
     */
    public final BleScanner scanner;

    public BleScanCallback(BleScanner scanner){

        this.scanner=scanner;
    }

    @Override
    public final void onLeScan(BluetoothDevice device,int rssi,byte[] scanRecord){

        // A device with a valid address but no advertised name is dropped here, even when its
        // address would match the target.
        if(device==null||TextUtils.isEmpty(device.getAddress())||TextUtils.isEmpty(device.getName())){

            return;
        }

        String deviceAddress=device.getAddress();

        if(!TextUtils.isEmpty(this.scanner.targetAddress)){

            // A device passes if its address equals the target ignoring case, or contains the
            // target as a substring; for example a target of "11:22" matches "00:11:22:33:44:55".
            if(!TextUtils.equals(this.scanner.targetAddress.toLowerCase(),deviceAddress.toLowerCase())&&
                    !deviceAddress.toLowerCase().contains(this.scanner.targetAddress.toLowerCase())){

                return;
            }

            AppComposables.log("BlueScan",  "地址匹配扫描到的设备"+" device.name = "+device.getName()+"--address = "+device.getAddress());

            // The device is reported before its record is parsed, so a record that is cut short or
            // badly formed never stops the notification.
            BleScanner.notifyDeviceFound(this.scanner,device);

            // Little-endian order makes getShort and getInt read the UUID bytes in the order they
            // are sent over the air.
            ByteBuffer buffer=ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);

            while(true){

                // With two bytes or fewer left there is no room for a length byte, a type byte and
                // any data, so parsing stops.
                if(buffer.remaining()<=2){

                    break;
                }

                // The length byte counts the type byte plus the data; a zero length marks the
                // padding at the end of the record and ends the whole callback.
                int packetSize=buffer.get();

                if(packetSize==0){

                    return;
                }

                // get() returns a signed byte, so a length above 127 reads as negative and stops
                // parsing, as does a length that runs past the bytes left.
                if(packetSize<0||packetSize>buffer.remaining()){

                    break;
                }

                byte packetType=buffer.get();
                // The number of data bytes after the type byte; a length of 3 gives 2 data bytes,
                // which is exactly one 16-bit UUID.
                byte remainingSize=(byte)(packetSize-1);

                // Cases 2 and 3 hold 16-bit UUIDs, 4 and 5 hold 32-bit UUIDs, 6 and 7 hold 128-bit
                // UUIDs, 8 and 9 hold the local name, 20 and 21 hold solicited UUIDs, 1 holds
                // flags, and -1 is type 0xFF read as a signed byte.
                switch(packetType){

                    case 2:
                    case 3:

                        while(true){
                            if(remainingSize<2){

                                break;
                            }

                            // %x on a negative Short adds 2^16 to it, so the bytes 0x0F 0x18
                            // become 0x180F and give "0000180f-0000-1000-8000-00805f9b34fb" in the
                            // base UUID.
                            String uuidString=String.format("%08x-0000-1000-8000-00805f9b34fb",new Object[]{buffer.getShort()});

                            AppComposables.log("BlueScan",  "广播 uuids = "+UUID.fromString(uuidString));
                            remainingSize-=2;
                        }

                        break;

                    case 4:
                    case 5:

                        while(true){
                            if(remainingSize<4){

                                break;
                            }

                            // A negative Integer is formatted after adding 2^32, so it always
                            // fills the eight hex digits in front of the base suffix.
                            String uuidString=String.format("%08x-0000-1000-8000-00805f9b34fb",new Object[]{buffer.getInt()});

                            AppComposables.log("BlueScan",  "广播 uuids = "+UUID.fromString(uuidString));
                            remainingSize-=4;
                        }

                        break;

                    case 6:
                    case 7:

                        while(true){
                            if(remainingSize<16){

                                break;
                            }

                            // The 128-bit UUID is sent least-significant half first, so the first
                            // long read is the low half and is passed second to the UUID
                            // constructor.
                            Long lower=buffer.getLong();
                            Long higher=buffer.getLong();


                            AppComposables.log("BlueScan",  "广播 uuids = "+new UUID(higher,lower));

                            remainingSize-=16;
                        }

                        break;

                    case 8:
                    case 9:

                        // Takes every data byte of the structure as the name; zeroing
                        // remainingSize afterwards stops the skip step below from moving past
                        // bytes already read.
                        byte[] nameBytes = new byte[remainingSize];

                        buffer.get(nameBytes,0,remainingSize);

                        // Decoded with the platform default charset; trim removes padding and
                        // control characters at the ends.
                        String localName = new String(nameBytes).trim();

                        AppComposables.log("BlueScan",  "广播 localName = "+localName);


                        remainingSize=0;

                        break;

                    case 21:

                        while(true){

                            if(remainingSize<16){

                                break;
                            }

                            Long lower=buffer.getLong();
                            Long higher=buffer.getLong();

                            UUID uuid=new UUID(higher,lower);

                            AppComposables.log("BlueScan",  "广播 uuids = "+uuid);

                            remainingSize-=16;
                        }

                        break;

                    case 20:

                        while(true){
                            if(remainingSize<2){

                                break;
                            }

                            String uuid16=String.format("%08x-0000-1000-8000-00805f9b34fb",new Object[]{buffer.getShort()});

                            AppComposables.log("BlueScan",  "广播 uuids = "+UUID.fromString(uuid16));
                            remainingSize-=2;
                        }

                        break;

                    // manufacturer specific data (type 0xFF)
                    case -1:

                        // Only the two-byte little-endian company id is read and logged; the rest
                        // of the manufacturer payload is passed over by the skip step below.
                        if(remainingSize<2){

                            break;
                        }

                        AppComposables.log("BlueScan",  "广播 manufacturer = "+buffer.getShort());

                        remainingSize-=2;

                        break;

                    case 1:

                        if(remainingSize<1){

                            break;
                        }

                        byte flags=buffer.get();

                        AppComposables.log("BlueScan",  "广播 flags = "+flags);

                        remainingSize-=1;

                        break;

                    default:

                        break;
                }

                // Moves over bytes no case consumed, such as unknown types, a manufacturer
                // payload, or an odd tail of a UUID list, so the next read lands on a length byte.
                if(remainingSize>0){

                    buffer.position(buffer.position()+remainingSize);
                }

            }

            // Parsing ends here because the target branch has already sent its notification.
            return;

        }else{

            // 扫描到设备并通知
            AppComposables.log("BlueScan",  "扫描到的设备"+" device.name = "+device.getName()+"--address = "+device.getAddress());
            // With no target set, each named device is reported on every callback it appears in,
            // and the record is not parsed.
            BleScanner.notifyDeviceFound(this.scanner,device);
        }
    }
}
