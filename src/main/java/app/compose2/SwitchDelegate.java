/*
 * Routes many small callback roles through one final class. Each instance stores an integer kind
 * and an untyped target, and most methods switch on kind to decide how to cast target and what to
 * do with the argument. The same kind number means different things in different methods, so an
 * instance only works for the methods and kinds its creator paired it with; any other call casts
 * target to the wrong type. The roles cover scale connection forwarding, reactive error and
 * disposable handling, permission and activity result delivery, window insets fitting,
 * key-to-command mapping for text editing, and float spring specs for animation. Both fields are
 * final and set once by a constructor, so all state changes happen inside the targets.
 */
package app.compose2;

import compose.runtime.State;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import compat.InsetsCompat;
import compat.InsetsImpl;

import observable.DisposableObserver;

/**
 * Each implemented interface supplies one or more of the dispatch methods below, and the object
 * this instance is handed to must call the method that matches the role its kind selects.
 */
public final class SwitchDelegate implements KeyMapping, androidx.activity.result.b_2, callback.ConnectionListener,
        compat.InsetsListener, session.SessionCallback, functions.Predicate, functions.RunnableAction,
        functions.BiConsumer, functions.BiFunction, functions.Function, animation.FloatSpecs {
    // Selects which callback role this instance plays.
    public final int kind;
    /**
     * Object the selected role acts on. Its runtime type depends on both kind and the method
     * called: for example a ScaleManager for onConnected with kind 0, but a List of
     * FloatSpringSpec when built by the vector constructor, which also uses kind 0.
     */
    public final Object target;

    /**
     * Pairs any kind with any target. Nothing checks that the target's type suits the kind, so a
     * mismatch only shows up as a ClassCastException when a method later casts it.
     */
    public SwitchDelegate(int i, Object o) {
        kind = i;
        target = o;
    }

    /**
     * Builds one FloatSpringSpec for each index of vector. All of them share f1 and f2, and each
     * takes that index's vector value as its third argument. For a vector holding 0.5 and 2.0, the
     * list gets two specs, one built with 0.5 and one with 2.0, and get(1) returns the second.
     */
    public SwitchDelegate(float f1, float f2, animation.FloatVector vector) {
        // Kind 0 here only matters to get, which reads target as the per-index list. Handing this
        // instance to the connection methods would cast that list to a ScaleManager and fail.
        kind = 0;
        ranges.IntRange range = numbers.IntRanges.until(0, vector.size());
        // sizeOrDefault(range, 10) only sets the initial capacity. The loop over the range decides
        // how many specs the list really holds.
        ArrayList list = new ArrayList<>(collections.CollectionUtils.sizeOrDefault(range, 10));
        ranges.IntRangeIterator iterator = range.iterator();
        while (iterator.hasNext) {
            int index = iterator.nextInt();
            list.add(new animation.FloatSpringSpec(f1, f2, vector.get(index)));
        }
        target = list;
    }

    /**
     * Kind 1 holds a single spec with a fixed third argument of 0.01, and get returns that same
     * spec whatever index is asked for.
     */
    public SwitchDelegate(float f1, float f2) {
        kind = 1;
        target = new animation.FloatSpringSpec(f1, f2, 0.01F);
    }

    /**
     * Kind 2 wraps an existing spec as it is. get returns it for every index and never requires it
     * to be a FloatSpringSpec.
     */
    public SwitchDelegate(animation.FloatSpec spec) {
        kind = 2;
        this.target = spec;
    }

    /**
     * Handles a connection for a ScaleManager target. It stores the device name on the manager and
     * its protocol's device info, enables compat mode for two model names, notifies the manager's
     * listener and finishes the scanner. A null device skips everything, including the scanner
     * calls.
     */
    private void handleConnected(BluetoothDevice device) {
        if (device != null) {
            String name = device.getName();
            String address = device.getAddress();
            log.Logger.debug("ScaleManager",
                    "--\u8fde\u63a5\u6210\u529f--onConnected--device.name = " + name + "---device.address = " + address);
            // onConnected only routes kind 0 here, so target must be a ScaleManager for that kind.
            scale.ScaleManager manager = (scale.ScaleManager) this.target;
            app.bluetooth.scan.BleScanner scanner = manager.scanner;
            // prepare runs before the name is stored and the listener is told, and finish runs
            // only after the listener returns. Both calls are skipped when the manager has no
            // scanner.
            if (scanner != null) {
                scanner.prepare();
            }
            manager.deviceName = name;
            // When deviceInfo is null, only manager.deviceName receives the new name and the
            // address is not kept anywhere.
            protocol.DeviceInfo info = manager.protocol.deviceInfo;
            if (info != null) {
                info.name = name;
            }
            if (info != null) {
                info.address = address;
            }
            // These models need the protocol's extra handling once connected.
            if (TextUtils.equals("Body Fat-B16", name) || TextUtils.equals("Prozis Pulsar", name)) {
                protocol.ScaleProtocol scaleProtocol = manager.protocol;
                if (scaleProtocol != null) {
                    scaleProtocol.applyCompatMode();
                }
            }
            // The listener is cast to SwitchDelegate, so a ConnectionListener of any other class
            // fails here. It is called with the fixed first argument 1, and then its own kind
            // decides whether it forwards again to a manager or posts CONNECTED to a view model.
            callback.ConnectionListener listener = manager.listener;
            if (listener != null) {
                ((SwitchDelegate) listener).onConnected(1, device);
            }
            app.bluetooth.scan.BleScanner scanner1 = manager.scanner;
            if (scanner1 != null) {
                scanner1.finish();
            }
        }
    }

    // Splits a "name: value" line and appends the value under its name.
    public static void putHeader(String line, TreeMap map) {
        // A limit of 2 keeps any later colons inside the value. For example, "Host: a:b" gives the
        // name "Host" and the value "a:b", each trimmed of surrounding spaces.
        String[] parts = line.split(":", 2);
        // A line without any colon adds nothing to the map.
        if (parts.length < 2) {
            return;
        }
        String name = parts[0].trim();
        String value = parts[1].trim();
        // Each name maps to a list, so a repeated name keeps every value in the order the lines
        // arrived. The map itself keeps the names in TreeMap ordering.
        List list = (List) map.get(name);
        if (list == null) {
            list = new ArrayList<>();
            map.put(name, list);
        }
        list.add(value);
    }

    @Override
    public void handleEvent(Object o) {
        Object target = this.target;
        int kind1 = kind;
        switch (kind1) {
            case 4:
                {
                    Throwable error = (Throwable) o;
                    // The inner switch tests the same kind again, so under outer case 4 only its
                    // case 4 runs. There the error is wrapped in an ErrorValue inside a
                    // Notification and passed to a RunnableAction target.
                    switch (kind1) {
                        case 4:
                            {
                                functions.RunnableAction action = (functions.RunnableAction) target;
                                // The null check on error runs before the Notification is built,
                                // so a null error never reaches the action.
                                util.ObjectHelper.requireNonNull(error, "error is null");
                                action.handleEvent(new reactive.Notification(new errors.ErrorValue(error)));
                                break;
                            }
                        default:
                            ((reactive.Emitter) target).onError(error);
                            break;
                    }
                    return;
                }
            case 6:
                {
                    Throwable error = (Throwable) o;
                    // Under outer case 6 the inner switch reaches its default, so target is
                    // treated as an Emitter and receives onError with the raw Throwable.
                    switch (kind1) {
                        case 4:
                            {
                                functions.RunnableAction action = (functions.RunnableAction) target;
                                util.ObjectHelper.requireNonNull(error, "error is null");
                                action.handleEvent(new reactive.Notification(new errors.ErrorValue(error)));
                                break;
                            }
                        default:
                            ((reactive.Emitter) target).onError(error);
                            break;
                    }
                    return;
                }
            default:
                {
                    disposable.Disposable d = (disposable.Disposable) o;
                    DisposableObserver observer = (DisposableObserver) target;
                    // getClass() is a null check in effect: a null target throws
                    // NullPointerException here, before DisposableHelper is reached.
                    observer.getClass();
                    helper.DisposableHelper.set(observer, d);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        int kind1 = kind;
        Object target = this.target;
        switch (kind1) {
            case 0:
                return applyArray((Object[]) o);
            case 1:
                return applyArray((Object[]) o);
            case 2:
                return applyArray((Object[]) o);
            case 3:
                return applyArray((Object[]) o);
            case 4:
                return applyArray((Object[]) o);
            case 5:
                return applyArray((Object[]) o);
            case 6:
                return applyArray((Object[]) o);
            case 7:
                return applyArray((Object[]) o);
            case 8:
                // Class.cast returns null for a null argument and throws ClassCastException when o
                // is not an instance of the class.
                return ((Class) target).cast(o);
            case 9:
                {
                    List list = (List) o;
                    // The sort happens in place on the caller's list, and that same list is
                    // returned. An unmodifiable list would make Collections.sort throw
                    // UnsupportedOperationException.
                    Collections.sort(list, (Comparator) target);
                    return list;
                }
            default:
                {
                    // The single value is wrapped in a one-element array because the combiner
                    // takes an array of inputs.
                    Object result = ((observable.CombineOperator) target).combiner.apply(new Object[]{o});
                    // A null result from the combiner is passed to requireNonNull together with a
                    // message naming the combiner.
                    util.ObjectHelper.requireNonNull(result, "The combiner returned a null value");
                    return result;
                }
        }
    }

    @Override
    public void b(Object o) {
        int kind1 = kind;
        Object target = this.target;
        switch (kind1) {
            case 0:
                {
                    Map map = (Map) o;
                    // The permission names and the grant codes come from the map's key and value
                    // views in iteration order. Each true flag becomes 0 and each false becomes
                    // -1, so {a=true, b=false} gives the codes [0, -1].
                    String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                    ArrayList list = new ArrayList<>(map.values());
                    int[] grantResults = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        grantResults[i] = ((Boolean) list.get(i)).booleanValue() ? 0 : -1;
                    }
                    androidx.fragment.app.J_2 manager = (androidx.fragment.app.J_2) target;
                    // pollFirst takes one entry off C for each result. When it yields nothing,
                    // only a warning is logged.
                    androidx.fragment.app.F_2 info = (androidx.fragment.app.F_2) manager.C.pollFirst();
                    if (info == null) {
                        Log.w("FragmentManager", "No permissions were requested for " + this);
                    } else {
                        String who = info.y;
                        // When c.f finds nothing for the entry's y, a warning naming that id is
                        // logged.
                        if (manager.c.f(who) == null) {
                            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                        }
                    }
                    return;
                }
            case 1:
                deliverActivityResult((androidx.activity.result.a_2) o);
                return;
            case 2:
                deliverActivityResult((androidx.activity.result.a_2) o);
                return;
            // The State is read at each call, so whichever function it holds at that moment
            // receives the value.
            default:
                {
                    ((fn.UnaryFunction) ((State) target).getValue()).invoke(o);
                    return;
                }
        }
    }

    @Override
    public void dispatchCancel(session.SessionResult result) {
        ((session.SessionController) target).source.tracker.clear();
        sync.Gate gate = ((session.SessionController) target).gate;
        // The closed check and open() both run while holding the gate's monitor, so another thread
        // synchronizing on the same gate cannot act between the check and the reopen.
        synchronized (gate) {
            if (gate.closed) {
                gate.open();
            }
        }
        ((session.SessionController) target).handler.post(new app.shared.ScaleTask(this, 21, result));
    }

    @Override
    public void onListChanged(List list) {}

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        InsetsCompat result = insets;
        int kind1 = kind;
        Object target = this.target;
        switch (kind1) {
            case 0:
                {
                    // originalTop is kept so the code can tell at the end whether the top inset
                    // was replaced. newTop starts equal to it and may drop to 0.
                    int originalTop = insets.top();
                    app.shared.PermissionsListener permissionsListener = (app.shared.PermissionsListener) target;
                    permissionsListener.getClass();
                    int newTop = insets.top();
                    View topView = permissionsListener.topView;
                    int guardShown;
                    // Only a topView with margin layout params is adjusted. Otherwise guardShown
                    // stays 0 and any existing guard is hidden further down.
                    if (topView != null && topView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) permissionsListener.topView.getLayoutParams();
                        int changed;
                        if (permissionsListener.topView.isShown()) {
                            // The two rects are allocated on the first pass in which topView is
                            // shown, and reused on every later pass.
                            if (permissionsListener.insetsRect == null) {
                                permissionsListener.insetsRect = new Rect();
                                permissionsListener.fitRect = new Rect();
                            }
                            Rect rect = permissionsListener.insetsRect;
                            Rect rect2 = permissionsListener.fitRect;
                            rect.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                            // The inset rect is filled from insets and handed to
                            // computeFitSystemWindows, and afterwards its top, left and right are
                            // read as topView's new margins.
                            ViewUtils.computeFitSystemWindows(permissionsListener.decorGroup, rect, rect2);
                            int top = rect.top;
                            int left = rect.left;
                            int right = rect.right;
                            ViewGroup viewGroup = permissionsListener.decorGroup;
                            WeakHashMap weakHashMap = compat.ViewHelper.cache;
                            // When the decor group has no root insets, both side margins of the
                            // guard are 0.
                            InsetsCompat rootInsets = compat.RootInsets.get(viewGroup);
                            int rootLeft;
                            if (rootInsets == null) {
                                rootLeft = 0;
                            } else {
                                rootLeft = rootInsets.left();
                            }
                            int rootRight;
                            if (rootInsets == null) {
                                rootRight = 0;
                            } else {
                                rootRight = rootInsets.right();
                            }
                            // changed is set only when one of the three margins differs, so
                            // setLayoutParams, and the layout pass it triggers, is skipped when
                            // nothing moved.
                            if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                                    && layoutParams.rightMargin == right) {
                                changed = 0;
                            } else {
                                layoutParams.topMargin = top;
                                layoutParams.leftMargin = left;
                                layoutParams.rightMargin = right;
                                changed = 1;
                            }
                            Context context = permissionsListener.context;
                            // The first time a positive top appears with no guard, a guard view is
                            // created as GONE (8). It is given MATCH_PARENT width (-1), a height
                            // of topMargin and TOP|LEFT gravity (51), and added to the decor group
                            // with the root side margins.
                            if (top > 0 && permissionsListener.guardView == null) {
                                (permissionsListener.guardView = new View(context)).setVisibility(8);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,
                                        layoutParams.topMargin, 51);
                                params.leftMargin = rootLeft;
                                params.rightMargin = rootRight;
                                permissionsListener.decorGroup.addView(permissionsListener.guardView, -1, params);
                            } else {
                                // In any other case an existing guard is resized to topMargin and
                                // the root side margins, and setLayoutParams is called only when
                                // one of them differs. This also runs when top is 0, which shrinks
                                // the guard to zero height.
                                View guardView = permissionsListener.guardView;
                                if (guardView != null) {
                                    ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guardView.getLayoutParams();
                                    int height = guardParams.height;
                                    int topMargin = layoutParams.topMargin;
                                    if (height != topMargin || guardParams.leftMargin != rootLeft
                                            || guardParams.rightMargin != rootRight) {
                                        guardParams.height = topMargin;
                                        guardParams.leftMargin = rootLeft;
                                        guardParams.rightMargin = rootRight;
                                        permissionsListener.guardView.setLayoutParams(guardParams);
                                    }
                                }
                            }
                            // guardShown becomes 1 whenever a guard exists at this point, whatever
                            // the current top is. For example, top 0 with an existing guard leaves
                            // a zero-height guard that is still made visible.
                            View guardView = permissionsListener.guardView;
                            if (guardView != null) {
                                guardShown = 1;
                            } else {
                                guardShown = 0;
                            }
                            // The colour is chosen only while the guard is not yet VISIBLE (0), so
                            // it is set when the guard is about to be shown rather than on every
                            // insets pass.
                            if (guardShown != 0 && guardView.getVisibility() != 0) {
                                View guardView2 = permissionsListener.guardView;
                                int color;
                                // Pick the guard colour that matches the light status bar flag.
                                if ((compat.ViewFlags.systemUiVisibility(guardView2) & 0x2000) != 0) {
                                    Object lock = content.ColorDefaults.lock;
                                    color = content.ColorResourcesKt.getColor(context, 2131099654);
                                } else {
                                    Object lock = content.ColorDefaults.lock;
                                    color = content.ColorResourcesKt.getColor(context, 2131099653);
                                }
                                guardView2.setBackgroundColor(color);
                            }
                            // Unless overlayMode is set, a shown guard takes over the top inset,
                            // so newTop becomes 0 and the content below receives no top inset.
                            if (!permissionsListener.overlayMode && guardShown != 0) {
                                newTop = 0;
                            }
                        } else if (layoutParams.topMargin != 0) {
                            layoutParams.topMargin = 0;
                            guardShown = 0;
                            changed = 1;
                        } else {
                            changed = 0;
                            guardShown = 0;
                        }
                        if (changed != 0) {
                            permissionsListener.topView.setLayoutParams(layoutParams);
                        }
                    } else {
                        guardShown = 0;
                    }
                    View guardView = permissionsListener.guardView;
                    if (guardView != null) {
                        // Visibility is applied after every branch, so each path through kind 0
                        // leaves the guard GONE when guardShown is 0 and VISIBLE otherwise.
                        guardView.setVisibility(guardShown == 0 ? 8 : 0);
                    }
                    // A new insets object is built only when the top changed. It copies left,
                    // right and bottom and replaces top, so insets of (0, 63, 0, 0) with a shown
                    // guard and no overlay become (0, 0, 0, 0).
                    if (originalTop != newTop) {
                        int left = insets.left();
                        int right = insets.right();
                        int bottom = insets.bottom();
                        int sdk = Build.VERSION.SDK_INT;
                        compat.InsetsBuilderImpl builder;
                        // The builder class is chosen by SDK level: one for 30 and above, one for
                        // 29, and a fallback for older releases.
                        if (sdk >= 30) {
                            builder = new compat.InsetsBuilderApi30(insets);
                        } else if (sdk >= 29) {
                            builder = new compat.InsetsBuilderApi29(insets);
                        } else {
                            builder = new compat.InsetsBuilderLegacy(insets);
                        }
                        builder.setSystemWindowInsets(graphics.EdgeInsets.of(left, newTop, right, bottom));
                        result = builder.build();
                    }
                    WeakHashMap weakHashMap2 = compat.ViewHelper.cache;
                    // When the platform WindowInsets exists, it is dispatched to view, and the
                    // result is rebuilt only if view returns different insets. A null WindowInsets
                    // skips the dispatch and returns result unchanged.
                    WindowInsets windowInsets = result.toWindowInsets();
                    if (windowInsets != null) {
                        WindowInsets windowInsetsApplied = compat.InsetsDispatch.apply(view, windowInsets);
                        if (!windowInsetsApplied.equals(windowInsets)) {
                            result = InsetsCompat.from(view, windowInsetsApplied);
                        }
                    }
                    return result;
                }
            case 1:
                {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                    // The layout updates only when the insets differ from those it stored in L, so
                    // repeated identical insets do no work.
                    if (!equality.Equality.equal(coordinatorLayout.L, insets)) {
                        coordinatorLayout.L = insets;
                        boolean z2 = insets.top() > 0;
                        coordinatorLayout.M = z2;
                        // Drawing stays disabled only when the top inset is 0 and the layout has
                        // no background, for example a top inset of 24 turns drawing on.
                        coordinatorLayout.setWillNotDraw(!z2 && coordinatorLayout.getBackground() == null);
                        InsetsImpl impl = insets.impl;
                        if (!impl.isConsumed()) {
                            int childCount = coordinatorLayout.getChildCount();
                            for (int i4 = 0; i4 < childCount; i4++) {
                                View childAt = coordinatorLayout.getChildAt(i4);
                                WeakHashMap weakHashMap3 = compat.ViewHelper.cache;
                                if (compat.ViewFlags.fitsSystemWindows(childAt)
                                        && ((coordinator.ChildLayoutParams) childAt.getLayoutParams()).behavior != null
                                        && impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                        // requestLayout runs on every change, whether or not the insets were
                        // consumed.
                        coordinatorLayout.requestLayout();
                    }
                    return insets;
                }
            default:
                {
                    AppBarLayout appBarLayout = (AppBarLayout) target;
                    appBarLayout.getClass();
                    WeakHashMap weakHashMap4 = compat.ViewHelper.cache;
                    // Insets are kept only when the app bar fits system windows; otherwise null is
                    // compared with and stored in E, which clears any insets stored earlier.
                    InsetsCompat newInsets = compat.ViewFlags.fitsSystemWindows(appBarLayout) ? insets : null;
                    if (!equality.Equality.equal(appBarLayout.E, newInsets)) {
                        appBarLayout.E = newInsets;
                        // Drawing is enabled only when O is set and getTopInset() is positive, and
                        // the layout is requested on every change.
                        appBarLayout.setWillNotDraw(!(appBarLayout.O != null && appBarLayout.getTopInset() > 0));
                        appBarLayout.requestLayout();
                    }
                    return insets;
                }
        }
    }

    @Override
    public Object apply(Object o, Object o1) {
        reactive.Signal signal = (reactive.Signal) o1;
        ((functions.BiConsumer) target).accept(o, signal);
        return o;
    }

    @Override
    public KeyCommand map(KeyEvent event) {
        // command starts as DELETE_PREV_CHAR. Kind 0 returns it for a plain backspace. The default
        // path keeps it only for Ctrl with keyH, because that branch assigns nothing.
        KeyCommand command = KeyCommand.DELETE_PREV_CHAR;
        int kind1 = kind;
        Object target = this.target;
        switch (kind1) {
            case 0:
                {
                    fn.UnaryFunction isShortcut = (fn.UnaryFunction) target;
                    boolean booleanValue = (Boolean) isShortcut.invoke(new keys.KeyEventHolder(event));
                    KeyCommand redo = KeyCommand.REDO;
                    // A shortcut with Shift skips this block and goes to the final check, where
                    // only Z maps to REDO. For example, shortcut+Shift+Z gives REDO and
                    // shortcut+Shift+C gives null.
                    if (!booleanValue || !event.isShiftPressed()) {
                        // The shortcut test runs a second time here with a fresh KeyEventHolder
                        // for the same event.
                        boolean booleanValue1 = (Boolean) isShortcut.invoke(new keys.KeyEventHolder(event));
                        KeyCommand cut = KeyCommand.CUT;
                        KeyCommand copy = KeyCommand.COPY;
                        KeyCommand paste = KeyCommand.PASTE;
                        if (booleanValue1) {
                            long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                            // With the shortcut and no Shift, C or insert copies. V leaves this
                            // block and reaches the shared return of PASTE. X, A, Y and Z give
                            // cut, select all, redo and undo, and any other key gives null.
                            if (keys.KeyMatch.matches(key, MappedKeys.keyC) || keys.KeyMatch.matches(key, MappedKeys.insert)) {
                                return copy;
                            }
                            if (!keys.KeyMatch.matches(key, MappedKeys.keyV)) {
                                if (keys.KeyMatch.matches(key, MappedKeys.keyX)) {
                                    return cut;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.keyA)) {
                                    return KeyCommand.SELECT_ALL;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.keyY)) {
                                    return redo;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.keyZ)) {
                                    return KeyCommand.UNDO;
                                }
                                return null;
                            }
                        } else {
                            // When the shortcut test fails, Ctrl still blocks every plain mapping
                            // below and the result is null.
                            if (event.isCtrlPressed()) {
                                return null;
                            }
                            // Shift turns movement keys into selection commands. Shift with insert
                            // falls through to PASTE, and any other key gives null.
                            if (event.isShiftPressed()) {
                                long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                                if (keys.KeyMatch.matches(key, MappedKeys.left)) {
                                    return KeyCommand.SELECT_LEFT_CHAR;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.right)) {
                                    return KeyCommand.SELECT_RIGHT_CHAR;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.up)) {
                                    return KeyCommand.SELECT_UP;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.down)) {
                                    return KeyCommand.SELECT_DOWN;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.pageUp)) {
                                    return KeyCommand.SELECT_PAGE_UP;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.pageDown)) {
                                    return KeyCommand.SELECT_PAGE_DOWN;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.home)) {
                                    return KeyCommand.SELECT_LINE_START;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.end)) {
                                    return KeyCommand.SELECT_LINE_END;
                                }
                                if (!keys.KeyMatch.matches(key, MappedKeys.insert)) {
                                    return null;
                                }
                            } else {
                                // With no modifier, movement, enter, backspace, delete, cut, copy
                                // and tab keys each map to one command. The dedicated paste key
                                // falls through to the shared return of PASTE.
                                long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                                if (keys.KeyMatch.matches(key, MappedKeys.left)) {
                                    return KeyCommand.LEFT_CHAR;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.right)) {
                                    return KeyCommand.RIGHT_CHAR;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.up)) {
                                    return KeyCommand.UP;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.down)) {
                                    return KeyCommand.DOWN;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.pageUp)) {
                                    return KeyCommand.PAGE_UP;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.pageDown)) {
                                    return KeyCommand.PAGE_DOWN;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.home)) {
                                    return KeyCommand.LINE_START;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.end)) {
                                    return KeyCommand.LINE_END;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.enter)) {
                                    return KeyCommand.NEW_LINE;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.backspace)) {
                                    return command;
                                }
                                if (keys.KeyMatch.matches(key, MappedKeys.delete)) {
                                    return KeyCommand.DELETE_NEXT_CHAR;
                                }
                                if (!keys.KeyMatch.matches(key, MappedKeys.paste)) {
                                    if (keys.KeyMatch.matches(key, MappedKeys.cut)) {
                                        return cut;
                                    }
                                    if (keys.KeyMatch.matches(key, MappedKeys.copy)) {
                                        return copy;
                                    }
                                    if (keys.KeyMatch.matches(key, MappedKeys.tab)) {
                                        return KeyCommand.TAB;
                                    }
                                    return null;
                                }
                            }
                        }
                        return paste;
                    }
                    if (!keys.KeyMatch.matches(androidx.compose.ui.input.key.a_2.a(event.getKeyCode()), MappedKeys.keyZ)) {
                        return null;
                    }
                    return redo;
                }
            default:
                // Ctrl with Shift is tested first so the Ctrl-only branch cannot take it. Here the
                // arrows select by word or by paragraph.
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (keys.KeyMatch.matches(key, MappedKeys.left)) {
                        command = KeyCommand.SELECT_LEFT_WORD;
                    } else if (keys.KeyMatch.matches(key, MappedKeys.right)) {
                        command = KeyCommand.SELECT_RIGHT_WORD;
                    } else if (keys.KeyMatch.matches(key, MappedKeys.up)) {
                        command = KeyCommand.SELECT_PREV_PARAGRAPH;
                    } else if (keys.KeyMatch.matches(key, MappedKeys.down)) {
                        command = KeyCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        command = null;
                    }
                } else if (event.isCtrlPressed()) {
                    // Ctrl alone moves by word or paragraph and deletes by word. Backslash maps to
                    // DESELECT.
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (keys.KeyMatch.matches(key, MappedKeys.left)) {
                        command = KeyCommand.LEFT_WORD;
                    } else if (keys.KeyMatch.matches(key, MappedKeys.right)) {
                        command = KeyCommand.RIGHT_WORD;
                    } else if (keys.KeyMatch.matches(key, MappedKeys.up)) {
                        command = KeyCommand.PREV_PARAGRAPH;
                    } else if (keys.KeyMatch.matches(key, MappedKeys.down)) {
                        command = KeyCommand.NEXT_PARAGRAPH;
                    } else if (!keys.KeyMatch.matches(key, MappedKeys.keyH)) {
                        if (keys.KeyMatch.matches(key, MappedKeys.delete)) {
                            command = KeyCommand.DELETE_NEXT_WORD;
                        } else if (keys.KeyMatch.matches(key, MappedKeys.backspace)) {
                            command = KeyCommand.DELETE_PREV_WORD;
                        } else if (keys.KeyMatch.matches(key, MappedKeys.backslash)) {
                            command = KeyCommand.DESELECT;
                        } else {
                            command = null;
                        }
                    }
                } else if (event.isShiftPressed()) {
                    // Shift alone handles only Home and End here, selecting to the line edges.
                    // Other Shift keys are left for the target mapping.
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (keys.KeyMatch.matches(key, MappedKeys.home)) {
                        command = KeyCommand.SELECT_LINE_LEFT;
                    } else if (keys.KeyMatch.matches(key, MappedKeys.end)) {
                        command = KeyCommand.SELECT_LINE_RIGHT;
                    } else {
                        command = null;
                    }
                } else if (event.isAltPressed()) {
                    // Alt alone deletes from the line start with backspace and to the line end
                    // with delete.
                    long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                    if (keys.KeyMatch.matches(key, MappedKeys.backspace)) {
                        command = KeyCommand.DELETE_FROM_LINE_START;
                    } else if (keys.KeyMatch.matches(key, MappedKeys.delete)) {
                        command = KeyCommand.DELETE_TO_LINE_END;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                // A null here, which covers no modifier or an unmatched key, defers to the
                // target's KeyMapping. For example, Shift+Left is not matched by this method and
                // is answered by the target.
                return command == null ? ((KeyMapping) target).map(event) : command;
        }
    }

    @Override
    public void accept(Object o, Object o1) {
        ((Map) o).put(((functions.Function) target).apply(o1), o1);
    }

    /**
     * Checks that the array length equals kind + 2 before target is used. Kind 0 then calls a
     * BiFunction target with the two elements.
     */
    public Object applyArray(Object[] args) {
        int kind1 = kind;
        Object target = this.target;
        switch (kind1) {
            case 0:
                // Kind 0 requires exactly two elements. An array of three throws
                // IllegalArgumentException reporting that size 2 was expected but 3 was received.
                if (args.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
                }
                return ((functions.BiFunction) target).apply(args[0], args[1]);
            case 1:
                {
                    if (args.length != 3) {
                        throw new IllegalArgumentException("Array of size 3 expected but got " + args.length);
                    }
                    assertions.Guards.check(target);
                    Object arg0 = args[0];
                    Object arg1 = args[1];
                    Object arg2 = args[2];
                    throw null;
                }
            case 2:
                {
                    if (args.length != 4) {
                        throw new IllegalArgumentException("Array of size 4 expected but got " + args.length);
                    }
                    assertions.Guards.check(target);
                    Object arg0 = args[0];
                    Object arg1 = args[1];
                    Object arg2 = args[2];
                    Object arg3 = args[3];
                    throw null;
                }
            case 3:
                {
                    if (args.length != 5) {
                        throw new IllegalArgumentException("Array of size 5 expected but got " + args.length);
                    }
                    assertions.Guards.check(target);
                    Object arg0 = args[0];
                    Object arg1 = args[1];
                    Object arg2 = args[2];
                    Object arg3 = args[3];
                    Object arg4 = args[4];
                    throw null;
                }
            case 4:
                {
                    if (args.length != 6) {
                        throw new IllegalArgumentException("Array of size 6 expected but got " + args.length);
                    }
                    assertions.Guards.check(target);
                    Object arg0 = args[0];
                    Object arg1 = args[1];
                    Object arg2 = args[2];
                    Object arg3 = args[3];
                    Object arg4 = args[4];
                    Object arg5 = args[5];
                    throw null;
                }
            case 5:
                {
                    if (args.length != 7) {
                        throw new IllegalArgumentException("Array of size 7 expected but got " + args.length);
                    }
                    assertions.Guards.check(target);
                    Object arg0 = args[0];
                    Object arg1 = args[1];
                    Object arg2 = args[2];
                    Object arg3 = args[3];
                    Object arg4 = args[4];
                    Object arg5 = args[5];
                    Object arg6 = args[6];
                    throw null;
                }
            case 6:
                {
                    if (args.length != 8) {
                        throw new IllegalArgumentException("Array of size 8 expected but got " + args.length);
                    }
                    assertions.Guards.check(target);
                    Object arg0 = args[0];
                    Object arg1 = args[1];
                    Object arg2 = args[2];
                    Object arg3 = args[3];
                    Object arg4 = args[4];
                    Object arg5 = args[5];
                    Object arg6 = args[6];
                    Object arg7 = args[7];
                    throw null;
                }
            default:
                {
                    if (args.length != 9) {
                        throw new IllegalArgumentException("Array of size 9 expected but got " + args.length);
                    }
                    assertions.Guards.check(target);
                    Object arg0 = args[0];
                    Object arg1 = args[1];
                    Object arg2 = args[2];
                    Object arg3 = args[3];
                    Object arg4 = args[4];
                    Object arg5 = args[5];
                    Object arg6 = args[6];
                    Object arg7 = args[7];
                    Object arg8 = args[8];
                    throw null;
                }
        }
    }

    /**
     * Kind 0 looks up the per-index list built by the vector constructor. Kind 1 returns its
     * single spring spec for any index, and other kinds return target as a plain FloatSpec.
     */
    public animation.FloatSpec get(int i) {
        Object target = this.target;
        int kind1 = kind;
        switch (kind1) {
            case 0:
                {
                    animation.FloatSpringSpec spec;
                    // The inner switch repeats the outer kind, so under outer case 0 only the list
                    // lookup runs. An index outside the list makes List.get throw
                    // IndexOutOfBoundsException.
                    switch (kind1) {
                        case 0:
                            spec = (animation.FloatSpringSpec) ((List) target).get(i);
                            break;
                        default:
                            spec = (animation.FloatSpringSpec) target;
                            break;
                    }
                    return spec;
                }
            case 1:
                {
                    animation.FloatSpringSpec spec;
                    // Under outer case 1 the inner switch reaches its default, so the one spec is
                    // returned whatever i is.
                    switch (kind1) {
                        case 0:
                            spec = (animation.FloatSpringSpec) ((List) target).get(i);
                            break;
                        default:
                            spec = (animation.FloatSpringSpec) target;
                            break;
                    }
                    return spec;
                }
            default:
                return (animation.FloatSpec) target;
        }
    }

    /**
     * Both branches do the same work on the same types and differ only in their warning texts.
     * Each result takes one entry from C, looks up its y through c.f, and calls Y on the fragment
     * found with the entry's z and the result's y and z.
     */
    public void deliverActivityResult(androidx.activity.result.a_2 activityResult) {
        int kind1 = kind;
        Object target = this.target;
        switch (kind1) {
            case 1:
                {
                    androidx.fragment.app.J_2 manager = (androidx.fragment.app.J_2) target;
                    androidx.fragment.app.F_2 info = (androidx.fragment.app.F_2) manager.C.pollFirst();
                    // When the poll yields nothing, a warning is logged and the result is dropped.
                    if (info == null) {
                        Log.w("FragmentManager", "No Activities were started for result for " + this);
                    } else {
                        String who = info.y;
                        androidx.fragment.app.u_2 fragment = manager.c.f(who);
                        // When no fragment matches the entry's y, the result is dropped with a
                        // warning. The entry has already been taken from C either way.
                        if (fragment == null) {
                            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                        } else {
                            int resultCode = activityResult.y;
                            fragment.Y(info.z, resultCode, activityResult.z);
                        }
                    }
                    return;
                }
            default:
                {
                    androidx.fragment.app.J_2 manager = (androidx.fragment.app.J_2) target;
                    androidx.fragment.app.F_2 info = (androidx.fragment.app.F_2) manager.C.pollFirst();
                    if (info == null) {
                        Log.w("FragmentManager", "No IntentSenders were started for " + this);
                    } else {
                        String who = info.y;
                        androidx.fragment.app.u_2 fragment = manager.c.f(who);
                        if (fragment == null) {
                            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                        } else {
                            int resultCode = activityResult.y;
                            fragment.Y(info.z, resultCode, activityResult.z);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The int argument is ignored. Kind 0 runs the ScaleManager connection handling, and other
     * kinds post a CONNECTED pair with a null second value to the view model's events.
     */
    public void onConnected(int i, BluetoothDevice device) {
        switch (kind) {
            case 0:
                handleConnected(device);
                return;
            default:
                {
                    weight.ScaleConnectionViewModel model = (weight.ScaleConnectionViewModel) this.target;
                    // getClass() throws NullPointerException for a null target before anything is
                    // posted.
                    model.getClass();
                    status.ConnectionState state = status.ConnectionState.CONNECTED;
                    tuples.Pair pair = new tuples.Pair(state, null);
                    model.events.post(pair);
                    return;
                }
        }
    }

    /**
     * Kind 0 forwards the device to the manager's listener, cast to SwitchDelegate, which then
     * routes it by its own kind. Other kinds ignore the event.
     */
    public void onDeviceFound(BluetoothDevice device) {
        switch (kind) {
            case 0:
                {
                    callback.ConnectionListener listener = ((scale.ScaleManager) target).listener;
                    if (listener != null) {
                        ((SwitchDelegate) listener).onDeviceFound(device);
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Kind 0 logs and forwards to the manager's listener. Other kinds tear down the view model's
     * connection state and post FINISH.
     */
    public void onDisconnected() {
        int kind1 = kind;
        Object target = this.target;
        switch (kind1) {
            case 0:
                {
                    log.Logger.debug("ScaleManager", "-------------\u8fde\u63a5\u65ad\u5f00");
                    callback.ConnectionListener listener = ((scale.ScaleManager) target).listener;
                    if (listener != null) {
                        ((SwitchDelegate) listener).onDisconnected();
                    }
                    return;
                }
            default:
                {
                    weight.ScaleConnectionViewModel model = (weight.ScaleConnectionViewModel) target;
                    // release runs before the timer is cancelled. The timer field is then cleared
                    // even when it was already null, so a later disconnect finds nothing to
                    // cancel.
                    model.release();
                    CountDownTimer timer = model.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    model.timer = null;
                    // The FINISH event is posted last, after the timer has been cancelled and
                    // cleared.
                    status.ConnectionState state = status.ConnectionState.FINISH;
                    tuples.Pair pair = new tuples.Pair(state, null);
                    model.events.post(pair);
                    return;
                }
        }
    }

    @Override
    public boolean test(Object o) {
        assertions.Guards.check(target);
        throw null;
    }
}
