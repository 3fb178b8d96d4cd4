/*
 * Holds four untyped slots, primary, secondary, tertiary and auxiliary, whose meaning is set by
 * the constructor or variant that built the object. Each method casts the slots to the types it
 * needs, so a method called on a holder built for another role fails with a ClassCastException or
 * NullPointerException. The roles shown here include adapting compat action-mode callbacks to a
 * platform ActionMode.Callback with cached wrappers, forwarding media-source and DRM events after
 * remapping the window and period, collecting animators, checked report builders, a Provider that
 * builds a TaskScheduler, a chain of symbol scopes walked through the parent in primary, and an
 * index built from emoji metadata.
 */
package app.bluetooth.scan;

import actionmode.ActionModeCallback;
import actionmode.ActionModeWrapper;
import actionmode.CompatActionMode;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.G_2;
import androidx.appcompat.view.menu.p_2;
import androidx.appcompat.view.menu.x_2;
import androidx.emoji2.text.C_2;
import androidx.emoji2.text.z_2;

import animators.StateAnimatorListener;

import app.continuations.AppUtils;

import backends.BackendRegistry;

import collection.CompactArrayMap;
import collection.CompactMap;
import collection.CompactSparseArray;

import common.ObjectUtil;

import defaults.DefaultValue;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;

import evaluation.Evaluator;

import factories.Factory;

import flatbuffer.EmojiMetadataTable;
import flatbuffer.FlatTable;

import helpers.AppComposables;

import menuitem.CompatMenuItem;

import playlist.MediaSourceHolder;
import playlist.MediaSourceList;

import pools.SimplePool;

import providers.Provider;

import report.ExceptionInfo;
import report.ExecutionInfo;
import report.OperatingSystemInfo;
import report.ReportList;
import report.SignalInfo;

import scheduling.TaskScheduler;
import scheduling.WorkScheduler;

import solver.SolverVariable;

import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;

import strings.Strings;

import synchronization.SynchronizationGuard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class MultiStateHolder implements ActionModeCallback, Factory, SourceEventListener, DrmEventListener {

    /**
     * Created once by getInstance with variant 0, which leaves all four slots null.
     */
    public static MultiStateHolder instance;
    /**
     * Its type depends on the role: Context, parent scope, MediaSourceHolder, list, Provider,
     * report field or metadata table.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object auxiliary;

    // The variant selects which state the holder starts with; other values leave every field unset.
    public MultiStateHolder(int i) {
        if (i != 2) {
            if (i == 4) {
                // Variant 4 fills all four slots with empty array maps and sparse arrays.
                this.primary = new CompactArrayMap(0);
                this.secondary = new SparseArray();
                this.tertiary = new CompactSparseArray(null);
                this.auxiliary = new CompactArrayMap(0);
            } else if (i == 9) {
                // Variant 9 keeps the animator tuples in primary, used by registerAnimator, and a
                // listener in auxiliary that is given this holder.
                this.primary = new ArrayList();
                this.secondary = null;
                this.tertiary = null;
                this.auxiliary = new StateAnimatorListener(4, this);
            } else if (i == 13) {
                // Variant 13 keeps an insertion-ordered set and map; tertiary is left null.
                this.primary = new LinkedHashSet();
                this.secondary = new LinkedHashMap();
                this.auxiliary = DefaultValue.INSTANCE;
            }
        } else {
            // Variant 2 builds three pools, each given 256 and 1, plus an array of 32
            // SolverVariable slots.
            this.primary = new SimplePool(256, 1);
            this.secondary = new SimplePool(256, 1);
            this.tertiary = new SimplePool(256, 1);
            this.auxiliary = new SolverVariable[32];
        }
    }

    /**
     * A symbol scope keeps its own bindings in tertiary, names that assignSymbol and declareSymbol
     * must not change in auxiliary, the enclosing scope in primary (null at the root) and a shared
     * evaluator in secondary.
     */
    public MultiStateHolder(MultiStateHolder parentScope, Evaluator evaluator) {
        this.tertiary = new HashMap<>();
        this.auxiliary = new HashMap<>();
        this.primary = parentScope;
        this.secondary = evaluator;
    }

    /**
     * Stores the typeface and metadata table, writes each entry's code point into secondary as
     * UTF-16 chars starting at index*2, and passes each entry to the z_2 in tertiary, which is
     * created with 1024.
     */
    public MultiStateHolder(Typeface typeface, EmojiMetadataTable metadataList) {
        this.auxiliary = typeface;
        this.primary = metadataList;
        this.tertiary = new z_2(1024);
        // Length of the metadata vector stored in field 6 of the table.
        FlatTable table = (EmojiMetadataTable) this.primary;
        // fieldOffset returns 0 when the field is absent, giving an empty list. Otherwise the int
        // at the field is an offset relative to that field, and the int it points to is the vector
        // length; a field at 40 that stores 12 gives a length read at 52.
        int vectorField = table.fieldOffset(6);
        int listLength;
        if (vectorField != 0) {
            int fieldPosition = vectorField + table.position;
            int vectorStart = table.buffer.getInt(fieldPosition) + fieldPosition;
            listLength = table.buffer.getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two chars per entry leave room for a surrogate pair; a code point in the Basic
        // Multilingual Plane writes one char and leaves the second as zero.
        this.secondary = new char[listLength * 2];
        FlatTable countTable = (EmojiMetadataTable) this.primary;
        int countField = countTable.fieldOffset(6);
        int count;
        if (countField != 0) {
            int fieldPosition = countField + countTable.position;
            int vectorStart = countTable.buffer.getInt(fieldPosition) + fieldPosition;
            count = countTable.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            C_2 metadata = new C_2(this, index);
            FlatTable item = metadata.c();
            int codepointField = item.fieldOffset(4);
            // The code point comes from field 4 of the entry, or 0 when that field is absent.
            Character.toChars(codepointField != 0 ? item.buffer.getInt(codepointField + item.position) : 0,
                    (char[]) this.secondary, index * 2);
            // A length of zero or less is rejected before use, because the range passed to z_2
            // ends at b() minus one.
            AppComposables.checkArgument(metadata.b() > 0, "invalid metadata codepoint length");
            ((z_2) this.tertiary).a(metadata, 0, metadata.b() - 1);
        }
    }

    public MultiStateHolder() {
    }

    /**
     * Builds the instance under the class lock; the second null check stops two threads that both
     * passed the first check from each creating one.
     */
    public static MultiStateHolder getInstance() {
        if (instance == null) {
            synchronized (MultiStateHolder.class) {
                if (instance == null) {
                    instance = new MultiStateHolder(0);
                }
            }
        }
        return instance;
    }

    /**
     * Listens for A2DP connection changes, adapter state changes and ACL connect and disconnect;
     * the last two actions are plain strings that only match broadcasts sent with exactly that
     * action text.
     */
    public static IntentFilter createBluetoothIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        return filter;
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // Each source and DRM event here is forwarded only when updateWindowAndPeriod accepts the
        // period, and it goes through the dispatcher that call may have just replaced.
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.secondary).loadStarted(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void onDrmKeysLoaded(int i, MediaPeriodId mediaPeriodId) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((DrmEventDispatcher) this.tertiary).drmKeysLoaded();
        }
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.secondary).loadError(loadEventInfo, mediaLoadData, iOException, wasCanceled);
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.secondary).downstreamFormatChanged(mediaLoadData);
        }
    }

    @Override
    public final void onDrmKeysRestored(int i, MediaPeriodId mediaPeriodId) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((DrmEventDispatcher) this.tertiary).drmKeysRestored();
        }
    }

    @Override
    public final void onDrmSessionManagerError(int i, MediaPeriodId mediaPeriodId, Exception exc) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((DrmEventDispatcher) this.tertiary).drmSessionManagerError(exc);
        }
    }

    @Override
    public final void onDrmSessionAcquired(int i, MediaPeriodId mediaPeriodId, int state) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((DrmEventDispatcher) this.tertiary).drmSessionAcquired(state);
        }
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.secondary).loadCompleted(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final boolean onCreateActionMode(CompatActionMode actionMode, p_2 menu) {
        // Here primary is a Context and secondary the platform callback; the cached wrapper and
        // menu let that callback see the same ActionMode and Menu objects on every call for one
        // compat mode.
        return ((ActionMode.Callback) this.secondary).onCreateActionMode(wrapActionMode(actionMode), getOrCreateMenu(menu));
    }

    @Override
    public final void onDestroyActionMode(CompatActionMode actionMode) {
        ((ActionMode.Callback) this.secondary).onDestroyActionMode(wrapActionMode(actionMode));
    }

    @Override
    public final boolean onPrepareActionMode(CompatActionMode actionMode, p_2 menu) {
        return ((ActionMode.Callback) this.secondary).onPrepareActionMode(wrapActionMode(actionMode), getOrCreateMenu(menu));
    }

    @Override
    public final boolean onActionItemClicked(CompatActionMode actionMode, MenuItem item) {
        // The menu item wrapper is built anew on each click and is not cached.
        return ((ActionMode.Callback) this.secondary).onActionItemClicked(wrapActionMode(actionMode), new x_2((Context) this.primary, (CompatMenuItem) item));
    }

    /**
     * Needs variant 9: the shared listener in auxiliary is added to the animator, and the state
     * set and animator are kept together as one entry in primary.
     */
    public final void registerAnimator(int[] iArr, ValueAnimator valueAnimator) {
        AppUtils tuple = new AppUtils(iArr, valueAnimator);
        valueAnimator.addListener((Animator.AnimatorListener) this.auxiliary);
        ((ArrayList) this.primary).add(tuple);
    }

    /**
     * Names every null slot with a leading space, so a null primary and tertiary give "Missing
     * required properties: threads signal"; the info is built only when nothing is missing.
     */
    public final ExecutionInfo buildCrashInfo() {
        String str = ((ReportList) this.primary) == null ? " threads" : "";
        if (((ExceptionInfo) this.secondary) == null) {
            str = str.concat(" exception");
        }
        if (((SignalInfo) this.tertiary) == null) {
            str = Strings.concat(str, " signal");
        }
        if (((ReportList) this.auxiliary) == null) {
            str = Strings.concat(str, " binaries");
        }
        if (str.isEmpty()) {
            return new ExecutionInfo((ReportList) this.primary, (ExceptionInfo) this.secondary, (SignalInfo) this.tertiary, (ReportList) this.auxiliary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Same check for platform info: primary must be an Integer, secondary and tertiary Strings,
     * and auxiliary a Boolean, and each null one is named in the exception.
     */
    public final OperatingSystemInfo buildPlatformInfo() {
        String str = ((Integer) this.primary) == null ? " platform" : "";
        if (((String) this.secondary) == null) {
            str = str.concat(" version");
        }
        if (((String) this.tertiary) == null) {
            str = Strings.concat(str, " buildVersion");
        }
        if (((Boolean) this.auxiliary) == null) {
            str = Strings.concat(str, " jailbroken");
        }
        if (str.isEmpty()) {
            return new OperatingSystemInfo((Integer) this.primary, (String) this.secondary, (String) this.tertiary, (Boolean) this.auxiliary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override
    public final Object get() {
        // Each call asks all four providers again and returns a new TaskScheduler, without caching
        // the result.
        Executor executor = (Executor) ((Provider) this.primary).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((Provider) this.secondary).get();
        WorkScheduler workScheduler = (WorkScheduler) ((Provider) this.tertiary).get();
        return new TaskScheduler(executor, backendRegistry, workScheduler, (SynchronizationGuard) ((Provider) this.auxiliary).get());
    }

    @Override
    public final void onDrmKeysRemoved(int i, MediaPeriodId mediaPeriodId) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((DrmEventDispatcher) this.tertiary).drmKeysRemoved();
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((SourceEventDispatcher) this.secondary).loadCanceled(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void onDrmSessionReleased(int i, MediaPeriodId mediaPeriodId) {
        if (updateWindowAndPeriod(i, mediaPeriodId)) {
            ((DrmEventDispatcher) this.tertiary).drmSessionReleased();
        }
    }

    /**
     * Finds the wrapper by identity of the wrapped mode and skips null entries; a mode seen for
     * the first time gets a new wrapper appended, and nothing here removes old ones.
     */
    public final ActionModeWrapper wrapActionMode(CompatActionMode actionMode) {
        for (int i = 0; i < ((ArrayList) this.tertiary).size(); i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.tertiary).get(i);
            if (wrapper != null && wrapper.wrappedMode == actionMode) {
                return wrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.primary, actionMode);
        ((ArrayList) this.tertiary).add(newWrapper);
        return newWrapper;
    }

    /**
     * Caches one wrapping Menu per menu builder in the map in auxiliary, so later calls with the
     * same builder reuse it.
     */
    public final Menu getOrCreateMenu(p_2 menuBuilder) {
        Menu menu = (Menu) ((CompactMap) this.auxiliary).get(menuBuilder);
        if (menu == null) {
            menu = new G_2((Context) this.primary, menuBuilder);
            ((CompactMap) this.auxiliary).put(menuBuilder, menu);
        }
        return menu;
    }

    /**
     * A non-null period id is accepted only if the holder has a period with the same
     * windowSequenceNumber; it is then copied with a period uid paired with holder.uid. With no
     * match it returns false and the event is dropped. A null period id is accepted and gives a
     * null child id.
     */
    public final boolean updateWindowAndPeriod(int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaPeriodId childPeriodId = null;
        if (mediaPeriodId != null) {
            MediaSourceHolder holder = (MediaSourceHolder) this.primary;
            for (int i = 0; i < holder.mediaPeriodIds.size(); i++) {
                MediaPeriodId mediaPeriodId2 = (MediaPeriodId) holder.mediaPeriodIds.get(i);
                if (mediaPeriodId2.windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    childPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(holder.uid, mediaPeriodId.periodUid));
                    break;
                }
            }
            if (childPeriodId == null) {
                return false;
            }
        }
        // Shifts the child's window index into the parent's window space; window 1 with an offset
        // of 3 becomes 4.
        int adjustedWindowIndex = windowIndex + ((MediaSourceHolder) this.primary).windowIndexOffset;
        SourceEventDispatcher sourceDispatcher = (SourceEventDispatcher) this.secondary;
        // The dispatchers are rebuilt only when the index or period changes, and they reuse the
        // base dispatchers' listener lists from the MediaSourceList so listeners stay shared.
        if (sourceDispatcher.windowIndex != adjustedWindowIndex || !ObjectUtil.areEqual((MediaPeriodId) sourceDispatcher.mediaPeriodId, childPeriodId)) {
            SourceEventDispatcher baseSourceDispatcher = ((MediaSourceList) this.auxiliary).sourceEventDispatcher;
            this.secondary = new SourceEventDispatcher((CopyOnWriteArrayList) baseSourceDispatcher.listenerAndHandlers, adjustedWindowIndex, childPeriodId);
        }
        DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.tertiary;
        if (drmDispatcher.windowIndex != adjustedWindowIndex || !ObjectUtil.areEqual(drmDispatcher.mediaPeriodId, childPeriodId)) {
            DrmEventDispatcher baseDrmDispatcher = ((MediaSourceList) this.auxiliary).drmEventDispatcher;
            this.tertiary = new DrmEventDispatcher(baseDrmDispatcher.listenerAndHandlers, adjustedWindowIndex, childPeriodId);
        }
        return true;
    }

    /**
     * The child shares this scope's evaluator and starts with empty maps, so its declarations
     * shadow this scope's bindings without changing them.
     */
    public final MultiStateHolder createChildScope(){

        return new MultiStateHolder((MultiStateHolder)this,(Evaluator)this.secondary);
    }

    /**
     * Looks in the local bindings first, then up the parent chain; it does not consult the
     * protected names in auxiliary.
     */
    public final boolean hasSymbol(String name){


        if(((Map)this.tertiary).containsKey(name)){
            return true;
        }

        MultiStateHolder parentScope=(MultiStateHolder)this.primary;

        if(parentScope!=null){

            return parentScope.hasSymbol(name);
        }

        return false;
    }

    /**
     * If the name is not local but some ancestor defines it, the value goes to the nearest
     * defining scope; otherwise it binds locally. A protected name is ignored, and a null value
     * removes the binding.
     */
    public final void assignSymbol(String name,com.google.android.gms.internal.measurement.n_2 value){

        if(!((Map)this.tertiary).containsKey(name)){

            MultiStateHolder parentScope=(MultiStateHolder)this.primary;

            if(parentScope!=null&&parentScope.hasSymbol(name)){

                parentScope.assignSymbol(name,value);

                return;
            }
        }

        // Protected names are ignored without any error, so the caller cannot tell the assignment
        // did not happen.
        if(((Map)this.auxiliary).containsKey(name))
        {
            return;
        }
        else if(value==null)
        {
            ((Map)this.tertiary).remove(name);
        }
        else
        {
            ((Map)this.tertiary).put(name,value);
        }

    }

    /**
     * Always binds in this scope, shadowing any parent binding of the same name; protected names
     * are ignored and a null value removes the local binding.
     */
    public final void declareSymbol(String name,com.google.android.gms.internal.measurement.n_2 value){

        if(((Map)this.auxiliary).containsKey(name)){

            return;
        }else if(value == null){

            ((Map)this.tertiary).remove(name);
        }else{

            ((Map)this.tertiary).put(name,value);
        }
    }

    public final com.google.android.gms.internal.measurement.n_2 resolveValue(com.google.android.gms.internal.measurement.n_2 value){

        // The evaluator is passed this scope, so any names it looks up are resolved from here
        // outward.
        com.google.android.gms.internal.measurement.n_2 result=((Evaluator)this.secondary).evaluate(this,value);

        return result;
    }

    /**
     * Evaluates the statements in the order given by program.y() and returns the last value, or
     * n_2.k when there are none; it stops at the first value that is an f_2 and returns that
     * value.
     */
    public final com.google.android.gms.internal.measurement.n_2 resolveAll(com.google.android.gms.internal.measurement.d_2 program){

        com.google.android.gms.internal.measurement.n_2 lastValue=com.google.android.gms.internal.measurement.n_2.k;
        Iterator<Integer> iterator=program.y();

        while(iterator.hasNext()){

            int i=iterator.next();
            lastValue=((Evaluator)this.secondary).evaluate(this,program.A(i));

            if(lastValue instanceof com.google.android.gms.internal.measurement.f_2){

                break;
            }

        }

        return lastValue;
    }

    /**
     * Returns the binding from the nearest scope that has the name. Null values are removed rather
     * than stored by assignSymbol and declareSymbol, so a match found through them is never null.
     */
    public final com.google.android.gms.internal.measurement.n_2 getSymbol(String name){


        if(((Map)this.tertiary).containsKey(name)){

            return (com.google.android.gms.internal.measurement.n_2)((Map)this.tertiary).get(name);

        }

        if(((MultiStateHolder)this.primary)!=null){

            MultiStateHolder parentScope=(MultiStateHolder)this.primary;

            return parentScope.getSymbol(name);

        }

        // Reached only when no scope in the chain binds the name; for example "x" gives "x is not
        // defined".
        throw new IllegalArgumentException(Strings.concat(name," is not defined"));
    }

}
