/*
 * Gathers unrelated stateless helpers. optionsOf and buildTrie turn byte strings into an Options
 * lookup table, several static methods filter fitness DataPoint lists by data type and total one
 * field, getFitPermissions signs out a Google sign-in client configured with the fitness scopes,
 * and createCodec and createAdapter create, configure and start a MediaCodec. The instance methods
 * implement many interfaces with minimal bodies: media DRM calls throw or do nothing, the bitmap
 * pool allocates fresh bitmaps and recycles returned ones, and others return constants. There are
 * no fields, so every method depends only on its arguments and static values.
 */
package app.settings2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaDrmException;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import api.ApiResult;
import api.ApiSettings;
import authapi.AuthApis;
import bitmaps.BitmapPool;
import bytes.Buffer;
import bytes.ByteString;
import bytes.Options;
import checks.ObjectChecks;
import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecConfiguration;
import codec.SynchronousCodecAdapter;
import collections.ArrayExtensions;
import collections.IterableExtensions;
import collections.ListExtensions;
import converters.ResultConverter;
import crypto.CryptoConfig;
import defaults.Defaults;
import drm.KeyRequest;
import drm.MediaDrmApi;
import drm.ProvisionRequest;
import drmevents.DrmEventListener;
import dynamite.VersionPolicy;
import dynamite.VersionSource;
import engines.EngineFactory;
import filters.ObjectFilter;
import app.common.FitPermissions;
import fitdata.FitField;
import fitdata.FitSession;
import fitdata.FitValue;
import fitdata.SessionData;
import fitoptions.FitOptions;
import fitsessions.SessionsResponse;
import fitsessions.SessionsResult;
import listutil.ListHelpers;
import mappers.ErrorMapper;
import modules.SelectionResult;
import preconditions.StateChecks;
import recycling.Resetter;
import signin.SignInExtension;
import signinclient.SignInClient;
import store.SizedStore;
import store.Store;
import store.StoreFactory;
import suppliers.ValueSupplier;
import tasks.TaskContinuation;
import tasks.TaskResult;
import timers.TimerType;
import trace.TraceUtil;

public class FitnessMediaHelper implements ResultConverter, MediaDrmApi, Resetter, BitmapPool, CodecAdapterFactory, ValueSupplier, VersionPolicy, EngineFactory, TaskContinuation, ObjectFilter, StoreFactory {

    /** Builds the option set and its lookup trie from the given byte strings. */
    public static Options optionsOf(ByteString... byteStrings) {
        // With no options the trie is a single select node with zero choices and no prefix match
        // (-1), so nothing can match.
        int length = byteStrings.length;
        int i = 0;
        if (length == 0) {
            ByteString[] emptyStrings = new ByteString[0];
            int[] trie = {0, -1};
            return new Options(emptyStrings, trie);
        }
        // Works on a sorted copy so strings sharing a prefix sit next to each other; the caller's
        // array keeps its order.
        ArrayList list = ArrayExtensions.toMutableList(byteStrings);
        ListExtensions.sort(list);
        int count = byteStrings.length;
        ArrayList placeholders = new ArrayList<>(count);
        for (ByteString byteString : byteStrings) {
            placeholders.add(Integer.valueOf(-1));
        }
        Integer[] integers = (Integer[]) placeholders.toArray(new Integer[0]);
        ArrayList indexes = ListHelpers.mutableListOf(Arrays.copyOf(integers, integers.length));
        int index = 0;
        // Each slot of indexes gets the caller's position of the string sorted there, e.g. inputs
        // ["b","a"] give sorted ["a","b"] and indexes [1,0].
        for (ByteString byteString : byteStrings) {
            indexes.set(ListHelpers.binarySearch(list, byteString), index);
            index++;
        }
        // An empty string would sort first, so checking element 0 covers the whole list.
        if (((ByteString) list.get(0)).size() <= 0) {
            String s = "the empty byte string is not a supported option".toString();
            throw new IllegalArgumentException(s);
        }
        // Drop options that can never match because an earlier prefix always wins.
        int nextPrefixPos;
        for (int prefixPos = 0; prefixPos < list.size(); prefixPos = nextPrefixPos) {
            ByteString prefix = (ByteString) list.get(prefixPos);
            int pos;
            nextPrefixPos = pos = prefixPos + 1;
            while (pos < list.size()) {
                ByteString byteString = (ByteString) list.get(pos);
                // The inner scan stops at the first string not starting with prefix; after
                // sorting, no later string can start with it either.
                if (!byteString.rangeEquals(0, prefix, prefix.size())) {
                    break;
                }
                // Equal length plus a matching prefix means the same bytes were given twice, which
                // is rejected.
                if (byteString.size() == prefix.size()) {
                    String s = ("duplicate option: " + byteString).toString();
                    throw new IllegalArgumentException(s);
                }
                // Example: ["ab","abc"] drops "abc" (index 1 > 0), since "ab" given first always
                // matches; given as ["abc","ab"] both stay. pos is not advanced after a removal
                // because the next string shifts into it.
                if (((Number) indexes.get(pos)).intValue() > ((Number) indexes.get(prefixPos)).intValue()) {
                    list.remove(pos);
                    indexes.remove(pos);
                    continue;
                }
                pos++;
            }
        }
        Buffer trieBytes = new Buffer();
        // Builds the root node at absolute int position 0 over the pruned, sorted list.
        buildTrie(0L, trieBytes, 0, list, 0, list.size(), indexes);
        // Every trie entry was written as a 4-byte int, so the buffer size divided by 4 is the
        // entry count.
        int[] trie = new int[(int) (trieBytes.size / 4)];
        while (!trieBytes.exhausted()) {
            trie[i] = trieBytes.readInt();
            i++;
        }
        // Options keeps the caller's full unsorted array, so indexes stored in the trie are
        // positions in that array, pruned options included.
        Object[] copied = Arrays.copyOf(byteStrings, byteStrings.length);
        ByteString[] options = (ByteString[]) copied;
        return new Options(options, trie);
    }

    /**
     * Keeps points whose y.y equals DataType.H, sums their DISTANCE floats as doubles and divides
     * by 1000, e.g. 1200 and 800 give 2.0; an empty or unmatched list gives 0.0.
     */
    public static double sumDistanceKm(ArrayList list) {
        ArrayList filtered = new ArrayList<>();
        for (Object item : list) {
            if (Objects.equals(((DataPoint) item).y.y, DataType.H)) {
                filtered.add(item);
            }
        }
        double total = 0.0;
        for (DataPoint point : (ArrayList<DataPoint>) filtered) {
            total += (double) point.a(FitField.DISTANCE).asFloat();
        }
        return total / 1000;
    }

    /**
     * Among points whose y.y equals DataType.G, picks the one with the largest A after converting
     * nanoseconds to whole milliseconds, and returns its LATEST_READING, or 0 when there is no
     * such point or the reading is null.
     */
    public static float latestValue(ArrayList list) {
        ArrayList filtered = new ArrayList<>();
        for (Object item : list) {
            if (Objects.equals(((DataPoint) item).y.y, DataType.G)) {
                filtered.add(item);
            }
        }
        Iterator iterator = filtered.iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            if (iterator.hasNext()) {
                DataPoint first = (DataPoint) latest;
                long latestTime = TimeUnit.MILLISECONDS.convert(first.A, TimeUnit.NANOSECONDS);
                do {
                    Object next = iterator.next();
                    DataPoint nextPoint = (DataPoint) next;
                    long nextTime = TimeUnit.MILLISECONDS.convert(nextPoint.A, TimeUnit.NANOSECONDS);
                    // The strict comparison keeps the earlier point on ties; A values 5000000 and
                    // 5900000 both become 5 ms, so the first one wins.
                    if (latestTime < nextTime) {
                        latest = next;
                        latestTime = nextTime;
                    }
                } while (iterator.hasNext());
            }
        }
        DataPoint point = (DataPoint) latest;
        if (point != null) {
            FitValue value = point.a(FitField.LATEST_READING);
            if (value != null) {
                return value.asFloat();
            }
        }
        return 0.0F;
    }

    /**
     * For each returned session, collects its data sets whose z.y equals DataType.F, concatenates
     * their points and adds up SESSION_AMOUNT; a session with no such data adds 0.
     */
    public static double sumSessionValues(SessionsResponse sessionsResponse) {
        Iterable sessions = ((SessionsResult) (ApiResult) sessionsResponse.result).sessions;
        Iterator iterator = sessions.iterator();
        double total = 0.0;
        while (iterator.hasNext()) {
            Object[] args = new Object[1];
            FitSession session = (FitSession) iterator.next();
            args[0] = session;
            DataType type = DataType.F;
            SessionsResult result = (SessionsResult) (ApiResult) sessionsResponse.result;
            // Guards that the session is one the response itself lists before its data is read.
            StateChecks.checkState(result.sessions.contains(session), "Attempting to read data for session %s which was not returned", args);
            ArrayList dataSets = new ArrayList<>();
            // sessionData is scanned once per session, so cost grows with sessions times entries.
            for (SessionData sessionData : (List<SessionData>) result.sessionData) {
                if (ObjectChecks.isEqual(session, sessionData.session)) {
                    DataSet dataSet = sessionData.dataSet;
                    if (type.equals(dataSet.z.y)) {
                        dataSets.add(dataSet);
                    }
                }
            }
            ArrayList points = new ArrayList<>();
            for (DataSet set : (ArrayList<DataSet>) dataSets) {
                List setPoints = Collections.unmodifiableList(set.A);
                IterableExtensions.addAllTo(setPoints, points);
            }
            double sessionTotal = 0.0;
            for (DataPoint point : (ArrayList<DataPoint>) points) {
                sessionTotal += (double) point.a(FitField.SESSION_AMOUNT).asFloat();
            }
            total += sessionTotal;
        }
        return total;
    }

    /**
     * Sums STEPS over points whose y.y equals DataType.I; the int total wraps past
     * Integer.MAX_VALUE.
     */
    public static int sumSteps(ArrayList list) {
        ArrayList filtered = new ArrayList<>();
        for (Object item : list) {
            if (Objects.equals(((DataPoint) item).y.y, DataType.I)) {
                filtered.add(item);
            }
        }
        int total = 0;
        for (DataPoint point : (ArrayList<DataPoint>) filtered) {
            total += point.a(FitField.STEPS).asInt();
        }
        return total;
    }

    /**
     * Same pattern as sumSteps, for DataType.C and CALORIES, with the same int wrapping.
     */
    public static int sumCaloriesBurned(ArrayList list) {
        ArrayList filtered = new ArrayList<>();
        for (Object item : list) {
            if (Objects.equals(((DataPoint) item).y.y, DataType.C)) {
                filtered.add(item);
            }
        }
        int total = 0;
        for (DataPoint point : (ArrayList<DataPoint>) filtered) {
            total += point.a(FitField.CALORIES).asInt();
        }
        return total;
    }

    /**
     * Builds GoogleSignInOptions from the fitness option scopes plus one sign-in extension, then
     * signs that client out; whatever signOut returns is discarded.
     */
    public static void getFitPermissions(Context context) {
        HashSet set = new HashSet<>();
        HashMap map = new HashMap<>();
        FitOptions fitnessOptions = FitPermissions.fitnessOptions;
        Integer integer = 3;
        if (map.containsKey(integer)) {
            throw new IllegalStateException("Only one extension per type may be added");
        }
        Set scopes = fitnessOptions.scopes;
        new ArrayList<>(scopes);
        // Copying into a HashSet merges duplicate scopes and drops their order.
        set.addAll(new ArrayList<>(scopes));
        Bundle bundle = new Bundle();
        map.put(integer, new SignInExtension(1, 3, bundle));
        if (set.contains(GoogleSignInOptions.K)) {
            Scope scope = GoogleSignInOptions.J;
            if (set.contains(scope)) {
                set.remove(scope);
            }
        }
        ArrayList list = new ArrayList<>(set);
        GoogleSignInOptions options = new GoogleSignInOptions(3, list, null, false, false, false, null, null, map, null);
        ErrorMapper mapper = new ErrorMapper(6);
        Looper mainLooper = Looper.getMainLooper();
        ApiSettings settings = new ApiSettings(mapper, mainLooper);
        androidx.fragment.app.f_2 signInApi = AuthApis.googleSignInApi;
        new SignInClient(context, signInApi, options, settings).signOut();
    }

    /** Writes the trie node for byteStrings[fromIndex, toIndex) into node, recursing into child nodes. */
    public static void buildTrie(long nodeOffset, Buffer node, int byteStringOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // Preconditions: a non-empty range, and no string shorter than byteStringOffset; either
        // failure throws IllegalArgumentException.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((ByteString) byteStrings.get(i)).size() < byteStringOffset) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        ByteString from = (ByteString) byteStrings.get(fromIndex);
        ByteString to = (ByteString) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // Sorting puts a string ending exactly here first; its index becomes the node's prefix
        // match and it leaves the range, otherwise -1 marks no prefix match.
        if (byteStringOffset == from.size()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteString) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
            // Select node: one choice per distinct byte at this offset.
            int selectChoiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (((ByteString) byteStrings.get(i - 1)).getByte(byteStringOffset) != ((ByteString) byteStrings.get(i)).getByte(byteStringOffset)) {
                    selectChoiceCount++;
                }
            }
            long size = node.size;
            long bytesPerInt = 4;
            // node may already hold earlier siblings written from nodeOffset, so size/4 +
            // nodeOffset is this node's absolute position. Children start after 2 header ints, the
            // choice bytes and one result per choice, e.g. position 0 with 3 choices puts them at
            // 8.
            long childNodesOffset = size / bytesPerInt + nodeOffset + 2 + selectChoiceCount * 2;
            // A positive count marks a select node; scan nodes store a negative count.
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            for (int i = fromIndex; i < toIndex; i++) {
                byte rangeByte = ((ByteString) byteStrings.get(i)).getByte(byteStringOffset);
                if (i == fromIndex || rangeByte != ((ByteString) byteStrings.get(i - 1)).getByte(byteStringOffset)) {
                    // Bytes are stored unsigned, 0 to 255, once per distinct value in sorted
                    // order.
                    node.writeInt(rangeByte & 0xff);
                }
            }
            Buffer childNodes = new Buffer();
            int rangeEnd;
            // Each pass takes the run of strings sharing this byte and writes one result int for
            // it.
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((ByteString) byteStrings.get(fromIndex)).getByte(byteStringOffset);
                int j;
                int next = j = fromIndex + 1;
                while (true) {
                    if (j >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteString) byteStrings.get(j)).getByte(byteStringOffset)) {
                        rangeEnd = j;
                        break;
                    }
                    j++;
                }
                // A run of one string that ends right after this byte needs no child, so its
                // caller index is written directly, e.g. "ab" at offset 1.
                if (next == rangeEnd && byteStringOffset + 1 == ((ByteString) byteStrings.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    // Otherwise the child's absolute position is stored negated so it cannot be
                    // mistaken for an index; siblings already in childNodes push it further along.
                    node.writeInt((int) (childNodes.size / bytesPerInt + childNodesOffset) * -1);
                    buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                }
            }
            // Children follow all choice results, matching where childNodesOffset pointed.
            node.writeAll(childNodes);
        } else {
            // Scan node: a run of bytes shared by every string in the range.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            // Counts shared bytes from the offset, bounded by the shorter string; "abc" and "abd"
            // from 0 share 2.
            for (int i = byteStringOffset; i < min && from.getByte(i) == to.getByte(i); i++) {
                scanByteCount++;
            }
            long size = node.size;
            long bytesPerInt = 4;
            // Layout is 2 header ints, the scanned bytes and one result int; for "abc" and "abd"
            // at position 0 that is 5 ints, so the child starts at 5.
            long childNodesOffset = size / bytesPerInt + nodeOffset + 2 + scanByteCount + 1L;
            node.writeInt(-scanByteCount);
            node.writeInt(prefixIndex);
            int scanEnd = scanByteCount + byteStringOffset;
            for (; byteStringOffset < scanEnd; byteStringOffset++) {
                node.writeInt(from.getByte(byteStringOffset) & 0xff);
            }
            // With one string left, the scan must reach its end or IllegalStateException is
            // thrown; its index is then the result.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != ((ByteString) byteStrings.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                node.writeInt(((Number) indexes.get(fromIndex)).intValue());
            } else {
                Buffer childNodes = new Buffer();
                // childNodes is still empty, so the pointer is childNodesOffset negated; the child
                // continues from scanEnd over the same range.
                node.writeInt((int) (childNodes.size / bytesPerInt + childNodesOffset) * -1);
                buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
                node.writeAll(childNodes);
            }
        }
    }

    public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        String name = configuration.codecInfo.name;
        String s = String.valueOf(name);
        TraceUtil.beginSection(s.length() != 0 ? "createCodec:".concat(s) : new String("createCodec:"));
        MediaCodec codec = MediaCodec.createByCodecName(name);
        TraceUtil.endSection();
        return codec;
    }

    /** Looks up the timer type by its code, falling back to CHRONOMETER. */
    public static TimerType timerTypeOf(int code) {
        TimerType type;
        try {
            TimerType[] types = TimerType.values();
            int length = types.length;
            // Returns the first constant in declaration order whose value equals code; the
            // NoSuchElementException for no match is caught, as is any other, so an unknown code
            // yields CHRONOMETER.
            for (int i = 0; i < length; i++) {
                type = types[i];
                if (type.value == code) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (Exception e) {
            type = TimerType.CHRONOMETER;
        }
        return type;
    }

    /**
     * No-op: nothing is cached to trim.
     */
    @Override
    public void trimMemory(int level) {
    }

    /**
     * Every session-bound DRM call here throws IllegalStateException; openSession always throws,
     * so no session id ever comes from this object.
     */
    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    /**
     * Returned bitmaps are recycled rather than kept, so this pool never holds any, and getBitmap
     * and getDirtyBitmap always allocate new ones.
     */
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Creates a new SizedStore of 16 on every call; no instance is shared.
     */
    @Override
    public Store call() {
        return new SizedStore(16);
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Uses the default provider lookup when provider is null, otherwise the given provider; an
     * unknown algorithm throws NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }

    @Override
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    /**
     * Always supplies Defaults.DEFAULT.
     */
    @Override
    public Object get() {
        return Defaults.DEFAULT;
    }

    /**
     * Yields null for every result.
     */
    @Override
    public Object convert(ApiResult result) {
        return null;
    }

    /**
     * A nonzero local version selects -1 without asking for the remote one; otherwise a nonzero
     * remote version selects 1, e.g. local 0 and remote 5 give selection 1 with remoteVersion 5;
     * when both are 0, selection keeps its initial value.
     */
    @Override
    public SelectionResult selectModule(Context context, String moduleId, VersionSource versions) {
        SelectionResult selectionResult = new SelectionResult();
        int localVersion = versions.getLocalVersion(context, moduleId);
        selectionResult.localVersion = localVersion;
        if (localVersion != 0) {
            selectionResult.selection = -1;
        } else {
            int remoteVersion = versions.getRemoteVersion(context, true, moduleId);
            selectionResult.remoteVersion = remoteVersion;
            if (remoteVersion != 0) {
                selectionResult.selection = 1;
            }
        }
        return selectionResult;
    }

    @Override
    public CryptoConfig createCryptoConfig(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    /**
     * The listener is dropped, not stored.
     */
    @Override
    public void setOnEventListener(DrmEventListener listener) {
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    /**
     * The argument must be a List; any other type throws ClassCastException.
     */
    @Override
    public void clear(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Closing is a no-op, as is release below.
     */
    @Override
    public void closeSession(byte[] sessionId) {
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    /**
     * Only failed tasks are logged, with the task's exception; null is returned in both cases.
     */
    @Override
    public Object then(TaskResult task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    @Override
    public void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void release() {
    }

    @Override
    public KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    /**
     * Returns the fixed crypto type 1.
     */
    @Override
    public int getCryptoType() {
        return 1;
    }

    /**
     * Rejects every object.
     */
    @Override
    public boolean test(Object obj) {
        return false;
    }

    /**
     * Creates the codec, configures it with flags 0, then starts it, each step in its own trace
     * section; the started codec is owned by the returned adapter.
     */
    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        try {
            MediaCodec codec = null;
            try {
                codec = createCodec(configuration);
                TraceUtil.beginSection("configureCodec");
                codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
                TraceUtil.endSection();
                TraceUtil.beginSection("startCodec");
                codec.start();
                TraceUtil.endSection();
                return new SynchronousCodecAdapter(codec);
            } catch (IOException | RuntimeException e) {
                Exception failure = e;
                if (codec != null) {
                    codec.release();
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * No-op, like trimMemory.
     */
    @Override
    public void clearMemory() {
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
