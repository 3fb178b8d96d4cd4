/*
 * Reads Android Parcel data back into one of thirty model classes, picked by the integer given to
 * the constructor, and can also write two of those classes out. createFromParcel switches on that
 * integer. Types 0 to 11 and 19 use a tagged layout, where an object header fixes an end position
 * and each field carries its own id, and fields are read until that end is reached. The other
 * types read plain values in a fixed order. newArray switches on the same integer, so the arrays
 * it returns have the matching element class. writeTimeEntry and writeSample produce the tagged
 * layout that types 6 and 7 read back.
 */
package app.parcel;

import serialdata.Pair2;

import action.ActionOptions;
import action.ActionPayload;

import app.booking.ui2.PlacesFilter;

import app.ui5.AppComposables;

import fitdata.ScanMode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.material.datepicker.Month;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected;

import measurement.ParcelBundle;
import measurement.TimedEntry;
import measurement.SampleEntry;
import measurement.ConfigEntry;

import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shared creator for several parcelable types; {@code type} selects which one is read.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Read by both createFromParcel and newArray. Values 0 to 28 each pick one class, and any
     * other value, negative ones included, falls to the default branch, which builds a TextEntry.
     * Because the field is final, one instance always builds the same kind.
     */
    public final int type;

    /**
     * Stores the kind without checking it, since every int has a branch in both switches.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a TimedEntry in the tagged layout that type 6 reads: name as field 2, params as field
     * 3, origin as field 4 and timestamp as field 5. These ids must stay in step with that reader,
     * because it matches fields by id and skips any id it does not know. flags goes only to the
     * nested params write.
     */
    public static void writeTimeEntry(TimedEntry timedEntry, Parcel parcel, int flags) {
        // The returned start position is kept so finishParcelBlock can close the block. Every
        // field write has to happen between these two calls.
        int start = AppComposables.writeObjectHeader(parcel, 20293);
        AppComposables.writeNullableString(parcel, 2, timedEntry.name);
        AppComposables.writeParcelable(parcel, 3, timedEntry.params, flags);
        AppComposables.writeNullableString(parcel, 4, timedEntry.origin);
        // A primitive field is written as a header holding its id and byte size, here 8 for a
        // long, followed by the raw value. Type 6 reads it back with readLong under id 5.
        AppComposables.writeParcelHeader(parcel, 5, 8);
        parcel.writeLong(timedEntry.timestamp);
        // Closes the block opened at start. Nothing more may be written for this entry after this
        // call.
        AppComposables.finishParcelBlock(parcel, start);
    }

    /**
     * Writes a SampleEntry in the tagged layout that type 7 reads. Ids 1, 2, 3, 4, 6, 7 and 8
     * carry version, name, timestamp, long value, string value, origin and double value.
     */
    public static void writeSample(SampleEntry sampleEntry, Parcel parcel) {
        int start = AppComposables.writeObjectHeader(parcel, 20293);
        int version = sampleEntry.version;
        // Size 4 marks the int that follows as the version, field 1.
        AppComposables.writeParcelHeader(parcel, 1, 4);
        parcel.writeInt(version);
        AppComposables.writeNullableString(parcel, 2, sampleEntry.name);
        AppComposables.writeParcelHeader(parcel, 3, 8);
        parcel.writeLong(sampleEntry.timestamp);
        Long longValue = sampleEntry.longValue;
        // A null long value leaves field 4 out entirely instead of writing a marker. Type 7 then
        // keeps its null default for that value, because no header with id 4 arrives.
        if (longValue != null) {
            AppComposables.writeParcelHeader(parcel, 4, 8);
            parcel.writeLong(longValue);
        }
        AppComposables.writeNullableString(parcel, 6, sampleEntry.stringValue);
        AppComposables.writeNullableString(parcel, 7, sampleEntry.origin);
        Double doubleValue = sampleEntry.doubleValue;
        // Same rule as field 4: the double goes out as field 8 with size 8 only when present, and
        // its absence reads back as null.
        if (doubleValue != null) {
            AppComposables.writeParcelHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue);
        }
        // Comes after the optional fields, so the block it closes includes them.
        AppComposables.finishParcelBlock(parcel, start);
    }

    /**
     * Builds one object of the kind selected by type, starting at the parcel's current position.
     * Each call runs exactly one branch of the switch. The locals declared before the switch
     * therefore start from their initial values on every call, even where several branches share
     * them.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        // Stays null for the whole call. Type 23 uses it as the result when a max value is flagged
        // absent.
        Float absentFloat = null;
        connection.ConnectionOutcome connectionOutcome = null;
        ActionOptions actionOptions = null;
        Intent intent = null;
        ArrayList sessions = null;
        Bundle bundle = null;
        // Holds the first int field of types 9, 10 and 11, and serves as a loop counter starting
        // at 0 in types 20 and 22. This sharing works only because a call takes a single branch.
        int intValue = 0;
        // No branch reads a type tag from the parcel, so the caller must already know the kind. If
        // the writer and the selected type differ, the bytes are read as the wrong fields.
        switch (type) {
            case 0:
                {
                    // Type 0 read: readHeader gives the position where this object's fields stop,
                    // and the loop reads one field header at a time until the parcel position
                    // reaches it. Fields may arrive in any order, and a missing field keeps the
                    // default set below. A repeated id overwrites the earlier value, because the
                    // later read is assigned last.
                    int end = AppHelpers.readHeader(parcel);
                    long startTime = 0L;
                    long endTime = 0L;
                    // Defaults to true, so an object written without field 12 reads back as
                    // enabled. The other two flags default to false.
                    boolean enabled = true;
                    String name = null;
                    String id = null;
                    ArrayList dataTypes = null;
                    ArrayList dataSources = null;
                    ArrayList excludedNames = null;
                    IBinder callback = null;
                    boolean allApps = false;
                    boolean serverQueries = false;
                    boolean extraFlag = false;
                    // Each pass reads one header int, then reads that field's payload through the
                    // AppHelpers call for its id, which is handed the same header.
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // the low 16 bits of a field header hold the field id
                        switch (header & 0xffff) {
                            case 1:
                                name = AppHelpers.readString(parcel, header);
                                continue;
                            case 2:
                                id = AppHelpers.readString(parcel, header);
                                continue;
                            case 3:
                                startTime = AppHelpers.readLong(parcel, header);
                                continue;
                            case 4:
                                endTime = AppHelpers.readLong(parcel, header);
                                continue;
                            case 5:
                                dataTypes = AppHelpers.readTypedList(parcel, header, DataType.CREATOR);
                                continue;
                            case 6:
                                dataSources = AppHelpers.readTypedList(parcel, header, fitdata.DataSourceInfo.CREATOR);
                                continue;
                            case 7:
                                allApps = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 8:
                                serverQueries = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 9:
                                excludedNames = AppHelpers.readStringList(parcel, header);
                                continue;
                            case 10:
                                // The callback arrives as a raw binder and is passed to the
                                // constructor unchanged.
                                callback = AppHelpers.readBinder(parcel, header);
                                continue;
                            case 12:
                                enabled = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 13:
                                extraFlag = AppHelpers.readBoolean(parcel, header);
                                continue;
                            // Id 11 and any other unlisted id are passed over instead of failing,
                            // so the parcel can carry fields this reader does not use.
                            default:
                                AppHelpers.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    // Runs once the loop has stopped, with the same end position, before the
                    // object is built.
                    AppHelpers.ensureAtEnd(parcel, end);
                    // Arguments follow ascending field id order, 1 through 13 with no 11.
                    return new SessionReadQuery(name, id, startTime, endTime, dataTypes, dataSources, allApps,
                            serverQueries, excludedNames, callback, enabled, extraFlag);
                }
            case 1:
                {
                    // Type 1 read, using the same tagged loop as type 0. It collects two pairs of
                    // type and source lists, bucket settings, an optional activity source, a
                    // binder and two long lists. Times, bucketType and limit default to 0, the
                    // flags to false and the lists to null.
                    int end = AppHelpers.readHeader(parcel);
                    long startTime = 0L;
                    long endTime = 0L;
                    long bucketDuration = 0L;
                    ArrayList dataTypes = null;
                    ArrayList dataSources = null;
                    ArrayList aggregatedTypes = null;
                    ArrayList aggregatedSources = null;
                    fitdata.DataSourceInfo activitySource = null;
                    IBinder callback = null;
                    ArrayList startTimes = null;
                    ArrayList endTimes = null;
                    int bucketType = 0;
                    int limit = 0;
                    boolean flushFirst = false;
                    boolean serverQueries = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch (header & 0xffff) {
                            case 1:
                                dataTypes = AppHelpers.readTypedList(parcel, header, DataType.CREATOR);
                                continue;
                            case 2:
                                dataSources = AppHelpers.readTypedList(parcel, header, fitdata.DataSourceInfo.CREATOR);
                                continue;
                            case 3:
                                startTime = AppHelpers.readLong(parcel, header);
                                continue;
                            case 4:
                                endTime = AppHelpers.readLong(parcel, header);
                                continue;
                            case 5:
                                aggregatedTypes = AppHelpers.readTypedList(parcel, header, DataType.CREATOR);
                                continue;
                            case 6:
                                aggregatedSources = AppHelpers.readTypedList(parcel, header,
                                        fitdata.DataSourceInfo.CREATOR);
                                continue;
                            case 7:
                                bucketType = AppHelpers.readInt(parcel, header);
                                continue;
                            case 8:
                                bucketDuration = AppHelpers.readLong(parcel, header);
                                continue;
                            case 9:
                                activitySource = (fitdata.DataSourceInfo) AppHelpers.readParcelable(parcel, header,
                                        fitdata.DataSourceInfo.CREATOR);
                                continue;
                            case 10:
                                limit = AppHelpers.readInt(parcel, header);
                                continue;
                            case 12:
                                flushFirst = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 13:
                                serverQueries = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 14:
                                callback = AppHelpers.readBinder(parcel, header);
                                continue;
                            // Ids 18 and 19 are long lists. Ids 11 and 15 to 17 have no case and
                            // are skipped.
                            case 18:
                                startTimes = AppHelpers.readLongList(parcel, header);
                                continue;
                            case 19:
                                endTimes = AppHelpers.readLongList(parcel, header);
                                continue;
                            default:
                                AppHelpers.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    // Arguments follow ascending field id order, from 1 through 19.
                    return new DataReadQuery(dataTypes, dataSources, startTime, endTime, aggregatedTypes,
                            aggregatedSources, bucketType, bucketDuration, activitySource, limit, flushFirst,
                            serverQueries, callback, startTimes, endTimes);
                }
            case 2:
                {
                    int end = AppHelpers.readHeader(parcel);
                    // Type 2 read, written as an if chain instead of a switch but following the
                    // same rules. dataSets and buckets start as empty lists and are never
                    // reassigned, so an object without fields 1 or 3 still gets non-null lists.
                    // sources stays null when field 6 is absent.
                    ArrayList dataSets = new ArrayList<>();
                    ArrayList buckets = new ArrayList<>();
                    Status status = null;
                    ArrayList sources = null;
                    int batchCount = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // Ids go as follows: 1 data sets, 2 status, 3 buckets, 5 batch count, 6
                        // sources. Id 4 and any other id reach skipUnknownField.
                        int fieldId = header & 0xffff;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 5) {
                                        if (fieldId != 6) {
                                            AppHelpers.skipUnknownField(parcel, header);
                                            continue;
                                        }
                                        sources = AppHelpers.readTypedList(parcel, header,
                                                fitdata.DataSourceInfo.CREATOR);
                                        continue;
                                    }
                                    batchCount = AppHelpers.readInt(parcel, header);
                                    continue;
                                }
                                // Fills the buckets list passed in, with this class's loader given
                                // for the elements. The list object itself is never replaced.
                                AppHelpers.readList(parcel, header, buckets, ParcelCreator.class.getClassLoader());
                                continue;
                            }
                            status = (Status) AppHelpers.readParcelable(parcel, header, Status.CREATOR);
                            continue;
                        }
                        // Field 1 reaches this line only after every inequality check fails. No
                        // continue is needed because this is the last statement in the loop body.
                        AppHelpers.readList(parcel, header, dataSets, ParcelCreator.class.getClassLoader());
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    return new fitresult.DataReadOutcome(dataSets, status, buckets, batchCount, sources);
                }
            case 3:
                {
                    // Type 3 read: field 1 gives the session list, stored in the sessions local
                    // declared at the top of the method, field 2 the per-session data list and
                    // field 3 the status. Both lists stay null when their fields are absent.
                    int end = AppHelpers.readHeader(parcel);
                    ArrayList sessionDataSets = null;
                    Status status = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int fieldId = header & 0xffff;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    AppHelpers.skipUnknownField(parcel, header);
                                    continue;
                                }
                                status = (Status) AppHelpers.readParcelable(parcel, header, Status.CREATOR);
                                continue;
                            }
                            sessionDataSets = AppHelpers.readTypedList(parcel, header, ScanMode.CREATOR);
                            continue;
                        }
                        sessions = AppHelpers.readTypedList(parcel, header, fitdata.SessionInfo.CREATOR);
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    // The constructor takes status first, although it is field 3 in the id order.
                    return new fitresult.SessionReadOutcome(status, sessions, sessionDataSets);
                }
            case 4:
                {
                    // Type 4 read: a property record holding one nested SampleEntry (id 4) and
                    // three nested TimedEntry values (ids 8, 10 and 12) for the timed-out,
                    // triggered and expired events, each read with its class's CREATOR. Id 1 and
                    // ids above 12 are skipped.
                    int end = AppHelpers.readHeader(parcel);
                    long creationTime = 0L;
                    long triggerTimeout = 0L;
                    long timeToLive = 0L;
                    String packageName = null;
                    String origin = null;
                    SampleEntry property = null;
                    String triggerName = null;
                    TimedEntry timedOutEvent = null;
                    TimedEntry triggeredEvent = null;
                    TimedEntry expiredEvent = null;
                    // active defaults to false and all three times to 0 when their fields are
                    // absent.
                    boolean active = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch (header & 0xffff) {
                            case 2:
                                packageName = AppHelpers.readString(parcel, header);
                                continue;
                            case 3:
                                origin = AppHelpers.readString(parcel, header);
                                continue;
                            case 4:
                                property = (SampleEntry) AppHelpers.readParcelable(parcel, header, SampleEntry.CREATOR);
                                continue;
                            case 5:
                                creationTime = AppHelpers.readLong(parcel, header);
                                continue;
                            case 6:
                                active = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 7:
                                triggerName = AppHelpers.readString(parcel, header);
                                continue;
                            case 8:
                                timedOutEvent = (TimedEntry) AppHelpers.readParcelable(parcel, header, TimedEntry.CREATOR);
                                continue;
                            case 9:
                                triggerTimeout = AppHelpers.readLong(parcel, header);
                                continue;
                            case 10:
                                triggeredEvent = (TimedEntry) AppHelpers.readParcelable(parcel, header, TimedEntry.CREATOR);
                                continue;
                            case 11:
                                timeToLive = AppHelpers.readLong(parcel, header);
                                continue;
                            case 12:
                                expiredEvent = (TimedEntry) AppHelpers.readParcelable(parcel, header, TimedEntry.CREATOR);
                                continue;
                            default:
                                AppHelpers.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    return new measurement.UserPropertyRecord(packageName, origin, property, creationTime, active,
                            triggerName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
                }
            case 5:
                {
                    // Type 5 read: only field 2, a Bundle, is kept and every other id is skipped.
                    // If field 2 never appears, the shared bundle local stays null and the
                    // ParcelBundle is built around null.
                    int end = AppHelpers.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((header & 0xffff) != 2) {
                            AppHelpers.skipUnknownField(parcel, header);
                            continue;
                        }
                        // A repeated field 2 replaces the earlier bundle, since each createBundle
                        // result is assigned over the last.
                        bundle = AppHelpers.createBundle(parcel, header);
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    return new ParcelBundle(bundle);
                }
            case 6:
                {
                    // Type 6 read, the counterpart of writeTimeEntry: ids 2 name, 3 params, 4
                    // origin, 5 timestamp. An absent timestamp reads as 0 and the other three as
                    // null.
                    int end = AppHelpers.readHeader(parcel);
                    long timestamp = 0L;
                    String name = null;
                    ParcelBundle params = null;
                    String origin = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int fieldId = header & 0xffff;
                        // Field 2 is the innermost fall-through, so the name read sits at the
                        // bottom of the chain.
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        AppHelpers.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    timestamp = AppHelpers.readLong(parcel, header);
                                    continue;
                                }
                                origin = AppHelpers.readString(parcel, header);
                                continue;
                            }
                            params = (ParcelBundle) AppHelpers.readParcelable(parcel, header, ParcelBundle.CREATOR);
                            continue;
                        }
                        name = AppHelpers.readString(parcel, header);
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    return new TimedEntry(name, params, origin, timestamp);
                }
            case 7:
                {
                    // Type 7 read, the counterpart of writeSample. Ids 1 to 3, 6 and 7 are read
                    // directly. Ids 4, 5 and 8 hold boxed numbers that may be absent, so their
                    // size is examined before any value is read.
                    int end = AppHelpers.readHeader(parcel);
                    long timestamp = 0L;
                    String name = null;
                    Long longValue = null;
                    Float floatValue = null;
                    String stringValue = null;
                    String origin = null;
                    Double doubleValue = null;
                    int version = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch (header & 0xffff) {
                            case 1:
                                version = AppHelpers.readInt(parcel, header);
                                continue;
                            case 2:
                                name = AppHelpers.readString(parcel, header);
                                continue;
                            case 3:
                                timestamp = AppHelpers.readLong(parcel, header);
                                continue;
                            case 4:
                                {
                                    // a size of 0 marks an absent value
                                    int size = AppHelpers.readSize(parcel, header);
                                    if (size == 0) {
                                        longValue = null;
                                        continue;
                                    }
                                    // A non-zero size is checked against the value width, 8 bytes
                                    // for a long, before readLong consumes the bytes.
                                    AppHelpers.checkSize(parcel, size, 8);
                                    longValue = parcel.readLong();
                                    continue;
                                }
                            // Field 5 follows the same pattern with a 4-byte float: size 0 gives
                            // null, otherwise the size is checked against 4 and one float is read.
                            case 5:
                                {
                                    int size = AppHelpers.readSize(parcel, header);
                                    if (size == 0) {
                                        floatValue = null;
                                        continue;
                                    }
                                    AppHelpers.checkSize(parcel, size, 4);
                                    floatValue = parcel.readFloat();
                                    continue;
                                }
                            case 6:
                                stringValue = AppHelpers.readString(parcel, header);
                                continue;
                            case 7:
                                origin = AppHelpers.readString(parcel, header);
                                continue;
                            // The double counterpart, checked against 8 bytes. writeSample writes
                            // this id only when its double is non-null.
                            case 8:
                                {
                                    int size = AppHelpers.readSize(parcel, header);
                                    if (size == 0) {
                                        doubleValue = null;
                                        continue;
                                    }
                                    AppHelpers.checkSize(parcel, size, 8);
                                    doubleValue = parcel.readDouble();
                                    continue;
                                }
                            default:
                                AppHelpers.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    // The constructor takes the float between the long and the string value, the
                    // same slot field 5 has in id order.
                    return new SampleEntry(version, name, timestamp, longValue, floatValue, stringValue, origin,
                            doubleValue);
                }
            case 8:
                {
                    // Type 8 read: a configuration entry with twenty-two fields on ids 2 to 25.
                    // Ids 17 and 20 have no case and reach the default branch along with any
                    // unknown id.
                    int end = AppHelpers.readHeader(parcel);
                    String consentSettings = "";
                    long sdkVersion = 0L;
                    long certHash = 0L;
                    long installTime = 0L;
                    long moduleVersion = 0L;
                    long syncTime = 0L;
                    // Defaults to Integer.MIN_VALUE widened to long, so an absent field 11 reads
                    // differently from a stored 0.
                    long versionCode = -2147483648L;
                    // enabled and adIdEnabled default to true, while firstOpen and deviceIdEnabled
                    // default to false, so an absent flag does not always read as false.
                    boolean enabled = true;
                    boolean adIdEnabled = true;
                    String packageName = null;
                    String versionName = null;
                    String instanceId = null;
                    String installer = null;
                    String monitorState = null;
                    String tokenId = null;
                    String adServicesId = null;
                    Boolean storageConsent = null;
                    ArrayList eventNames = null;
                    String appId = null;
                    boolean firstOpen = false;
                    int consentLevel = 0;
                    boolean deviceIdEnabled = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch (header & 0xffff) {
                            case 2:
                                packageName = AppHelpers.readString(parcel, header);
                                continue;
                            case 3:
                                versionName = AppHelpers.readString(parcel, header);
                                continue;
                            case 4:
                                instanceId = AppHelpers.readString(parcel, header);
                                continue;
                            case 5:
                                installer = AppHelpers.readString(parcel, header);
                                continue;
                            case 6:
                                sdkVersion = AppHelpers.readLong(parcel, header);
                                continue;
                            case 7:
                                certHash = AppHelpers.readLong(parcel, header);
                                continue;
                            case 8:
                                monitorState = AppHelpers.readString(parcel, header);
                                continue;
                            case 9:
                                enabled = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 10:
                                firstOpen = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 11:
                                versionCode = AppHelpers.readLong(parcel, header);
                                continue;
                            case 12:
                                tokenId = AppHelpers.readString(parcel, header);
                                continue;
                            case 13:
                                installTime = AppHelpers.readLong(parcel, header);
                                continue;
                            case 14:
                                moduleVersion = AppHelpers.readLong(parcel, header);
                                continue;
                            case 15:
                                consentLevel = AppHelpers.readInt(parcel, header);
                                continue;
                            case 16:
                                adIdEnabled = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 18:
                                deviceIdEnabled = AppHelpers.readBoolean(parcel, header);
                                continue;
                            case 19:
                                adServicesId = AppHelpers.readString(parcel, header);
                                continue;
                            // Field 21 is a three-state flag. Size 0 gives null; otherwise a
                            // 4-byte int is read, where any non-zero value gives true and 0 gives
                            // false. For example, a stored 2 reads as true.
                            case 21:
                                {
                                    int size = AppHelpers.readSize(parcel, header);
                                    if (size == 0) {
                                        storageConsent = null;
                                        continue;
                                    }
                                    AppHelpers.checkSize(parcel, size, 4);
                                    storageConsent = parcel.readInt() != 0;
                                    continue;
                                }
                            case 22:
                                syncTime = AppHelpers.readLong(parcel, header);
                                continue;
                            case 23:
                                eventNames = AppHelpers.readStringList(parcel, header);
                                continue;
                            case 24:
                                appId = AppHelpers.readString(parcel, header);
                                continue;
                            case 25:
                                consentSettings = AppHelpers.readString(parcel, header);
                                continue;
                            default:
                                AppHelpers.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    // Arguments follow ascending field id order, 2 through 25 with no 17 or 20.
                    return new ConfigEntry(packageName, versionName, instanceId, installer, sdkVersion, certHash,
                            monitorState, enabled, firstOpen, versionCode, tokenId, installTime, moduleVersion,
                            consentLevel, adIdEnabled, deviceIdEnabled, adServicesId, storageConsent, syncTime,
                            eventNames, appId, consentSettings);
                }
            case 9:
                {
                    // Type 9 read: id 1 goes into the shared intValue and becomes the first
                    // constructor argument, id 2 is the result code and id 3 an Intent. Absent
                    // ints read as 0 and an absent intent as null.
                    int end = AppHelpers.readHeader(parcel);
                    int resultCode = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int fieldId = header & 0xffff;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    AppHelpers.skipUnknownField(parcel, header);
                                    continue;
                                }
                                intent = (Intent) AppHelpers.readParcelable(parcel, header, Intent.CREATOR);
                                continue;
                            }
                            resultCode = AppHelpers.readInt(parcel, header);
                            continue;
                        }
                        intValue = AppHelpers.readInt(parcel, header);
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    return new signin.AccountResult(intValue, resultCode, intent);
                }
            case 10:
                {
                    // Type 10 read: id 1 goes into intValue and id 2 is a nested ActionOptions
                    // stored in the shared local. The options stay null when field 2 is missing.
                    int end = AppHelpers.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int fieldId = header & 0xffff;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                AppHelpers.skipUnknownField(parcel, header);
                                continue;
                            }
                            actionOptions = (ActionOptions) AppHelpers.readParcelable(parcel, header,
                                    ActionOptions.CREATOR);
                            continue;
                        }
                        intValue = AppHelpers.readInt(parcel, header);
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    return new signin.SignInRequestData(intValue, actionOptions);
                }
            case 11:
                {
                    // Type 11 read: id 1 goes into intValue, id 2 is a nested connection outcome
                    // held in the shared local and id 3 an action payload. They are passed to the
                    // constructor in that id order.
                    int end = AppHelpers.readHeader(parcel);
                    ActionPayload actionPayload = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        int fieldId = header & 0xffff;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    AppHelpers.skipUnknownField(parcel, header);
                                    continue;
                                }
                                actionPayload = (ActionPayload) AppHelpers.readParcelable(parcel, header,
                                        ActionPayload.CREATOR);
                                continue;
                            }
                            connectionOutcome = (connection.ConnectionOutcome) AppHelpers.readParcelable(parcel,
                                    header, connection.ConnectionOutcome.CREATOR);
                            continue;
                        }
                        intValue = AppHelpers.readInt(parcel, header);
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    return new signin.SignInResponseData(intValue, connectionOutcome, actionPayload);
                }
            case 12:
                {
                    // Type 12 read, in a fixed order with no field headers, so every read must
                    // match the writer's sequence exactly. One missing or extra value shifts
                    // everything that follows.
                    badge.BadgeSettings settings = new badge.BadgeSettings(0);
                    // All four presets are read again below, so a parcel holding the full sequence
                    // overwrites them.
                    settings.alpha = 255;
                    settings.number = -2;
                    settings.maxCharacterCount = -2;
                    settings.visible = Boolean.TRUE;
                    settings.resId = parcel.readInt();
                    // Nullable Integer values travel as serializable objects, so a null written
                    // for a colour reads back as null. The cast throws ClassCastException if the
                    // stored object is not an Integer.
                    settings.backgroundColor = (Integer) parcel.readSerializable();
                    settings.textColor = (Integer) parcel.readSerializable();
                    settings.alpha = parcel.readInt();
                    settings.number = parcel.readInt();
                    settings.maxCharacterCount = parcel.readInt();
                    settings.contentDescription = parcel.readString();
                    settings.pluralsResId = parcel.readInt();
                    settings.gravity = (Integer) parcel.readSerializable();
                    settings.horizontalOffset = (Integer) parcel.readSerializable();
                    settings.verticalOffset = (Integer) parcel.readSerializable();
                    settings.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                    settings.verticalOffsetWithText = (Integer) parcel.readSerializable();
                    settings.extraHorizontalOffset = (Integer) parcel.readSerializable();
                    settings.extraVerticalOffset = (Integer) parcel.readSerializable();
                    settings.visible = (Boolean) parcel.readSerializable();
                    // The locale is read the same way. The settings object, filled field by field,
                    // is returned directly.
                    settings.locale = (Locale) parcel.readSerializable();
                    return settings;
                }
            case 13:
                {
                    // Type 13 read: three Month values, then a validator and the first day of the
                    // week, all in fixed order.
                    Month start = (Month) parcel.readParcelable(Month.class.getClassLoader());
                    Month end = (Month) parcel.readParcelable(Month.class.getClassLoader());
                    Month openAt = (Month) parcel.readParcelable(Month.class.getClassLoader());
                    com.google.android.material.datepicker.DateValidator validator = (com.google.android.material.datepicker.DateValidator) parcel.readParcelable(com.google.android.material.datepicker.DateValidator.class
                            .getClassLoader());
                    int firstDayOfWeek = parcel.readInt();
                    // The constructor takes the validator before openAt, while the parcel holds
                    // openAt before the validator. Changing either order without the other breaks
                    // the mapping.
                    return new com.google.android.material.datepicker.CalendarConstraints(start, end, validator, openAt,
                            firstDayOfWeek);
                }
            case 14:
                // Type 14 holds a single long and nothing else.
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 15:
                // Java evaluates arguments left to right, so the first int in the parcel becomes
                // Month.create's first argument and the second int its second.
                return Month.create(parcel.readInt(), parcel.readInt());
            case 16:
                {
                    navigation.NavigationState state = new navigation.NavigationState();
                    // Type 16 read: the selected item id, then the sparse badge state array, in
                    // that order.
                    state.selectedItemId = parcel.readInt();
                    state.badgeStates = (sparsestate.SparseStateArray) parcel.readParcelable(navigation.NavigationState.class.getClassLoader());
                    return state;
                }
            case 17:
                {
                    // The constructor is given the parcel before any field below is read, so
                    // whatever it consumes sits ahead of the slider values in the stream.
                    slider.SliderSavedState state = new slider.SliderSavedState(parcel);
                    state.valueFrom = parcel.readFloat();
                    state.valueTo = parcel.readFloat();
                    // The list is created, assigned to state.values and filled in one expression,
                    // with Float's loader given for the elements.
                    parcel.readList(state.values = new ArrayList(), Float.class.getClassLoader());
                    state.stepSize = parcel.readFloat();
                    // The focus flag travels as a boolean array, and only its first element is
                    // used.
                    state.hasFocus = parcel.createBooleanArray()[0];
                    return state;
                }
            case 18:
                // The TimeModel constructor reads its own fields from the parcel.
                return new com.google.android.material.timepicker.TimeModel(parcel);
            case 19:
                {
                    // Type 19 read, with the same layout as type 5: only field 2, a Bundle, is
                    // kept. The result is wrapped in a BundleHolder instead.
                    int end = AppHelpers.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((header & 0xffff) != 2) {
                            AppHelpers.skipUnknownField(parcel, header);
                            continue;
                        }
                        bundle = AppHelpers.createBundle(parcel, header);
                    }
                    AppHelpers.ensureAtEnd(parcel, end);
                    // As in type 5, a null bundle is passed when field 2 is absent.
                    return new bundled.BundleHolder(bundle);
                }
            case 20:
                {
                    // Type 20 read: a count followed by that many parcelables, then a second count
                    // and list, then the selected filter type. With counts 2 and 1, the loops read
                    // two items, then one item, then the selected value.
                    int typeCount = parcel.readInt();
                    ArrayList typeAgeItems = new ArrayList<>(typeCount);
                    for (int index = 0; index != typeCount; index++) {
                        typeAgeItems.add(parcel.readParcelable(booking.BookingFilter.class.getClassLoader()));
                    }
                    int serviceCount = parcel.readInt();
                    ArrayList serviceItems = new ArrayList<>(serviceCount);
                    // Reuses intValue, still 0 in this branch, as the counter for the second list.
                    for (; intValue != serviceCount; intValue++) {
                        serviceItems.add(parcel.readParcelable(booking.BookingFilter.class.getClassLoader()));
                    }
                    FilterTypeSelected selected = (FilterTypeSelected) parcel.readParcelable(booking.BookingFilter.class
                            .getClassLoader());
                    return new booking.BookingFilter(typeAgeItems, serviceItems, selected);
                }
            case 21:
                {
                    PlacesFilter placesFilter;
                    // The seven values are read in argument order. The third, fifth and sixth are
                    // ints turned into booleans, where any non-zero value means true.
                    placesFilter = new PlacesFilter(parcel.readInt(), parcel.readString(), parcel.readInt() != 0,
                            parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt());
                    return placesFilter;
                }
            case 22:
                {
                    // Type 22 read: a string list, an item count, the items, then two ints.
                    ArrayList<String> labels = parcel.createStringArrayList();
                    int itemCount = parcel.readInt();
                    ArrayList items = new ArrayList<>(itemCount);
                    // each call reads one item into the list and returns the next index
                    for (; intValue != itemCount; intValue = parcelhelper.ParcelListReader.readItem(options.OptionItem.CREATOR,
                            parcel, items, intValue, 1)) {}
                    // The loop above must consume exactly itemCount items before these two ints
                    // are read.
                    int firstValue = parcel.readInt();
                    int secondValue = parcel.readInt();
                    return new options.OptionsData(labels, items, firstValue, secondValue);
                }
            case 23:
                {
                    // Type 23 read: an id, an entry count and the entries, a selected flag stored
                    // as an int, a label, a float, then two optional floats.
                    int id = parcel.readInt();
                    int entryCount = parcel.readInt();
                    ArrayList entries = new ArrayList<>(entryCount);
                    for (int index = 0; index != entryCount; index++) {
                        entries.add(parcel.readParcelable(options.OptionItem.class.getClassLoader()));
                    }
                    boolean selected = parcel.readInt() != 0;
                    String label = parcel.readString();
                    float readFloat = parcel.readFloat();
                    // Each optional float is an int presence flag, followed by the float only when
                    // the flag is non-zero. Flag 0 gives null and reads no float, so with flags 0
                    // then 1 the parcel holds flag, flag, float.
                    Float minValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    // Same rule with the test reversed. An absent max value takes the null held in
                    // absentFloat.
                    Float maxValue = parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : absentFloat;
                    return new options.OptionItem(id, entries, selected, label, readFloat, minValue, maxValue);
                }
            case 24:
                // Type 24: a string list, a serialized pair, then two ints, read in argument
                // order.
                return new options.OptionsRequest(parcel.createStringArrayList(), (Pair2) parcel.readSerializable(),
                        parcel.readInt(), parcel.readInt());
            case 25:
                // Type 25: three ints in argument order.
                return new values.IntTriple(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 26:
                // The media type travels as its enum constant name. Enum.valueOf throws
                // IllegalArgumentException for a name that is not a constant.
                return new media.MediaItem((Uri) parcel.readParcelable(media.MediaItem.class.getClassLoader()),
                        media.MediaType.valueOf(parcel.readString()));
            case 27:
                // Type 27: a string, nested registration info, then a string, in argument order.
                return new register.CenterRegistration(parcel.readString(),
                        (CenterRegisterInfo) parcel.readParcelable(register.CenterRegistration.class.getClassLoader()),
                        parcel.readString());
            case 28:
                // Type 28: two strings in argument order.
                return new entries.GenericEntry(parcel.readString(), parcel.readString());
            default:
                // Reached for every type value not listed above, negatives included.
                return new app.ui.nav.TextEntry(parcel.readString(), parcel.readString());
        }
    }

    /**
     * Returns an array whose element class matches what createFromParcel builds for the same type.
     * Each case here must change together with its counterpart in createFromParcel.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new SessionReadQuery[size];
            case 1:
                return new DataReadQuery[size];
            case 2:
                return new fitresult.DataReadOutcome[size];
            case 3:
                return new fitresult.SessionReadOutcome[size];
            case 4:
                return new measurement.UserPropertyRecord[size];
            case 5:
                return new ParcelBundle[size];
            case 6:
                return new TimedEntry[size];
            case 7:
                return new SampleEntry[size];
            case 8:
                return new ConfigEntry[size];
            case 9:
                return new signin.AccountResult[size];
            case 10:
                return new signin.SignInRequestData[size];
            case 11:
                return new signin.SignInResponseData[size];
            case 12:
                return new badge.BadgeSettings[size];
            case 13:
                return new com.google.android.material.datepicker.CalendarConstraints[size];
            case 14:
                return new com.google.android.material.datepicker.d_2[size];
            case 15:
                return new Month[size];
            case 16:
                return new navigation.NavigationState[size];
            case 17:
                return new slider.SliderSavedState[size];
            case 18:
                return new com.google.android.material.timepicker.TimeModel[size];
            case 19:
                return new bundled.BundleHolder[size];
            case 20:
                return new booking.BookingFilter[size];
            case 21:
                return new PlacesFilter[size];
            case 22:
                return new options.OptionsData[size];
            case 23:
                return new options.OptionItem[size];
            case 24:
                return new options.OptionsRequest[size];
            case 25:
                return new values.IntTriple[size];
            case 26:
                return new media.MediaItem[size];
            case 27:
                return new register.CenterRegistration[size];
            case 28:
                return new entries.GenericEntry[size];
            default:
                // Matches createFromParcel's default branch, which also builds a TextEntry for
                // unlisted type values.
                return new app.ui.nav.TextEntry[size];
        }
    }
}
