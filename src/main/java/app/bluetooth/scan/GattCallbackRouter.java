/*
 * Receives every Android GATT callback and routes it to one of two owners chosen by the mode
 * field: a ScaleBleClient in mode 0, or an ELinkBleServer in the other modes. In scale mode the
 * connection runs as a chain: a successful connect requests an MTU, the MTU result starts service
 * discovery, discovery enables notification on the first configured characteristic and sets
 * connectState to 1, and descriptor writes then enable the remaining ones. Only then does
 * onCharacteristicChanged check the frame, drop repeats and switch on the command byte. Most
 * commands only log or post a listener event, but measurement frames are parsed into a
 * BodyMeasurement, enriched by the CSBiasAPI body composition call and posted through the
 * analyzer's Handler. In server mode each callback looks up the DeviceConnection for the
 * upper-case device address and lets it resume its queued commands or handle the data.
 */
package app.bluetooth.scan;

import session.ScaleSession;

import Lg.AppComposables;

import tasks.GattTask;

import body.BodyMeasurement;
import metrics.BodyMetricsUtil;
import metrics.ScaleConfig;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.shared.ScaleTask;
import app.util.AppHelpers;

import chipsea.bis.v23x242.CSBiasAPI;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

import connection.DeviceConnection;
import connection.GattCommand;

import scale.device.CallbackTask;
import scale.device.ListenerDispatcher;
import scale.device.ResultForwarder;
import scale.device.ScaleBytesAnalyzer;
import scale.device.ScaleProductHolder;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * One instance serves one owner: mode and target are set together, and each callback casts target
 * to ScaleBleClient when mode is 0 and to ELinkBleServer in the branch used for the other mode, so
 * a mismatched pair fails with a ClassCastException on the first callback.
 */
public final class GattCallbackRouter extends BluetoothGattCallback {
    /**
     * Mode value for the scale client; the switch statements below compare against the literal 0
     * rather than this constant.
     */
    public static final int SCALE_MODE = 0;
    /**
     * Read once at the start of each callback; it is public and not final, so a change takes
     * effect on the next callback.
     */
    public int mode;
    /**
     * Owner that receives the routed events, either a ScaleBleClient or an ELinkBleServer
     * depending on mode.
     */
    public final Object target;

    /**
     * Generic constructor; the caller must pass a target whose type matches the mode, as described
     * on the class.
     */
    public GattCallbackRouter(int i, Object obj) {
        super();
        this.mode = i;
        this.target = obj;
    }

    /**
     * Server-side constructor that fixes mode to 1, so every callback takes its server branch.
     */
    public GattCallbackRouter(ELinkBleServer eLinkBleServer) {
        this(1, eLinkBleServer);
    }

    /**
     * Handles notifications. In scale mode the frame is checked, de-duplicated and then dispatched
     * on its command byte; in any other mode the characteristic is handed to the DeviceConnection
     * for the sending device.
     */
    @Override
    public final void onCharacteristicChanged(final BluetoothGatt bluetoothGatt, final BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // Fields are copied to locals once, so the whole callback runs against one mode and one
        // target.
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic);
                ScaleBleClient scaleBleClient = (ScaleBleClient) target;
                // Frames are dropped until onServicesDiscovered has found the notify
                // characteristic and set connectState to 1, and after a disconnect or failure
                // moves it to 3.
                if (scaleBleClient.device == null || scaleBleClient.connectState != 1) {
                    return;
                }
                ScaleSession scaleSession = scaleBleClient.scaleSession;
                // A missing session means there is no analyzer to feed, so the frame is ignored
                // without logging.
                if (scaleSession != null) {
                    byte[] value = bluetoothGattCharacteristic.getValue();
                    AppComposables.log("ScaleProduct", "ScaleBlue--IDataReadWriteCallback-onCharacteristicChanged--读到-" + Arrays.toString(value));
                    // The analyzer carries the state shared between frames: the last accepted
                    // frame, the model name, the device id, the ready flag and the Handler used to
                    // deliver results.
                    ScaleBytesAnalyzer scaleBytesAnalyzer = ((ScaleProductHolder) scaleSession.productHolder).analyzer;
                    // At least four bytes are needed because the header, length and command bytes
                    // at indexes 0 to 2 are read before any payload.
                    if (value == null || value.length <= 3) {
                        AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-不能处理错误数据");
                        return;
                    }
                    // Every frame must start with the byte -115 (0x8D); other frames are rejected
                    // before the length check.
                    if (value[0] != -115) {
                        AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-数据包头不正确");
                        return;
                    }
                    // Byte 1 is the payload length as an unsigned value, and the frame adds 3
                    // bytes for header, length and command; for example value[1] = 16 requires a
                    // 19-byte frame.
                    if (value.length != (value[1] & 255) + 3) {
                        AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-数据长度不正确");
                        return;
                    }
                    AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-解析的数据=" + AppHelpers.bytesToHex(value));
                    // A frame identical to the previous accepted frame is dropped whatever its
                    // command, so a scale that repeats a notification is handled only once.
                    if (Arrays.equals(scaleBytesAnalyzer.lastData, value)) {
                        AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-解析的数据与上一次是重复的 屏蔽掉 return");
                        return;
                    }
                    // The reference is stored before the command is examined, so even frames that
                    // are only logged below count as the last frame for the repeat check.
                    scaleBytesAnalyzer.lastData = value;
                    // The command byte is masked to 0..255, so the comparisons below can use
                    // unsigned values such as 152 (0x98) instead of negative bytes.
                    final int cmdCode = value[2] & 255;
                    AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-cmdCode = " + Integer.toHexString(cmdCode));
                    // Results leave this callback only as Runnables posted to this Handler, so
                    // listeners run on the Handler's thread and not on the Bluetooth binder
                    // thread.
                    Handler handler = scaleBytesAnalyzer.handler;
                    // Clock frame: the payload holds the year in bytes 3 and 4, then month, day,
                    // hour, minute, second and one more byte, so this command needs a frame of at
                    // least 11 bytes.
                    if (cmdCode == 152) {
                        AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到当前时钟");
                        AppComposables.log("ScaleBytesAnalysis", "----onReceiveAlarmClock---receive scale clock.");
                        // The year is little-endian: value[3] = 0x10 and value[4] = 0x02 give
                        // 0x0210, which is 528.
                        int year = (value[4] & 255) << 8 | value[3] & 255;
                        int month = value[5] & 255;
                        int day = value[6] & 255;
                        int hour = value[7] & 255;
                        int minute = value[8] & 255;
                        int second = value[9] & 255;
                        int weekOfYear = value[10] & 255;
                        AppComposables.log("ScaleBytesAnalysis", "接收到时间=year:" + year + "month:" + month + "day:" + day + "hour:" + hour + "minute:" + minute + "second:" + second + "weekOfYear:" + weekOfYear);
                        // The calendar starts at the current instant, so fields not set here, such
                        // as milliseconds, keep the phone's current values; the month is reduced
                        // by one because Calendar months start at 0, and byte 10 is only logged.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, second);
                        long time = calendar.getTime().getTime();
                        // The scale clock is passed on as epoch milliseconds in the phone's
                        // default time zone.
                        handler.post(new CallbackTask(0, time, scaleBytesAnalyzer));
                        return;
                    }
                    // Listener event 4 is posted with no payload.
                    if (cmdCode == 169) {
                        AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-秤历史记录上传完毕消息");
                        handler.post(new ListenerDispatcher(scaleBytesAnalyzer, 4));
                        return;
                    }
                    // Upgrade responses of this command are only logged.
                    if (cmdCode == 170) {
                        AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-scaleOtaResponse 升级 " + AppHelpers.bytesToHex(value));
                        return;
                    }
                    // The ready flag makes the listener event 0 fire once: the first
                    // acknowledgement clears the flag and later ones are ignored until other code
                    // sets it again.
                    if (cmdCode == 176) {
                        AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-用户信息设置成功");
                        if (scaleBytesAnalyzer.ready) {
                            scaleBytesAnalyzer.ready = false;
                            handler.post(new ListenerDispatcher(scaleBytesAnalyzer, 0));
                            return;
                        }
                        return;
                    }
                    // Acknowledged but otherwise ignored.
                    if (cmdCode == 177) {
                        AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-秤响应无连接前测量结果响应");
                        return;
                    }
                    // Command 182 skips this block and goes straight to the shared measurement
                    // code below; every other command except 160 returns inside this block.
                    if (cmdCode != 182) {
                        if (cmdCode == 183) {
                            AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-绑定确认指令");
                            return;
                        }
                        // Remaining commands: 144 and 145 post listener events 1 and 2, 157 and
                        // 158 go to the analyzer's own parsers, 160 falls through to the shared
                        // code, and the rest are logged or ignored.
                        switch (cmdCode) {
                            case 144:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-秤已唤醒");
                                handler.post(new ListenerDispatcher(scaleBytesAnalyzer, 1));
                                return;
                            case 145:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-秤已休眠");
                                handler.post(new ListenerDispatcher(scaleBytesAnalyzer, 2));
                                return;
                            case 146:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-称重单位已经改变");
                                AppComposables.log("ScaleBytesAnalysis", "称重单位已经改变" + AppHelpers.bytesToHex(value));
                                return;
                            case 147:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到第n组闹钟");
                                return;
                            case 156:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到版本信息");
                                // Each version is a little-endian pair: bytes 3 and 4 give bleVer,
                                // then 5 and 6, 7 and 8, 9 and 10, so this frame must be at least
                                // 11 bytes; the values are only logged.
                                int bleVer = value[3] & 255 | (value[4] & 255) << 8;
                                int scaleVer = (value[6] & 255) << 8 | value[5] & 255;
                                int coefficientVer = (value[8] & 255) << 8 | value[7] & 255;
                                int arithmeticVer = (value[10] & 255) << 8 | value[9] & 255;
                                AppComposables.log("ScaleBytesAnalysis", "receive scale version info.bleVer:" + bleVer + "scaleVer:" + scaleVer + "coefficientVer:" + coefficientVer + "arithmeticVer:" + arithmeticVer);
                                return;
                            // Both commands are routed by model name: models in the first list go
                            // to parseMeasurement, models in the second to parsePacket with the
                            // command, and any other model name drops the frame.
                            case 157:
                            case 158:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到体脂肪测量结果  connectBluetoothName = " + scaleBytesAnalyzer.model);
                                AppComposables.log("ScaleBytesAnalysis", "走普通解析流程");
                                if (TextUtils.equals("Body Fat-B", scaleBytesAnalyzer.model) || TextUtils.equals(scaleBytesAnalyzer.model, "Body Fat-B1") || TextUtils.equals(scaleBytesAnalyzer.model, "Body Fat-B2") || TextUtils.equals(scaleBytesAnalyzer.model, "medisana") || !TextUtils.isEmpty(scaleBytesAnalyzer.model) && scaleBytesAnalyzer.model.toLowerCase().contains("lnv_11") || TextUtils.equals(scaleBytesAnalyzer.model, "GOQii Contour") || TextUtils.equals(scaleBytesAnalyzer.model, "DiaMan BGM") || TextUtils.equals(scaleBytesAnalyzer.model, "PIPISHOU SCALE") || TextUtils.equals(scaleBytesAnalyzer.model, "GOQii balance") || TextUtils.equals(scaleBytesAnalyzer.model, "Helement CB1") || TextUtils.equals(scaleBytesAnalyzer.model, "Bariatric Scale") || TextUtils.equals(scaleBytesAnalyzer.model, "truME")) {
                                    AppComposables.log("ScaleBytesAnalysis", "------解析的是 没有心率秤 connectBluetoothName=" + scaleBytesAnalyzer.model);
                                    scaleBytesAnalyzer.parseMeasurement(value);
                                    return;
                                }
                                // Unlike the first list, this condition calls contains on the
                                // model directly, so it needs a non-null model name.
                                if (TextUtils.equals(scaleBytesAnalyzer.model, "Body Fat-B16") || TextUtils.equals(scaleBytesAnalyzer.model, "Prozis Pulsar") || TextUtils.equals(scaleBytesAnalyzer.model, "Heart\u00a0Rate\u00a0Scale") || scaleBytesAnalyzer.model.contains("Heart")) {
                                    AppComposables.log("ScaleBytesAnalysis", "------解析的是 有心率秤 connectBluetoothName = " + scaleBytesAnalyzer.model);
                                    scaleBytesAnalyzer.parsePacket(value, cmdCode);
                                    return;
                                }
                                return;
                            // Leaving the switch with break reaches the measurement code after
                            // this block, which also handles 182.
                            case 160:
                                // first packet of a measurement, handled together with 182 below
                                break;
                            case 161:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到升级包应答");
                                return;
                            case 162:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-升级结果");
                                // Bytes 3 and 4 are only logged, so this command needs at least 5
                                // bytes.
                                int result = value[3] & 255;
                                int type = value[4] & 255;
                                AppComposables.log("ScaleBytesAnalysis", "--接收到升级结果 result:" + result + "   type = " + type);
                                return;
                            case 164:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-低电提示");
                                // Listener event 3 is posted with no payload.
                                handler.post(new ListenerDispatcher(scaleBytesAnalyzer, 3));
                                return;
                            case 165:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-测脂出错");
                                return;
                            case 166:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到修改闹钟ACK");
                                return;
                            case 167:
                                AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到OTA升级就绪消息");
                                return;
                            // Unknown commands are dropped silently.
                            default:
                                return;
                        }
                    }
                    // Only commands 160 and 182 reach this point.
                    AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到历史测量数据");
                    // The shared metrics instance keeps the latest SDK response in lastResponse;
                    // both branches below overwrite it for every frame they parse.
                    BodyMetricsUtil metricsUtil = BodyMetricsUtil.instance;
                    // Body water stays 0 unless the SDK values are used further down.
                    float bodyWater = 0.0F;
                    // Same model list as the one used for commands 157 and 158; for these models a
                    // 160 or 182 frame is parsed as one complete record, not as half of a pair.
                    if (TextUtils.equals("Body Fat-B", scaleBytesAnalyzer.model) || TextUtils.equals(scaleBytesAnalyzer.model, "Body Fat-B1") || TextUtils.equals(scaleBytesAnalyzer.model, "Body Fat-B2") || TextUtils.equals(scaleBytesAnalyzer.model, "medisana") || !TextUtils.isEmpty(scaleBytesAnalyzer.model) && scaleBytesAnalyzer.model.toLowerCase().contains("lnv_11") || TextUtils.equals(scaleBytesAnalyzer.model, "GOQii Contour") || TextUtils.equals(scaleBytesAnalyzer.model, "GOQii balance") || TextUtils.equals(scaleBytesAnalyzer.model, "Helement CB1") || TextUtils.equals(scaleBytesAnalyzer.model, "DiaMan BGM") || TextUtils.equals(scaleBytesAnalyzer.model, "PIPISHOU SCALE") || TextUtils.equals(scaleBytesAnalyzer.model, "Bariatric Scale") || TextUtils.equals(scaleBytesAnalyzer.model, "truME")) {
                        AppComposables.log("ScaleBytesAnalysis", "------解析的是 没有 没有 没有心率 秤 connectBluetoothName=" + scaleBytesAnalyzer.model);
                        String deviceName = scaleBytesAnalyzer.model;
                        BodyMeasurement measurement;
                        // The record reads up to byte 18, so shorter frames give a null
                        // measurement and nothing is posted.
                        if (value.length >= 19) {
                            AppComposables.log("ScaleAnalyzer", "----getMeasureResult解析的数据=" + AppHelpers.bytesToHex(value));
                            // The raw weight is in tenths: if combineBytes returns 705 from bytes
                            // 4 and 5, the value passed to convertWeight is 70.5, and that helper
                            // also receives the model name.
                            float weight = BodyMetricsUtil.convertWeight(BodyMetricsUtil.combineBytes(value[5], value[4]) / 10.0F, deviceName);
                            // Body fat is also in tenths, so a combined value of 215 becomes 21.5.
                            float bodyFat = BodyMetricsUtil.combineBytes(value[7], value[6]) / 10.0F;
                            int impedance = BodyMetricsUtil.combineBytes(value[17], value[16]);
                            int year = BodyMetricsUtil.combineBytes(value[9], value[8]);
                            int month = value[10] & 255;
                            int day = value[11] & 255;
                            int hour = value[12] & 255;
                            int minute = value[13] & 255;
                            int second = value[14] & 255;
                            // The measurement time is assembled from the frame's own date bytes,
                            // not from the phone clock, with each part after the year passed
                            // through padTwoDigits.
                            String measureTime = year + "-" + BodyMetricsUtil.padTwoDigits("" + month) + "-"
                                    + BodyMetricsUtil.padTwoDigits("" + day) + " "
                                    + BodyMetricsUtil.padTwoDigits("" + hour) + ":"
                                    + BodyMetricsUtil.padTwoDigits("" + minute) + ":"
                                    + BodyMetricsUtil.padTwoDigits("" + second);
                            // The record counts as valid only when byte 18 is 170 (0xAA).
                            boolean valid = (value[18] & 255) == 170;
                            // User details come from the ScaleConfig singleton, so a record is
                            // tagged with the profile currently stored on the phone, not with
                            // anything sent in the frame.
                            ScaleConfig userProfile = ScaleConfig.getInstance();
                            measurement = new BodyMeasurement();
                            measurement.userName = (String) userProfile.name;
                            int sex = measurement.sex = userProfile.sex;
                            int height = measurement.height = userProfile.height;
                            int userType = measurement.userType = userProfile.userId;
                            int age = userProfile.age;
                            measurement.age = age;
                            measurement.measureTime = measureTime;
                            measurement.impedance = impedance;
                            // the body composition SDK accepts ages from 18 to 80
                            int sdkAge;
                            // Worked example: an age of 15 is sent as 18, 85 as 80, and 40
                            // unchanged; the measurement still keeps the real age set just above.
                            if (age < 18) {
                                sdkAge = 18;
                            } else {
                                sdkAge = 80;
                                if (age <= 80) {
                                    sdkAge = age;
                                }
                            }
                            // The SDK receives height, weight and impedance multiplied by 10, for
                            // example a height of 170 as 1700 and a weight of 70.5 as 705, with
                            // the sex flag inverted by 1 - sex; the response is also stored in
                            // metricsUtil.lastResponse.
                            CSBiasAPI.CSBisV23x242Resp resp = metricsUtil.lastResponse = CSBiasAPI.cs_bis_v23x242(2,
                                    height * 10, (int) (weight * 10.0F), impedance * 10,
                                    1 - sex, sdkAge, userType);
                            float bmr;
                            float visceralFat;
                            float skeletalMuscle;
                            float softLeanMass;
                            float boneMass;
                            int bodyAge;
                            int score;
                            float protein;
                            // After the clamp sdkAge is always at least 18, so whether SDK values
                            // are used depends on body fat being above zero; otherwise every
                            // derived value is zero.
                            if (bodyFat > 0.0F && sdkAge >= 18) {
                                CSBiasAPI.CSBisDataV23x242 data = resp.data;
                                bodyWater = (float) data.bwp;
                                bmr = (float) data.bmr;
                                visceralFat = (float) data.vfr;
                                skeletalMuscle = (float) data.smm;
                                softLeanMass = (float) data.slm;
                                boneMass = (float) data.bmc;
                                bodyAge = (int) data.ma;
                                // keep the body age within 10 years of the real age
                                if (Math.abs(bodyAge - sdkAge) > 10) {
                                    if (bodyAge > sdkAge) {
                                        bodyAge = sdkAge + 10;
                                    } else {
                                        bodyAge = sdkAge - 10;
                                    }
                                }
                                // Floor at zero, so no negative body age is stored.
                                if (bodyAge < 0) {
                                    bodyAge = 0;
                                }
                                // lastResponse was set from resp at the SDK call above, so this
                                // reads the same response again.
                                CSBiasAPI.CSBisDataV23x242 lastData = metricsUtil.lastResponse.data;
                                float proteinMass = (float) lastData.pm;
                                score = (int) lastData.sbc;
                                // Protein is turned into a rate from the SDK protein mass and the
                                // converted weight.
                                protein = BodyMetricsUtil.calcProteinRate(proteinMass, weight);
                            } else {
                                protein = 0.0F;
                                bmr = 0.0F;
                                visceralFat = 0.0F;
                                skeletalMuscle = 0.0F;
                                softLeanMass = 0.0F;
                                boneMass = 0.0F;
                                bodyAge = 0;
                                score = 0;
                            }
                            // BMI uses the profile height, not any value from the frame.
                            float bmi = BodyMetricsUtil.calcBmi(weight, measurement.height);
                            AppComposables.log("ScaleAnalyzer", "---------BMI的值 weight =" + weight
                                    + "---height=" + measurement.height + "----BMI=" + bmi);
                            // Every numeric field goes through the same display conversion before
                            // it is stored on the measurement.
                            measurement.bodyFat = BodyMetricsUtil.toDisplayValue(bodyFat);
                            measurement.weight = BodyMetricsUtil.toDisplayValue(weight);
                            measurement.bodyWater = BodyMetricsUtil.toDisplayValue(bodyWater);
                            measurement.bmr = BodyMetricsUtil.toDisplayValue(bmr);
                            measurement.visceralFat = BodyMetricsUtil.toDisplayValue(visceralFat);
                            measurement.softLeanMass = BodyMetricsUtil.toDisplayValue(softLeanMass);
                            measurement.skeletalMuscle = BodyMetricsUtil.toDisplayValue(skeletalMuscle);
                            measurement.boneMass = BodyMetricsUtil.toDisplayValue(boneMass);
                            measurement.bodyAge = BodyMetricsUtil.toDisplayValue(bodyAge);
                            measurement.score = BodyMetricsUtil.toDisplayValue(score);
                            measurement.protein = BodyMetricsUtil.toDisplayValue(protein);
                            measurement.bmi = BodyMetricsUtil.toDisplayValue(bmi);
                            // Units are fixed strings; weight is labelled kg after convertWeight.
                            measurement.percentUnit = "%";
                            measurement.weightUnit = "kg";
                            measurement.valid = valid;
                        } else {
                            measurement = null;
                        }
                        // deviceId and model are copied from the analyzer so listeners can tell
                        // which scale produced the record, and the ResultForwarder is posted with
                        // 0 as its third argument.
                        if (measurement != null) {
                            measurement.deviceId = scaleBytesAnalyzer.deviceId;
                            measurement.model = scaleBytesAnalyzer.model;
                            handler.post(new ResultForwarder(scaleBytesAnalyzer, measurement, 0));
                        }
                    } else if (TextUtils.equals(scaleBytesAnalyzer.model, "Body Fat-B16") || TextUtils.equals(scaleBytesAnalyzer.model, "Prozis Pulsar") || TextUtils.equals(scaleBytesAnalyzer.model, "Heart\u00a0Rate\u00a0Scale") || scaleBytesAnalyzer.model.contains("Heart")) {
                        // heart rate scales split the result into two packets that are joined in PACKET_BUFFER
                        byte[] buffer = ScaleBytesAnalyzer.packetBuffer;
                        // The first frame must be exactly 19 bytes; a wrong length is logged and
                        // the buffer is left as it was.
                        if (cmdCode == 160) {
                            AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-脂肪测量结果(第1包)" + AppHelpers.bytesToHex(value));
                            if (value.length != 19) {
                                AppComposables.log("ScaleBytesAnalysis", "第1包长度不等于19 是错误的包");
                            } else {
                                // Payload bytes 3 to 17 of the first frame fill buffer positions 0
                                // to 14, so buffer index k holds frame byte k + 3.
                                System.arraycopy(value, 3, buffer, 0, 15);
                            }
                        } else if (cmdCode == 182) {
                            // The second frame must be exactly 12 bytes, and only this frame
                            // produces a measurement.
                            AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-脂肪测量结果(第2包)" + AppHelpers.bytesToHex(value));
                            if (value.length != 12) {
                                AppComposables.log("ScaleBytesAnalysis", "第2包长度不等于12 是错误的包");
                            } else {
                                // Payload bytes 3 to 10 go to buffer positions 15 to 22, so the
                                // buffer must hold at least 23 bytes; positions 0 to 14 are
                                // whatever the last accepted first frame left there, since the
                                // buffer is a static field of ScaleBytesAnalyzer.
                                System.arraycopy(value, 3, buffer, 15, 8);
                                String deviceName = scaleBytesAnalyzer.model;
                                AppComposables.log("ScaleAnalyzer", "----getMeasureResult解析的数据=" + AppHelpers.bytesToHex(buffer));
                                // Buffer offsets map back to the frames: the year at buffer 7 and
                                // 8 came from first-frame bytes 10 and 11, and the weight at
                                // buffer 15 and 16 from second-frame bytes 3 and 4.
                                int year = BodyMetricsUtil.combineBytes(buffer[8], buffer[7]);
                                int month = buffer[9] & 255;
                                int day = buffer[10] & 255;
                                int hour = buffer[11] & 255;
                                int minute = buffer[12] & 255;
                                int second = buffer[13] & 255;
                                float weight = BodyMetricsUtil.convertWeight(BodyMetricsUtil.combineBytes(buffer[16], buffer[15]) / 10.0F, deviceName);
                                float bodyFat = BodyMetricsUtil.combineBytes(buffer[18], buffer[17]) / 10.0F;
                                int impedance = BodyMetricsUtil.combineBytes(buffer[20], buffer[19]);
                                // The heart rate is one unsigned byte taken from second-frame byte
                                // 9.
                                int heartRate = buffer[21] & 255;
                                String measureTime = year + "-" + BodyMetricsUtil.padTwoDigits("" + month) + "-"
                                        + BodyMetricsUtil.padTwoDigits("" + day) + " "
                                        + BodyMetricsUtil.padTwoDigits("" + hour) + ":"
                                        + BodyMetricsUtil.padTwoDigits("" + minute) + ":"
                                        + BodyMetricsUtil.padTwoDigits("" + second);
                                int sdkImpedance;
                                // Only the exact names Body Fat-B16 and the heart rate name with
                                // non-breaking spaces get the impedance conversion; every other
                                // heart rate model sends the raw impedance to the SDK.
                                if (!TextUtils.equals(deviceName, "Body Fat-B16") && !TextUtils.equals(deviceName, "Heart\u00a0Rate\u00a0Scale")) {
                                    sdkImpedance = impedance;
                                } else {
                                    AppComposables.log("ScaleAnalyzer", "收到的阻抗=" + impedance);
                                    // Worked example with impedanceOffset 0: an impedance of 500
                                    // gives (50000 + 10000) / 103 = 582 in integer division.
                                    int measuredImpedance = (impedance * 100 + 10000) / 103 - ScaleConfig.getInstance().impedanceOffset;
                                    AppComposables.log("ScaleAnalyzer", "实测阻抗=" + measuredImpedance);
                                    // Continuing the example with a weight of 70.0: (2800 + 34920
                                    // + 10000) / 100 = 477.2, which is cast to 477; the
                                    // measurement still stores the received 500.
                                    sdkImpedance = (int) ((40.0F * weight + measuredImpedance * 60 + 10000.0F) * 1.0 / 100.0);
                                    AppComposables.log("ScaleAnalyzer", "传入sdk的 加密阻抗=" + sdkImpedance);
                                }
                                ScaleConfig userProfile = ScaleConfig.getInstance();
                                BodyMeasurement measurement = new BodyMeasurement();
                                measurement.userName = (String) userProfile.name;
                                int sex = measurement.sex = userProfile.sex;
                                int height = measurement.height = userProfile.height;
                                int userType = measurement.userType = userProfile.userId;
                                int age = userProfile.age;
                                measurement.age = age;
                                measurement.measureTime = measureTime;
                                measurement.impedance = impedance;
                                // the body composition SDK accepts ages from 18 to 80
                                if (age < 18) {
                                    age = 18;
                                } else if (age > 80) {
                                    age = 80;
                                }
                                // The converted impedance is multiplied by 10 like the other SDK
                                // inputs, so 477 is passed as 4770.
                                CSBiasAPI.CSBisV23x242Resp resp = CSBiasAPI.cs_bis_v23x242(2,
                                        height * 10, (int) (weight * 10.0F), sdkImpedance * 10,
                                        1 - sex, age, userType);
                                metricsUtil.lastResponse = resp;
                                float visceralFat;
                                float skeletalMuscle;
                                float softLeanMass;
                                float boneMass;
                                float bmr;
                                int score;
                                float protein;
                                int bodyAge;
                                // As in the first branch, age is at least 18 after the clamp, so a
                                // positive body fat decides whether the SDK values are used.
                                if (bodyFat > 0.0F && age >= 18) {
                                    CSBiasAPI.CSBisDataV23x242 data = resp.data;
                                    bodyWater = (float) data.bwp;
                                    bmr = (float) data.bmr;
                                    visceralFat = (float) data.vfr;
                                    skeletalMuscle = (float) data.smm;
                                    softLeanMass = (float) data.slm;
                                    boneMass = (float) data.bmc;
                                    int metabolicAge = (int) data.ma;
                                    // keep the body age within 10 years of the real age
                                    if (Math.abs(metabolicAge - age) > 10) {
                                        if (metabolicAge > age) {
                                            metabolicAge = age + 10;
                                        } else {
                                            metabolicAge = age - 10;
                                        }
                                    }
                                    // A metabolic age below zero is stored as 0.
                                    bodyAge = metabolicAge < 0 ? 0 : metabolicAge;
                                    // Reads the same response just assigned to lastResponse.
                                    CSBiasAPI.CSBisDataV23x242 lastData = metricsUtil.lastResponse.data;
                                    float proteinMass = (float) lastData.pm;
                                    score = (int) lastData.sbc;
                                    protein = BodyMetricsUtil.calcProteinRate(proteinMass, weight);
                                } else {
                                    protein = 0.0F;
                                    visceralFat = 0.0F;
                                    skeletalMuscle = 0.0F;
                                    softLeanMass = 0.0F;
                                    boneMass = 0.0F;
                                    bmr = 0.0F;
                                    score = 0;
                                    bodyAge = 0;
                                }
                                float bmi = BodyMetricsUtil.calcBmi(weight, measurement.height);
                                AppComposables.log("ScaleAnalyzer", "---------BMI的值 weight =" + weight
                                        + "---height=" + measurement.height + "----BMI=" + bmi);
                                measurement.bodyFat = BodyMetricsUtil.toDisplayValue(bodyFat);
                                measurement.weight = BodyMetricsUtil.toDisplayValue(weight);
                                measurement.bodyWater = BodyMetricsUtil.toDisplayValue(bodyWater);
                                measurement.bmr = BodyMetricsUtil.toDisplayValue(bmr);
                                measurement.visceralFat = BodyMetricsUtil.toDisplayValue(visceralFat);
                                measurement.softLeanMass = BodyMetricsUtil.toDisplayValue(softLeanMass);
                                measurement.skeletalMuscle = BodyMetricsUtil.toDisplayValue(skeletalMuscle);
                                measurement.boneMass = BodyMetricsUtil.toDisplayValue(boneMass);
                                measurement.bodyAge = BodyMetricsUtil.toDisplayValue(bodyAge);
                                measurement.score = BodyMetricsUtil.toDisplayValue(score);
                                measurement.protein = BodyMetricsUtil.toDisplayValue(protein);
                                measurement.bmi = BodyMetricsUtil.toDisplayValue(bmi);
                                measurement.percentUnit = "%";
                                measurement.weightUnit = "kg";
                                // Heart rate is set only in this branch.
                                measurement.heartRate = BodyMetricsUtil.toDisplayValue(heartRate);
                                // This branch marks every record valid, unlike the first branch,
                                // which checks a flag byte.
                                measurement.valid = true;
                                measurement.deviceId = scaleBytesAnalyzer.deviceId;
                                measurement.model = scaleBytesAnalyzer.model;
                                // Posted with 1 as the third argument, where the first branch uses
                                // 0.
                                handler.post(new ResultForwarder(scaleBytesAnalyzer, measurement, 1));
                            }
                        }
                    }
                    // Shared measurement handling ends here for every model; models in neither
                    // list ignore 160 and 182.
                    return;
                }
                return;
            // Server mode: the connection is found by the upper-case device address, and events
            // for addresses with no DeviceConnection are dropped.
            default:
                String upperCase = bluetoothGatt.getDevice().getAddress().toUpperCase();
                DeviceConnection deviceConnection = (DeviceConnection) ((ELinkBleServer) target).G.get(upperCase);
                if (deviceConnection != null) {
                    deviceConnection.onDataReceived(bluetoothGattCharacteristic);
                    return;
                }
                return;
        }
    }

    /**
     * Read results: scale mode only logs the value with its status, while server mode first
     * releases the connection for its next command and then hands over the value.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        switch (this.mode) {
            case 0:
                super.onCharacteristicRead(bluetoothGatt, bluetoothGattCharacteristic, status);
                AppComposables.log(((ScaleBleClient) this.target).tag, "received--------------onCharacteristicRead---------------status = " + status + "\n" + AppHelpers.bytesToHex(bluetoothGattCharacteristic.getValue()));
                return;
            default:
                // Same lookup rule as the other server branches, so the address must be stored
                // under its upper-case form.
                String upperCase = bluetoothGatt.getDevice().getAddress().toUpperCase();
                DeviceConnection deviceConnection = (DeviceConnection) ((ELinkBleServer) this.target).G.get(upperCase);
                if (deviceConnection != null) {
                    // Removing pending message 4 and clearing busy mark the connection free;
                    // message 1 is sent only when none is queued, so repeated callbacks do not
                    // stack copies of it.
                    deviceConnection.handler.removeMessages(4);
                    deviceConnection.busy = false;
                    if (!deviceConnection.handler.hasMessages(1)) {
                        deviceConnection.handler.sendEmptyMessage(1);
                    }
                    // The data is delivered after the connection has been released, so a handler
                    // of this data can queue a new command at once.
                    deviceConnection.onDataReceived(bluetoothGattCharacteristic);
                    return;
                }
                return;
        }
    }

    /**
     * Write completions drive the server's command queue; other modes only call the superclass.
     */
    @Override
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 1:
                String upperCase = bluetoothGatt.getDevice().getAddress().toUpperCase();
                DeviceConnection deviceConnection = (DeviceConnection) ((ELinkBleServer) target).G.get(upperCase);
                if (deviceConnection != null) {
                    deviceConnection.handler.removeMessages(4);
                    // The next command is taken from the tail of the deque and sent at once
                    // without clearing busy, so queued commands go out back to back.
                    if (deviceConnection.commandQueue.size() > 0) {
                        GattCommand gattCommand = (GattCommand) deviceConnection.commandQueue.pollLast();
                        deviceConnection.sendCommand(gattCommand);
                        return;
                    } else {
                        // With an empty queue the connection is marked free and message 1 is sent
                        // unless one is already pending.
                        deviceConnection.busy = false;
                        if (!deviceConnection.handler.hasMessages(1)) {
                            deviceConnection.handler.sendEmptyMessage(1);
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, status);
                return;
        }
    }

    /**
     * Tracks link changes; in scale mode a connect starts the setup chain and any failure or
     * disconnect closes the GATT and reports once.
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                super.onConnectionStateChange(bluetoothGatt, status, newState);
                ScaleBleClient scaleBleClient = (ScaleBleClient) target;
                AppComposables.log(scaleBleClient.tag, "---蓝牙连接状态, status:" + status + ",new status:" + newState);
                // Status 0 is BluetoothGatt.GATT_SUCCESS; newState 2 is STATE_CONNECTED and 0 is
                // STATE_DISCONNECTED, and other states such as connecting are ignored.
                if (status == 0) {
                    if (newState != 2) {
                        if (newState == 0) {
                            AppComposables.log(scaleBleClient.tag, "收到蓝牙状态0断开");
                            // The GATT is closed before the debounce check, so even a disconnect
                            // that is not reported releases its handle.
                            bluetoothGatt.close();
                            long currentTimeMillis = System.currentTimeMillis();
                            // Reports closer than 800 ms are merged: a disconnect at time 1000 is
                            // reported, and another at 1500 only closes its GATT, because 1500 -
                            // 1000 is not above 800.
                            if (currentTimeMillis - scaleBleClient.lastDisconnectTime > 800) {
                                scaleBleClient.lastDisconnectTime = currentTimeMillis;
                                scaleBleClient.connectState = 3;
                                Handler handler = scaleBleClient.handler;
                                if (handler != null) {
                                    handler.sendEmptyMessageDelayed(3, 0L);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // The setup chain continues in onMtuChanged, which starts service discovery;
                    // the MTU request goes through the client's stored GATT, not the callback
                    // parameter.
                    if (bluetoothGatt != null) {
                        scaleBleClient.bluetoothGatt.requestMtu(32);
                        // connectState 2 marks the link as up but not ready;
                        // onCharacteristicChanged still drops frames until discovery sets it to 1.
                        scaleBleClient.connectState = 2;
                        BluetoothDevice bluetoothDevice = scaleBleClient.device;
                        Handler handler2 = scaleBleClient.handler;
                        if (handler2 != null) {
                            // Message 4 carries the client's BluetoothDevice as obj.
                            Message obtainMessage = handler2.obtainMessage();
                            obtainMessage.what = 4;
                            obtainMessage.obj = bluetoothDevice;
                            scaleBleClient.handler.sendMessage(obtainMessage);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Any non-zero status is treated as a disconnect whatever newState says, with the
                // same close and 800 ms debounce.
                AppComposables.log(scaleBleClient.tag, "收到蓝牙其他状态断开");
                bluetoothGatt.close();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - scaleBleClient.lastDisconnectTime > 800) {
                    scaleBleClient.lastDisconnectTime = currentTimeMillis2;
                    scaleBleClient.connectState = 3;
                    Handler handler3 = scaleBleClient.handler;
                    if (handler3 != null) {
                        handler3.sendEmptyMessageDelayed(3, 0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The whole server branch is inside a NullPointerException handler, so a missing
                // device or field ends the callback with a stack trace instead of crashing the
                // binder thread.
                try {
                    int ignored = ELinkBleServer.c0;
                    bluetoothGatt.getDevice().getAddress();
                    ((ELinkBleServer) target).K.removeMessages(7);
                    String upperCase = bluetoothGatt.getDevice().getAddress().toUpperCase();
                    if (status == 0) {
                        // A connect counts as new only when this GATT differs from the one stored
                        // in Y, so a repeated connect callback for the same GATT falls through to
                        // the disconnect check and does nothing.
                        boolean newConnection = newState == 2 && ((ELinkBleServer) target).Y != bluetoothGatt;
                        bluetoothGatt.toString();
                        Objects.toString(((ELinkBleServer) target).Y);
                        if (newConnection) {
                            ((ELinkBleServer) target).K.removeMessages(5);
                            ((ELinkBleServer) target).Y = bluetoothGatt;
                            // The GATT is stored in Y and sent as message 5 after 100 ms; any
                            // earlier message 5 was removed first, so only the latest connect is
                            // handled.
                            Message obtain = Message.obtain();
                            obtain.what = 5;
                            obtain.obj = bluetoothGatt;
                            ((ELinkBleServer) target).K.sendMessageDelayed(obtain, 100L);
                            ((ELinkBleServer) target).g(new ScaleTask(this, 26, upperCase));
                            return;
                        }
                        // Disconnects are debounced by 500 ms against the time stored in W, which
                        // is updated before a.
                        if (newState == 0 && System.currentTimeMillis() - ((ELinkBleServer) target).W > 500) {
                            bluetoothGatt.toString();
                            // T and V are cleared only when T belongs to the same address.
                            if (((ELinkBleServer) target).T != null && upperCase.equals(((ELinkBleServer) target).T.getDevice().getAddress())) {
                                ((ELinkBleServer) target).T = null;
                                ((ELinkBleServer) target).V = null;
                            }
                            ((ELinkBleServer) target).W = System.currentTimeMillis();
                            ELinkBleServer.a((ELinkBleServer) target, upperCase, status, bluetoothGatt);
                            return;
                        }
                        return;
                    }
                    // Non-zero status: the same clearing of T and V, with the address upper-cased
                    // for the comparison, then a is called without any debounce.
                    if (((ELinkBleServer) target).T != null && upperCase.equals(((ELinkBleServer) target).T.getDevice().getAddress().toUpperCase())) {
                        ((ELinkBleServer) target).T = null;
                        ((ELinkBleServer) target).V = null;
                    }
                    ELinkBleServer.a((ELinkBleServer) target, upperCase, status, bluetoothGatt);
                    return;
                } catch (NullPointerException e) {
                    int ignored = ELinkBleServer.c0;
                    e.toString();
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Both branches only call the superclass.
     */
    @Override
    public final void onDescriptorRead(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        switch (this.mode) {
            case 1:
                super.onDescriptorRead(bluetoothGatt, bluetoothGattDescriptor, status);
                return;
            default:
                super.onDescriptorRead(bluetoothGatt, bluetoothGattDescriptor, status);
                return;
        }
    }

    /**
     * Descriptor writes: scale mode uses each success to enable the remaining notify
     * characteristics and report progress, while server mode forwards successful writes to the
     * connection.
     */
    @Override
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, status);
                ScaleBleClient scaleBleClient = (ScaleBleClient) target;
                AppComposables.log(scaleBleClient.tag, "--------------onDescriptorWrite---------------status = " + status);
                // A failed write ends setup: connectState 3 and message 3 are sent, the same
                // signal as a disconnect.
                if (status != 0) {
                    AppComposables.log(scaleBleClient.tag, "onDescriptorWrite, status not 0, do disconnect.");
                    scaleBleClient.connectState = 3;
                    Handler handler = scaleBleClient.handler;
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(3, 0L);
                        return;
                    }
                    return;
                }
                // The characteristic UUID tells notifyNext which entry of deviceReadNotifyUUIDs
                // was just enabled.
                UUID uuid = bluetoothGattDescriptor.getCharacteristic().getUuid();
                AppComposables.log(scaleBleClient.tag, "-----onDescriptorWrite------UUID = " + uuid + ", deviceReadNotifyUUIDs.length = " + scaleBleClient.deviceReadNotifyUUIDs.length);
                // notifyNext is called for each index from 1 to 3 that exists in the array, so at
                // most four notify characteristics are handled.
                if (scaleBleClient.deviceReadNotifyUUIDs.length > 1) {
                    ScaleBleClient.notifyNext(scaleBleClient, uuid, 1);
                }
                if (scaleBleClient.deviceReadNotifyUUIDs.length > 2) {
                    ScaleBleClient.notifyNext(scaleBleClient, uuid, 2);
                }
                if (scaleBleClient.deviceReadNotifyUUIDs.length > 3) {
                    ScaleBleClient.notifyNext(scaleBleClient, uuid, 3);
                }
                // Message 2 with the device is sent after every successful descriptor write, so a
                // client with several notify characteristics receives it more than once.
                BluetoothDevice bluetoothDevice = scaleBleClient.device;
                Handler handler2 = scaleBleClient.handler;
                if (handler2 != null) {
                    Message obtainMessage = handler2.obtainMessage();
                    obtainMessage.what = 2;
                    obtainMessage.obj = bluetoothDevice;
                    scaleBleClient.handler.sendMessage(obtainMessage);
                    return;
                }
                return;
            default:
                String upperCase = bluetoothGatt.getDevice().getAddress().toUpperCase();
                // Failed writes are dropped in server mode without any notice to the connection.
                if (status == 0) {
                    DeviceConnection deviceConnection = (DeviceConnection) ((ELinkBleServer) target).G.get(upperCase);
                    if (deviceConnection != null) {
                        deviceConnection.onDescriptorWritten(bluetoothGattDescriptor);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * MTU result: scale mode starts service discovery, while server mode releases the connection
     * for its next command.
     */
    @Override
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                super.onMtuChanged(bluetoothGatt, mtu, status);
                // Only a successful MTU change starts discovery; on failure the chain stops after
                // the log and connectState stays at 2.
                if (status == 0) {
                    ScaleBleClient scaleBleClient = (ScaleBleClient) target;
                    AppComposables.log(scaleBleClient.tag, "设置蓝牙接收长度成功 MTU = " + mtu);
                    boolean discoverServices = bluetoothGatt.discoverServices();
                    AppComposables.log(scaleBleClient.tag, "---onConnectionStateChange, ----> gatt.discoverServices() success = " + discoverServices);
                    return;
                }
                AppComposables.log(((ScaleBleClient) target).tag, "设置蓝牙接收长度失敗");
                return;
            default:
                super.onMtuChanged(bluetoothGatt, mtu, status);
                // Same release sequence as after a read: clear message 4 and busy, then send
                // message 1 unless one is already pending.
                if (status == 0) {
                    String upperCase = bluetoothGatt.getDevice().getAddress().toUpperCase();
                    DeviceConnection deviceConnection = (DeviceConnection) ((ELinkBleServer) this.target).G.get(upperCase);
                    if (deviceConnection != null) {
                        deviceConnection.handler.removeMessages(4);
                        deviceConnection.busy = false;
                        if (!deviceConnection.handler.hasMessages(1)) {
                            deviceConnection.handler.sendEmptyMessage(1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * RSSI results are used in server mode only to release the connection; the rssi value is not
     * passed on.
     */
    @Override
    public final void onReadRemoteRssi(BluetoothGatt bluetoothGatt, int rssi, int status) {
        switch (this.mode) {
            case 1:
                if (status == 0) {
                    String upperCase = bluetoothGatt.getDevice().getAddress().toUpperCase();
                    DeviceConnection deviceConnection = (DeviceConnection) ((ELinkBleServer) this.target).G.get(upperCase);
                    if (deviceConnection != null) {
                        deviceConnection.handler.removeMessages(4);
                        deviceConnection.busy = false;
                        if (!deviceConnection.handler.hasMessages(1)) {
                            deviceConnection.handler.sendEmptyMessage(1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onReadRemoteRssi(bluetoothGatt, rssi, status);
                return;
        }
    }

    /**
     * Both branches call the superclass; mode 1 also reads c0.
     */
    @Override
    public final void onReliableWriteCompleted(BluetoothGatt bluetoothGatt, int status) {
        switch (this.mode) {
            case 1:
                super.onReliableWriteCompleted(bluetoothGatt, status);
                int ignored = ELinkBleServer.c0;
                return;
            default:
                super.onReliableWriteCompleted(bluetoothGatt, status);
                return;
        }
    }

    /**
     * Service discovery: scale mode finds the configured service and enables notification on its
     * first characteristic, while server mode hands the result to g.
     */
    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                super.onServicesDiscovered(bluetoothGatt, status);
                ScaleBleClient scaleBleClient = (ScaleBleClient) target;
                AppComposables.log(scaleBleClient.tag, "---onServicesDiscovered status = " + status);
                // Failed discovery is reported like a disconnect: connectState 3 and message 3.
                if (status != 0) {
                    AppComposables.log(scaleBleClient.tag, "---onServicesDiscovered status != BluetoothGatt.GATT_SUCCESS");
                    scaleBleClient.connectState = 3;
                    Handler handler = scaleBleClient.handler;
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(3, 0L);
                        return;
                    }
                    return;
                }
                List<BluetoothGattService> services = bluetoothGatt.getServices();
                AppComposables.log(scaleBleClient.tag, "-----onServicesDiscovered-------比较的serviceUUID = " + scaleBleClient.serviceUUID);
                // serviceUUID is matched as a substring of each full UUID string, and the loop
                // keeps the last match when several services match.
                String matchedUuid = "";
                for (BluetoothGattService bluetoothGattService : services) {
                    String uuid = bluetoothGattService.getUuid().toString();
                    AppComposables.log(scaleBleClient.tag, "-----onServicesDiscovered-------service uuid:" + uuid);
                    if (uuid.contains(scaleBleClient.serviceUUID)) {
                        AppComposables.log(scaleBleClient.tag, "-----onServicesDiscovered-------service uuid: 匹配成功 serviceUUID = ".concat(uuid));
                        matchedUuid = uuid;
                    }
                }
                // With no match the method only logs and returns, leaving connectState at 2, so no
                // frames are accepted.
                if (TextUtils.isEmpty(matchedUuid)) {
                    AppComposables.log(scaleBleClient.tag, "-----onServicesDiscovered-------service没找到: 匹配失败");
                    return;
                }
                scaleBleClient.gattService = null;
                BluetoothGattService service = bluetoothGatt.getService(UUID.fromString(matchedUuid));
                scaleBleClient.gattService = service;
                // getService returned null for a matched string: message 3 is sent and
                // connectState moves to 3.
                if (service == null) {
                    AppComposables.log(scaleBleClient.tag, "---------service-----匹配失败");
                    Handler handler2 = scaleBleClient.handler;
                    if (handler2 != null) {
                        handler2.sendEmptyMessageDelayed(3, 0L);
                    }
                    scaleBleClient.connectState = 3;
                    return;
                }
                AppComposables.log(scaleBleClient.tag, "---------service-----匹配成功");
                // Entry 0 of deviceReadNotifyUUIDs is the first characteristic to enable; the rest
                // follow from onDescriptorWrite.
                BluetoothGattCharacteristic characteristic = scaleBleClient.gattService.getCharacteristic(UUID.fromString(scaleBleClient.deviceReadNotifyUUIDs[0]));
                if (characteristic != null) {
                    // connectState becomes 1 before enableNotify, so notification frames are
                    // accepted from this point.
                    scaleBleClient.connectState = 1;
                    scaleBleClient.enableNotify(characteristic);
                    return;
                }
                // A missing characteristic is only logged; no disconnect is signalled and the
                // state stays at 2.
                AppComposables.log(scaleBleClient.tag, "---------service-----characteristic = null 出现异常");
                return;
            default:
                // On success Y is cleared and a GattTask with this router, the GATT, the status
                // and the code 7 is handed to g; failures only read c0.
                if (status == 0) {
                    ((ELinkBleServer) target).Y = null;
                    ((ELinkBleServer) target).g(new GattTask(this, bluetoothGatt, status, 7));
                    return;
                }
                int ignored = ELinkBleServer.c0;
                return;
        }
    }
}
