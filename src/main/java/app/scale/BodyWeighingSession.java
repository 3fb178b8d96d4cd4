/*
 * Runs one body weighing on a BLE scale for a user with a given age, height, sex and people type.
 * After the service connection stores the server, discovering a scale's services binds that
 * scale's connection to a new device callback that carries this session. Measurement statuses then
 * either compute a full body composition from the stored impedance readings and weight, or fall
 * back to finishMeasurement, which reports the weight alone or a finish signal. Every result goes
 * to the view model as a status plus optional data, stamped with the current UTC time.
 */
package app.scale;

import kotlin.Unit;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.besthealth.bhBodyComposition120.BhBodyComposition;
import com.besthealth.bhBodyComposition120.BhErrorType;
import com.besthealth.bhBodyComposition120.BhSex;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.common.entities.uimodel.health.weight.EightBodyfatAdc;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import shared.ReadCallback;
import app.ui.bridge.BasculeStatus;
import app.weight.BasculeViewModel;

import protocol.DeviceCallback;

import connection.DeviceConnection;
import bledevice.DeviceRunnable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class BodyWeighingSession implements BodyWeighingCallback {

    /**
     * The field is typed as the listener, but each post casts it to BasculeViewModel. The
     * constructor accepts only that type, so the cast holds.
     */
    public final WeighingResultListener callback;
    public final BhSex sex;
    public final int heightCm;
    public final int userAge;
    public final int peopleType;
    public final int iconResId = 2131231104;
    /**
     * Targets the ELinkBleServer service class and is built from the application context.
     */
    public final Intent serviceIntent;
    public final int notificationId;
    public String notificationText;
    public final BleServiceConnection serviceConnection;
    /**
     * Both the impedance readings and the weight must be set before status 15 arrives. If either
     * is missing, the session only finishes.
     */
    public EightBodyfatAdc bodyfatAdc;
    public Float weightKg;

    /**
     * This is null until the service connects and becomes null again after it disconnects, and
     * bindDevice requires it to be set.
     */
    public ELinkBleServer bleServer;

    public BodyWeighingSession(Application application, int userAge, int heightCm,
                               BhSex sex, int peopleType, BasculeViewModel callback) {
        this.userAge = userAge;
        this.heightCm = heightCm;
        this.sex = sex;
        this.peopleType = peopleType;
        this.callback = callback;
        this.serviceIntent = new Intent(application, ELinkBleServer.class);
        this.notificationId = 19;
        this.notificationText = "Realizando pesaje";
        // The connection is created with this session so that it can hand the server back on
        // connect.
        this.serviceConnection = new BleServiceConnection(this);
    }

    /**
     * The lookup key is the MAC in upper case, so "a1:b2" is looked up as "A1:B2". An empty MAC or
     * an unknown device leaves everything unchanged.
     */
    public final void bindDevice(String mac) {
        ELinkBleServer eLinkBleServer = this.bleServer;
        // Throws if the service has not connected yet.
        Intrinsics.checkNotNull(eLinkBleServer);
        DeviceConnection deviceConnection;
        if (!mac.isEmpty()) {
            deviceConnection = eLinkBleServer.G.get(mac.toUpperCase());
        } else {
            deviceConnection = null;
        }
        if (deviceConnection != null) {
            // A fresh device callback is made for each bind and set as the connection's callback,
            // listener and read listener, replacing any earlier ones.
            DeviceCallback deviceCallback = new DeviceCallback();
            deviceCallback.device = deviceConnection;
            deviceConnection.callback = deviceCallback;
            deviceConnection.listener = deviceCallback;
            deviceConnection.readListener = new ReadCallback(19, deviceCallback);
            if (!TextUtils.isEmpty(deviceConnection.deviceName)) {
                // A task is posted to the connection's handler after 100 ms only when the
                // connection already has a name. With no name, nothing is scheduled.
                deviceConnection.handler.postDelayed(new DeviceRunnable(deviceConnection, 1), 100L);
            }
            deviceCallback.session = this;
        }
    }

    /** The scale's service found the services of the scale at [mac]: its readings come to this session. */
    @Override
    public final void onServicesDiscovered(String mac) {
        bindDevice(mac);
    }

    // Status 15 computes the body composition from the stored impedance data; 255 ends the measurement.
    public final void handleMeasureStatus(int status) {
        // Any status other than 15 or 255 is ignored.
        if (status != 15) {
            if (status == 255) {
                finishMeasurement();
            }
        } else {
            EightBodyfatAdc bodyfatAdc = this.bodyfatAdc;
            // Missing impedance data or a missing weight both lead to finishMeasurement, which
            // still reports the weight alone if one is set.
            if (bodyfatAdc != null) {
                Number number = this.weightKg;
                Unit unit = null;
                if (number != null) {
                    float floatValue = number.floatValue();
                    BhBodyComposition bhBodyComposition = new BhBodyComposition();
                    bhBodyComposition.bhAge = this.userAge;
                    bhBodyComposition.bhHeightCm = this.heightCm;
                    bhBodyComposition.bhPeopleType = this.peopleType;
                    BhSex bhSex = this.sex;
                    // The sex is passed as its enum ordinal, so the declaration order of BhSex
                    // decides the value the library receives.
                    bhBodyComposition.bhSex = bhSex.ordinal();
                    bhBodyComposition.bhWeightKg = floatValue;
                    bhBodyComposition.bhZLeftBodyEnCode = bodyfatAdc.getAdcRightBody();
                    bhBodyComposition.bhZLeftArmEnCode = bodyfatAdc.getAdcLeftHand();
                    bhBodyComposition.bhZRightArmEnCode = bodyfatAdc.getAdcRightHand();
                    bhBodyComposition.bhZLeftLegEnCode = bodyfatAdc.getAdcLeftFoot();
                    bhBodyComposition.bhZRightLegEnCode = bodyfatAdc.getAdcLeftFoot();
                    // getBodyComposition returns an index into the BhErrorType values. Only NONE
                    // produces the detailed record, and any other error falls back to
                    // finishMeasurement.
                    BhErrorType bhErrorType = BhErrorType.values()[bhBodyComposition.getBodyComposition()];
                    BhErrorType noError = BhErrorType.NONE;
                    WeighingResultListener listener = this.callback;
                    if (bhErrorType == noError) {
                        BasculeStatus bridgeAction = BasculeStatus.DATA;
                        // The timestamp is the current time formatted in UTC, so a reading taken
                        // at 14:05:09 UTC ends in T14:05:09Z.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String format = simpleDateFormat.format(new Date());
                        float bodyFatRate = bhBodyComposition.bhBodyFatRate;
                        float muscleKg = bhBodyComposition.bhMuscleKg;
                        float bmi = bhBodyComposition.bhBMI;
                        float boneKg = bhBodyComposition.bhBoneKg;
                        float visceralFat = bhBodyComposition.bhVFAL;
                        float bmr = bhBodyComposition.bhBMR;
                        float waterRate = bhBodyComposition.bhWaterRate;
                        float bodyFatRateTrunk = bhBodyComposition.bhBodyFatRateTrunk;
                        float bodyFatKgTrunk = bhBodyComposition.bhBodyFatKgTrunk;
                        float bodyFatKgLeftArm = bhBodyComposition.bhBodyFatKgLeftArm;
                        float bodyFatKgLeftLeg = bhBodyComposition.bhBodyFatKgLeftLeg;
                        float bodyFatKgRightArm = bhBodyComposition.bhBodyFatKgRightArm;
                        float bodyFatKgRightLeg = bhBodyComposition.bhBodyFatKgRightLeg;
                        float muscleKgLeftArm = bhBodyComposition.bhMuscleKgLeftArm;
                        float muscleKgLeftLeg = bhBodyComposition.bhMuscleKgLeftLeg;
                        float muscleKgRightArm = bhBodyComposition.bhMuscleKgRightArm;
                        float muscleKgRightLeg = bhBodyComposition.bhMuscleKgRightLeg;
                        float muscleKgTrunk = bhBodyComposition.bhMuscleKgTrunk;
                        int genderCode = 0;
                        // The gender code is 0 for MALE and 1 for FEMALE, and any other BhSex
                        // value throws.
                        switch (bhSex) {
                            case MALE:
                                genderCode = 0;
                                break;
                            case FEMALE:
                                genderCode = 1;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Builds the full record from the weight, the timestamp, the computed
                        // totals and per-segment values, and then the gender code, age and height.
                        WeightDataPro weightDataPro = new WeightDataPro(floatValue, format, bodyFatRate, muscleKg, bmi, visceralFat, bmr, boneKg, waterRate, bmr, visceralFat, muscleKgTrunk, muscleKgLeftLeg, muscleKgRightLeg, muscleKgLeftArm, muscleKgRightArm, bodyFatRateTrunk, bodyFatKgTrunk, bodyFatKgLeftLeg, bodyFatKgRightLeg, bodyFatKgLeftArm, bodyFatKgRightArm, genderCode, this.userAge, this.heightCm);
                        ((BasculeViewModel) listener).postResult(bridgeAction, weightDataPro);
                    } else {
                        finishMeasurement();
                    }
                    // Unit records that the weight branch ran. It stays null only when weightKg is
                    // null.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    finishMeasurement();
                }
            } else {
                finishMeasurement();
            }
        }
    }

    /**
     * Reports the weight alone when it is positive and otherwise a finish signal with no data. For
     * example, 72.5 posts DATA with that weight, while 0, a negative value or a null weight posts
     * FINISH.
     */
    public final void finishMeasurement() {
        Number number = this.weightKg;
        Unit unit = null;
        WeighingResultListener listener = this.callback;
        if (number != null) {
            float floatValue = number.floatValue();
            if (floatValue > 0.0f) {
                BasculeStatus bridgeAction = BasculeStatus.DATA;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String format = simpleDateFormat.format(new Date());
                BhSex bhSex = this.sex;
                int genderCode = 0;
                switch (bhSex) {
                    case MALE:
                        genderCode = 0;
                        break;
                    case FEMALE:
                        genderCode = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((BasculeViewModel) listener).postResult(bridgeAction, new WeightDataPro(floatValue, format, genderCode, this.userAge, this.heightCm));
            } else {
                BasculeStatus finishAction = BasculeStatus.FINISH;
                ((BasculeViewModel) listener).postResult(finishAction, null);
            }
            unit = Unit.INSTANCE;
        }
        // This is reached only when weightKg is null, which ends the measurement without any data.
        if (unit == null) {
            BasculeStatus finishAction = BasculeStatus.FINISH;
            ((BasculeViewModel) listener).postResult(finishAction, null);
        }
    }
}
