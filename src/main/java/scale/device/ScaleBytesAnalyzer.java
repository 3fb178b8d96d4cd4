/*
 * Decodes body-fat scale result packets into ScaleResult objects and posts them, wrapped in
 * ResultPoster, to handler so the listener is called on that Handler's thread. parsePacket
 * assembles a two-packet B16 reading in the static packetBuffer, which every instance shares, and
 * computes only when the second packet arrives; parseMeasurement decodes one packet of at least 19
 * bytes. Both take sex, height, age and user id from the ScaleConfig singleton, call
 * CSBiasAPI.cs_bis_v23x242 with scaled values, and write lastMeasureTime, which parseMeasurement
 * uses to drop readings within 6 seconds of the last one. handler must be set before either method
 * posts.
 */
package scale.device;

import android.os.Handler;
import android.text.TextUtils;

import chipsea.bis.v23x242.CSBiasAPI;

import clock.TimeSource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import listener.ScaleListener;

import metrics.BodyMetricsUtil;
import metrics.ScaleConfig;
import metrics.ScaleResult;

import app.util.AppHelpers;

/**
 * 蓝牙体脂秤测量结果字节解析：B16 的分段结果包由 {@link #parsePacket} 拼装解析，
 * 完整的测量结果包由 {@link #parseMeasurement} 解析，
 * 解析出的 {@link ScaleResult} 经 {@link #handler} post 给 {@link #listener}。
 */
public final class ScaleBytesAnalyzer {

    /**
     * B16 体脂秤第 1+2 包的 23 字节拼装缓存。
     * 第 1 包（0x9D）写入偏移 0 长度 15，第 2 包（0x9E）写入偏移 15 长度 8。
     */
    public static final byte[] packetBuffer = new byte[23];

    /** 设备标识，写入结果对象的 deviceId 字段 */
    public String deviceId;

    /** 结果回调监听器 */
    public ScaleListener listener;

    /** 用于 post 回调的 Handler */
    public Handler handler;

    /** 上一次测量结果的时间戳（毫秒），6 秒内的测量结果被屏蔽 */
    public long lastMeasureTime;

    public byte[] lastData;

    /** 设备型号，例如 "Body Fat-B16"，决定阻抗换算与单位解析方式 */
    public String model;

    public boolean ready;

    /**
     * B16 体脂秤分段测量结果包解析。
     * type=0x9D 第 1 包（19 字节，偏移 3 取 15 字节写入 {@link #packetBuffer} 偏移 0）；
     * type=0x9E 第 2 包（12 字节，偏移 3 取 8 字节写入 {@link #packetBuffer} 偏移 15），
     * 收到第 2 包后调用体脂 SDK 计算各项指标。
     *
     * @param packet 蓝牙秤某一个段的测量结果包
     * @param type   包类型标识（0x9D 第1包 / 0x9E 第2包）
     */
    public final void parsePacket(byte[] packet, int type) {
        // packetBuffer is static, so the second packet decodes whatever the latest first packet
        // from any instance wrote; without a valid first packet before it, bytes 0 to 14 hold
        // stale or zero data.
        byte[] buffer = packetBuffer;
        if (type == 157) {
            // 第一个包
            Lg.AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-脂肪测量结果(第1包)" + AppHelpers.bytesToHex(packet));
            // A first packet of any other length is only logged; the buffer keeps its earlier
            // contents.
            if (packet.length != 19) {
                Lg.AppComposables.log("ScaleBytesAnalysis", "第1包长度不等于19 是错误的包");
                return;
            }
            // Packet bytes 3 to 17 fill buffer 0 to 14, so buffer[i] equals packet[i + 3]; the
            // year later read from buffer 7 and 8 thus comes from packet bytes 10 and 11.
            System.arraycopy(packet, 3, buffer, 0, 15);
            return;
        }
        if (type == 158) {
            // 第二个包
            Lg.AppComposables.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-脂肪测量结果(第2包)" + AppHelpers.bytesToHex(packet));
            if (packet.length != 12) {
                Lg.AppComposables.log("ScaleBytesAnalysis", "第2包长度不等于12 是错误的包");
                return;
            }
            // Packet bytes 3 to 10 fill buffer 15 to 22: weight comes from packet bytes 3 and 4,
            // fat from 5 and 6, impedance from 7 and 8, body age from 9 and the unit code from 10.
            System.arraycopy(packet, 3, buffer, 15, 8);
            Lg.AppComposables.log("ScaleBytesAnalysis", "----解析B16的体脂数据");
            BodyMetricsUtil api = BodyMetricsUtil.instance;
            int year = BodyMetricsUtil.combineBytes(buffer[8], buffer[7]);
            int month = buffer[9] & 255;
            int day = buffer[10] & 255;
            int hour = buffer[11] & 255;
            int minute = buffer[12] & 255;
            int second = buffer[13] & 255;
            // Built in the yyyy-MM-dd HH:mm:ss shape that the SimpleDateFormat below parses back
            // into lastMeasureTime.
            String measureTime = year + "-" + BodyMetricsUtil.padTwoDigits("" + month) + "-" + BodyMetricsUtil.padTwoDigits("" + day) + " " + BodyMetricsUtil.padTwoDigits("" + hour) + ":" + BodyMetricsUtil.padTwoDigits("" + minute) + ":" + BodyMetricsUtil.padTwoDigits("" + second);
            // Weight and fat arrive in tenths: a combined value of 655 becomes 65.5.
            float parsedWeight = BodyMetricsUtil.combineBytes(buffer[16], buffer[15]) / 10.0f;
            float parsedFat = BodyMetricsUtil.combineBytes(buffer[18], buffer[17]) / 10.0f;
            int impedance = BodyMetricsUtil.combineBytes(buffer[20], buffer[19]);
            int bodyAge = buffer[21] & 255;
            byte weightUnitCode = buffer[22];
            ScaleConfig api2 = ScaleConfig.getInstance();
            // 还原实测阻抗，再换算成传入 SDK 的阻抗
            int impedance2 = (impedance * 100 + 10000) / 103;
            int height = api2.height;
            // With impedance2 582, height 170 and weight 65.5: 2620 + 412 * 60 + 10000 = 37340,
            // divided by 100 and truncated to 373.
            int impedance3 = (int) ((40.0f * parsedWeight + (impedance2 - height) * 60 + 10000.0f) * 1.0 / 100.0);
            int sex = api2.sex;
            int age = api2.age;
            // The SDK receives an age clamped to 18 through 80, so 12 becomes 18 and 85 becomes
            // 80, while the result object keeps the configured age.
            if (age < 18) {
                age = 18;
            } else if (age > 80) {
                age = 80;
            }
            int cssex = 1 - sex;
            // The SDK takes values scaled by 10: height 170 becomes 1700, weight 65.5 becomes 655
            // and impedance 373 becomes 3730.
            int cm = height * 10;
            int hg = (int) (10.0f * parsedWeight);
            int imp = impedance3 * 10;
            // These defaults survive if the SDK call throws, since the catch below only prints the
            // trace and the result is still built and posted.
            float waterRate = 0.0f, bmr = 0.0f, visceralFat = 0.0f, muscleMass = 0.0f, leanMass = 0.0f,
                    boneMass = 0.0f, proteinRate = 0.0f;
            int metabolicAge = 0, bodyScore = 0;
            try {
                // The response is also stored in the shared BodyMetricsUtil instance, and the
                // protein and score reads below go through that field.
                CSBiasAPI.CSBisV23x242Resp resp = api.lastResponse = CSBiasAPI.cs_bis_v23x242(2, cm, hg, imp, cssex, age, api2.userId);
                // A fat value of zero leaves the SDK output unused: every composition value
                // becomes -1, while metabolicAge and bodyScore stay 0.
                if (!(parsedFat > 0.0f) || age < 18) {
                    // 没有体脂数据时各项指标为 -1
                    waterRate = -1.0f;
                    bmr = -1.0f;
                    visceralFat = -1.0f;
                    muscleMass = -1.0f;
                    leanMass = -1.0f;
                    boneMass = -1.0f;
                    proteinRate = -1.0f;
                } else {
                    CSBiasAPI.CSBisDataV23x242 data = resp.data;
                    waterRate = (float) data.bwp;
                    bmr = (float) data.bmr;
                    visceralFat = (float) data.vfr;
                    muscleMass = (float) data.smm;
                    leanMass = (float) data.slm;
                    boneMass = (float) data.bmc;
                    metabolicAge = (int) data.ma;
                    // 代谢年龄与实际年龄最多相差 10 岁
                    if (Math.abs(metabolicAge - age) > 10) {
                        metabolicAge = metabolicAge > age ? age + 10 : age - 10;
                    }
                    if (metabolicAge < 0) {
                        metabolicAge = 0;
                    }
                    CSBiasAPI.CSBisDataV23x242 jsonObject = api.lastResponse.data;
                    proteinRate = (float) jsonObject.pm;
                    bodyScore = (int) jsonObject.sbc;
                    // The raw pm value is combined with the parsed weight by calcProteinRate
                    // before it is stored.
                    proteinRate = BodyMetricsUtil.calcProteinRate(proteinRate, parsedWeight);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sex, height, user id and age come from ScaleConfig at decode time, not from the
            // packet.
            ScaleResult scaleResult = new ScaleResult();
            scaleResult.enabled = api2.enabled;
            scaleResult.sex = api2.sex;
            int heightUserId = api2.height;
            scaleResult.height = heightUserId;
            scaleResult.userId = api2.userId;
            scaleResult.age = api2.age;
            scaleResult.invalid = false;
            scaleResult.measureTime = measureTime;
            scaleResult.rawImpedance = impedance;
            // BMI uses the configured height, not a value from the scale.
            float bmi = BodyMetricsUtil.calcBmi(parsedWeight, heightUserId);
            Lg.AppComposables.log("ScaleAnalyzer", "---------BMI的值 weight =" + parsedWeight + "---height=" + scaleResult.height + "----BMI=" + bmi);
            scaleResult.weight = BodyMetricsUtil.toDisplayValue(parsedWeight);
            scaleResult.fat = BodyMetricsUtil.toDisplayValue(parsedFat);
            // SDK values map to result fields as boneWeight from bwp, skeletalMuscleRate from slm,
            // skeletalMuscleMass from smm and muscleContent from bmc; parseMeasurement uses the
            // same pairing, so both paths fill each field alike.
            scaleResult.boneWeight = BodyMetricsUtil.toDisplayValue(waterRate);
            scaleResult.bmr = BodyMetricsUtil.toDisplayValue(bmr);
            scaleResult.visceralFat = BodyMetricsUtil.toDisplayValue(visceralFat);
            scaleResult.skeletalMuscleRate = BodyMetricsUtil.toDisplayValue(leanMass);
            scaleResult.skeletalMuscleMass = BodyMetricsUtil.toDisplayValue(muscleMass);
            scaleResult.muscleContent = BodyMetricsUtil.toDisplayValue(boneMass);
            scaleResult.proteinRate = BodyMetricsUtil.toDisplayValue(proteinRate);
            scaleResult.bmi = BodyMetricsUtil.toDisplayValue(bmi);
            scaleResult.bodyScore = BodyMetricsUtil.toDisplayValue(bodyScore);
            // Body age is the scale's own byte, not the SDK's metabolic age.
            scaleResult.bodyAge = (int) BodyMetricsUtil.toDisplayValue(bodyAge);
            scaleResult.metabolicAge = BodyMetricsUtil.toDisplayValue(metabolicAge);
            // Unit codes 0, 1, 2 and 4 are mapped; code 3 or any other leaves unit as the new
            // ScaleResult holds it, and unlike parseMeasurement this path sets no percentUnit.
            if (weightUnitCode == 0) {
                scaleResult.unit = "kg";
            } else if (weightUnitCode == 1) {
                scaleResult.unit = "lb";
            } else if (weightUnitCode == 2) {
                scaleResult.unit = "st";
            } else if (weightUnitCode == 4) {
                scaleResult.unit = "斤";
            }
            scaleResult.deviceId = deviceId;
            scaleResult.model = model;
            String measureTime2 = scaleResult.measureTime;
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing; only unreadable text reaches the catch, which uses the current clock time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date sharedDate = TimeSource.sharedDate;
            try {
                Date date = sdf.parse(measureTime2);
                long currentTime = date.getTime();
                // This path applies no 6-second check but still records the time, so a
                // parseMeasurement result within 6 seconds afterward is dropped.
                lastMeasureTime = currentTime;
                handler.post(new ResultPoster(this, scaleResult, 0));
            } catch (ParseException e2) {
                e2.printStackTrace();
                Date date = new Date();
                long currentTime = date.getTime();
                lastMeasureTime = currentTime;
                handler.post(new ResultPoster(this, scaleResult, 0));
            }
        }
    }

    /**
     * 解析完整的测量结果包，6 秒内的重复测量结果被屏蔽。
     *
     * @param bytes 测量结果包
     */
    public final void parseMeasurement(byte[] bytes) {
        ScaleResult scaleResult;
        BodyMetricsUtil api = BodyMetricsUtil.instance;
        String model = this.model;
        // Packets shorter than 19 bytes are ignored: nothing is posted and lastMeasureTime is
        // unchanged; byte 18, the unit code, is the highest index read.
        if (bytes.length >= 19) {
            Lg.AppComposables.log("ScaleAnalyzer", "----getMeasureResult解析的数据=" + AppHelpers.bytesToHex(bytes));
            // 测量的体重
            int weightInt = BodyMetricsUtil.combineBytes(bytes[5], bytes[4]);
            // The weight in tenths is passed with the model through convertWeight, and that
            // converted value feeds the SDK, the BMI and the result.
            float weight = BodyMetricsUtil.convertWeight(weightInt / 10.0f, model);
            int fatInt = BodyMetricsUtil.combineBytes(bytes[7], bytes[6]);
            float fat = fatInt / 10.0f;
            // 具体测量的阻抗
            int resistor = BodyMetricsUtil.combineBytes(bytes[17], bytes[16]);
            int year = BodyMetricsUtil.combineBytes(bytes[9], bytes[8]);
            int month = bytes[10] & 255;
            int day = bytes[11] & 255;
            int hour = bytes[12] & 255;
            int minute = bytes[13] & 255;
            int second = bytes[14] & 255;
            String str2 = year + "-" + BodyMetricsUtil.padTwoDigits("" + month) + "-" + BodyMetricsUtil.padTwoDigits("" + day) + " " + BodyMetricsUtil.padTwoDigits("" + hour) + ":" + BodyMetricsUtil.padTwoDigits("" + minute) + ":" + BodyMetricsUtil.padTwoDigits("" + second);
            Lg.AppComposables.log("ScaleAnalyzer", "解析过来的时间是 measureTime=" + str2 + "--体重weight=" + weight + "---fat=" + fat);
            int unitByte = bytes[18] & 255;
            int sdkImpedance;
            // Only the exact model string Body Fat-B16 converts impedance. Height is subtracted
            // inside realImpedance here, so resistor 500, height 170 and weight 65.5 give 412 and
            // then 373, matching parsePacket. Other models pass the raw value.
            if (TextUtils.equals(model, "Body Fat-B16")) {
                // B16 秤需还原实测阻抗，再换算成传入 SDK 的阻抗
                Lg.AppComposables.log("ScaleAnalyzer", "收到的阻抗=" + resistor);
                int realImpedance = (resistor * 100 + 10000) / 103 - ScaleConfig.getInstance().height;
                Lg.AppComposables.log("ScaleAnalyzer", "实测阻抗=" + realImpedance);
                sdkImpedance = (int) ((40.0f * weight + realImpedance * 60 + 10000.0f) * 1.0 / 100.0);
                Lg.AppComposables.log("ScaleAnalyzer", "传入sdk的 加密阻抗=" + sdkImpedance);
            } else {
                sdkImpedance = resistor;
            }
            ScaleConfig api2 = ScaleConfig.getInstance();
            scaleResult = new ScaleResult();
            scaleResult.enabled = api2.enabled;
            int sex = scaleResult.sex = api2.sex;
            int height = scaleResult.height = api2.height;
            int userId = scaleResult.userId = api2.userId;
            int age = api2.age;
            scaleResult.age = age;
            scaleResult.invalid = false;
            scaleResult.measureTime = str2;
            scaleResult.rawImpedance = resistor;
            int sdkAge;
            // This is the same 18 to 80 clamp as parsePacket, kept in its own variable so
            // scaleResult.age holds the configured age.
            if (age < 18) {
                sdkAge = 18;
            } else {
                sdkAge = 80;
                if (age <= 80) {
                    sdkAge = age;
                }
            }
            // This call is not inside a try, so an SDK exception leaves parseMeasurement and
            // nothing is posted.
            CSBiasAPI.CSBisV23x242Resp resp = api.lastResponse = CSBiasAPI.cs_bis_v23x242(2, height * 10, (int) (10.0f * weight), sdkImpedance * 10, 1 - sex, sdkAge, userId);
            float waterRate;
            float visceralFat;
            float leanMass;
            float boneMass;
            int metabolicAge;
            int bodyScore;
            float proteinRate;
            float bmr;
            float muscleMass;
            if (fat > 0.0f && sdkAge >= 18) {
                CSBiasAPI.CSBisDataV23x242 jsonObject = resp.data;
                waterRate = (float) jsonObject.bwp;
                bmr = (float) jsonObject.bmr;
                visceralFat = (float) jsonObject.vfr;
                muscleMass = (float) jsonObject.smm;
                leanMass = (float) jsonObject.slm;
                boneMass = (float) jsonObject.bmc;
                metabolicAge = (int) jsonObject.ma;
                // 代谢年龄与实际年龄最多相差 10 岁
                if (Math.abs(metabolicAge - sdkAge) > 10) {
                    metabolicAge = metabolicAge > sdkAge ? sdkAge + 10 : sdkAge - 10;
                }
                if (metabolicAge < 0) {
                    metabolicAge = 0;
                }
                CSBiasAPI.CSBisDataV23x242 nusProtein = api.lastResponse.data;
                float pmProtein = (float) nusProtein.pm;
                bodyScore = (int) nusProtein.sbc;
                proteinRate = BodyMetricsUtil.calcProteinRate(pmProtein, weight);
            } else {
                bodyScore = 0;
                metabolicAge = 0;
                proteinRate = 0.0f;
                visceralFat = 0.0f;
                waterRate = 0.0f;
                bmr = 0.0f;
                muscleMass = 0.0f;
                leanMass = 0.0f;
                boneMass = 0.0f;
            }
            float bmi = BodyMetricsUtil.calcBmi(weight, scaleResult.height);
            scaleResult.fat = BodyMetricsUtil.toDisplayValue(fat);
            scaleResult.weight = BodyMetricsUtil.toDisplayValue(weight);
            scaleResult.boneWeight = BodyMetricsUtil.toDisplayValue(waterRate);
            scaleResult.bmr = BodyMetricsUtil.toDisplayValue(bmr);
            scaleResult.visceralFat = BodyMetricsUtil.toDisplayValue(visceralFat);
            scaleResult.skeletalMuscleRate = BodyMetricsUtil.toDisplayValue(leanMass);
            scaleResult.skeletalMuscleMass = BodyMetricsUtil.toDisplayValue(muscleMass);
            scaleResult.muscleContent = BodyMetricsUtil.toDisplayValue(boneMass);
            scaleResult.metabolicAge = BodyMetricsUtil.toDisplayValue(metabolicAge);
            scaleResult.bodyScore = BodyMetricsUtil.toDisplayValue(bodyScore);
            // 设置返回的SDK计算出来的蛋白率
            scaleResult.proteinRate = BodyMetricsUtil.toDisplayValue(proteinRate);
            scaleResult.bmi = BodyMetricsUtil.toDisplayValue(bmi);
            scaleResult.percentUnit = "%";
            // This first mapping only stands for a null or empty model; otherwise the block below
            // decides. lnv_115 models shift codes by one, with 1 meaning kg up to 4 meaning 斤, and
            // code 0 there keeps the kg set here.
            if (unitByte == 0) {
                scaleResult.unit = "kg";
            } else if (unitByte == 1) {
                scaleResult.unit = "lb";
            } else if (unitByte == 2) {
                scaleResult.unit = "st";
            }
            if (!TextUtils.isEmpty(model)) {
                if (model.startsWith("lnv_115")) {
                    if (unitByte == 1) {
                        scaleResult.unit = "kg";
                    } else if (unitByte == 2) {
                        scaleResult.unit = "lb";
                    } else if (unitByte == 3) {
                        scaleResult.unit = "st";
                    } else if (unitByte == 4) {
                        scaleResult.unit = "斤";
                    }
                } else {
                    if (unitByte == 0) {
                        scaleResult.unit = "kg";
                    } else if (unitByte == 1) {
                        scaleResult.unit = "lb";
                    } else if (unitByte == 2) {
                        scaleResult.unit = "st";
                    } else if (unitByte == 4) {
                        scaleResult.unit = "斤";
                    }
                }
            }
            // Marked invalid only when the displayed fat is 0 and the raw resistance is 0.
            scaleResult.invalid = scaleResult.fat == 0.0f && resistor == 0;
            Lg.AppComposables.log("ScaleAnalyzer", "year = " + year);
            Lg.AppComposables.log("ScaleAnalyzer", "测量出来的数据 " + scaleResult);
        } else {
            scaleResult = null;
        }
        if (scaleResult == null) {
            return;
        }
        scaleResult.deviceId = deviceId;
        scaleResult.model = this.model;
        // A measureTime equal to this literal is treated as a live reading: it is posted as kind 1
        // with no time check and does not touch lastMeasureTime.
        if ("0-00-00 00:00:00".equals(scaleResult.measureTime)) {
            Lg.AppComposables.log("ScaleBytesAnalysis", "----接收到了动态测量数据：" + scaleResult);
            handler.post(new ResultPoster(this, scaleResult, 1));
            return;
        }
        String str3 = scaleResult.measureTime;
        Date sharedDate = TimeSource.sharedDate;
        try {
            Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str3);
            long time = parse.getTime();
            Lg.AppComposables.log("ScaleBytesAnalysis", "----接收到了测量数据：" + scaleResult);
            // Readings at most 6000 ms after the last posted one, or earlier than it, are dropped:
            // with the last at 10:00:00, 10:00:05 is dropped and 10:00:07 is posted. A
            // lastMeasureTime of 0, the field's default, lets the first reading through.
            if (time - lastMeasureTime <= 6000) {
                long j2 = lastMeasureTime;
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtCalendar2 = TimeSource.sharedDate;
                // setTime changes the Date held by TimeSource.sharedDate, which any other code
                // reading that field will see.
                dtCalendar2.setTime(j2);
                String format = simpleDateFormat2.format(dtCalendar2);
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtCalendar3 = TimeSource.sharedDate;
                dtCalendar3.setTime(time);
                String format2 = simpleDateFormat3.format(dtCalendar3);
                Lg.AppComposables.log("ScaleBytesAnalysis", "测量时间太近 被屏蔽掉 lastMeasureTime=" + format + "--这次time=" + format2);
                return;
            }
            // lastMeasureTime moves only when a result is posted, so dropped readings do not
            // extend the window.
            lastMeasureTime = time;
            handler.post(new ResultPoster(this, scaleResult, 2));
            return;
        } catch (ParseException e2) {
            e2.printStackTrace();
            Date parse2 = new Date();
            long time2 = parse2.getTime();
            Lg.AppComposables.log("ScaleBytesAnalysis", "----接收到了测量数据：" + scaleResult);
            if (time2 - lastMeasureTime <= 6000) {
                long j3 = lastMeasureTime;
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtCalendar4 = TimeSource.sharedDate;
                dtCalendar4.setTime(j3);
                String lastDate = simpleDateFormat4.format(dtCalendar4);
                SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtCalendar5 = TimeSource.sharedDate;
                dtCalendar5.setTime(time2);
                Lg.AppComposables.log("ScaleBytesAnalysis", "测量时间太近 被屏蔽掉 lastMeasureTime=" + lastDate + "--这次time=" + simpleDateFormat5.format(dtCalendar5));
                return;
            }
            lastMeasureTime = time2;
            handler.post(new ResultPoster(this, scaleResult, 2));
            return;
        }
    }
}
