/*
 * Kinds of SignOffReceiver whose targets are screens and services of parts not yet in the build, moved
 * here word for word from SignOffReceiver.java; each goes back there when its classes compile.
 */

import app.handler.HandlerHolder;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.chat.ui.fragments.MyChatFragment;
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;
import com.zalnerix.diary.ui.MainDiaryFragment;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity;

import java.util.List;

import app.bluetooth.listener.BluetoothStateListener;
import app.bluetooth.scan.MultiStateHolder;
import app.battery.BatteryMonitor;
import app.battery.BatteryRunnable;
import app.chat.ChatTab;
import app.messaging.MessagingSync;
import app.network.ConnectivityCallback;
import app.network.ConnectivityMonitor;
import app.network.DeviceInfo;
import app.network.NetworkMonitor;
import app.network.PhoneStateListener;
import app.scope.ScopeUtils;
import app.session.DashboardViewModel;
import app.ui.dispatch.DispatchHolder;
import app.ui5.AppComposables;
import app.util.CoroutineUtils;
import app.videocall.ChatViewModel;
import app.videocall.PostMessageCoroutine;
import app.workout4.WorkoutExerciseCoroutine;
import app.workout4.WorkoutExerciseViewModel;
import app.workout4.WorkoutListCoroutine;
import app.workout4.WorkoutListViewModel;
import bluetooth.service.ServerTask;
import diary.component.DiaryComponent;

// constructors and members
    //多状态接收器
    public SignOffReceiver(MultiStateHolder multiStateHolder) {
        // Each constructor sets kind, which picks onReceive's branch, and stores the object that
        // branch casts target back to. Kind 2 makes onReceive read target as a MultiStateHolder,
        // so kind and target type must always agree, since no case checks the cast first.
        this.kind = 2;
        this.target = multiStateHolder;
    }

    //处理器
    public SignOffReceiver(HandlerHolder receiverHolder) {
        // Kind 3 pairs with a HandlerHolder: that branch only posts work to the holder's handler.
        this.kind = 3;
        this.target = receiverHolder;
    }

    //网络监视器
    public SignOffReceiver(NetworkMonitor networkMonitor) {
        // Kind 4 pairs with a NetworkMonitor, which receives the network type worked out in
        // onReceive.
        this.kind = 4;
        this.target = networkMonitor;

    }

    //MessagingSync同步
    public SignOffReceiver(MessagingSync messagingSync) {
        // Kind 5 pairs with a MessagingSync; this is the only kind that
        // registerConnectivityReceiver accepts.
        this.kind = 5;
        this.target = messagingSync;
    }

    //电池，BatteryMonitor 监视器实例
    public SignOffReceiver(BatteryMonitor batteryMonitor) {
        // Kind 6 pairs with a BatteryMonitor, whose handler runs the battery update.
        this.kind = 6;
        this.target = batteryMonitor;
    }

    //BLE接收器
    public SignOffReceiver(ELinkBleServer eLinkBleServer) {
        // Kind 7 pairs with the BLE server service, which reacts to the adapter's state and to the
        // front-desk broadcast.
        this.kind = 7;
        this.target = eLinkBleServer;
    }


    /**
     * Precondition: this receiver must have been built with a MessagingSync. Any other target
     * makes the cast below throw ClassCastException. Level 3 is Log.DEBUG, so the line is logged
     * only when that tag is loggable at debug.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // Listens for connectivity changes; case 5 unregisters the receiver once the device is
        // connected again.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        MessagingSync messagingSync = (MessagingSync) this.target;
        // The receiver registers itself, so the later unregister in case 5 must pass this same
        // instance.
        messagingSync.firebaseMessaging.c.registerReceiver(this, filter);
    }



// cases of onReceive's switch (this.kind)
            case 7:
                BluetoothDevice bluetoothDevice;
                /**
                 * A broadcast without an action leaves the switch with nothing done.
                 */
                String bleAction = intent.getAction();
                if (bleAction == null) {
                    break;
                }
                switch (bleAction) {
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        // A missing state extra reads as BluetoothAdapter.ERROR, which falls to
                        // the default branch.
                        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                        switch (state) {
                            // The server's b() runs only on STATE_OFF, and g() with a new
                            // ServerTask only on STATE_ON; the turning states change nothing.
                            case BluetoothAdapter.STATE_OFF:       //手机蓝牙关闭的状态
                                final int mScanDelay1 = ELinkBleServer.c0;
                                ((ELinkBleServer) this.target).b();
                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF:  //手机蓝牙正在关闭的状态
                                final int mScanDelay2 = ELinkBleServer.c0;
                                break;
                            case BluetoothAdapter.STATE_ON:  //手机蓝牙开启的状态
                                final int mScanDelay3 = ELinkBleServer.c0;
                                ((ELinkBleServer) this.target).g(new ServerTask((ELinkBleServer) this.target, 2));
                                break;
                            case BluetoothAdapter.STATE_TURNING_ON:       //手机蓝牙正在开启的状态
                                final int mScanDelay4 = ELinkBleServer.c0;
                                break;
                            default:
                                final int mScanDelay5 = ELinkBleServer.c0;
                                break;
                        }
                        break;
                    // A found device's name, address and type are read here but not kept past this
                    // case.
                    case BluetoothDevice.ACTION_FOUND:
                        bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        // 得到蓝牙设备名称
                        String name = bluetoothDevice.getName();
                        // 得到蓝牙设备地址
                        String mac = bluetoothDevice.getAddress();
                        // 蓝牙设备类型
                        int type = bluetoothDevice.getType();
                        break;
                    // The front-desk broadcast carries a boolean: true stops foreground mode and
                    // removes its notification, while false or a missing extra puts the service
                    // back in the foreground.
                    case "com.elinkthings.app_front_desk":
                        boolean isFront = intent.getBooleanExtra("com.elinkthings.app_front_desk_data", false);
                        if (isFront) {
                            ((ELinkBleServer) this.target).stopForeground(true);
                        } else {
                            // The notification is built only when the server's O field is set,
                            // because the tap intent is built from it. Otherwise the service stays
                            // as it is.
                            ELinkBleServer eLinkBleServer = (ELinkBleServer) this.target;
                            if (eLinkBleServer.O!= null) {
                                Intent startIntent = new Intent(eLinkBleServer.y, eLinkBleServer.O);
                                // FLAG_IMMUTABLE is required for PendingIntents from Android 12
                                // on; without a mutability flag, getActivity throws there.
                                PendingIntent pendingIntent = PendingIntent.getActivity(eLinkBleServer.y, 0, startIntent, PendingIntent.FLAG_IMMUTABLE);

                                // Show the notification
                                NotificationManager notificationManager = (NotificationManager) eLinkBleServer.getSystemService(Context.NOTIFICATION_SERVICE);
                                // Creating a channel that already exists only updates it, so
                                // repeating this on every broadcast is harmless. IMPORTANCE_MIN
                                // keeps the notification quiet.
                                NotificationChannel notificationChannel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_MIN);
                                notificationManager.createNotificationChannel(notificationChannel);
                                Notification.Builder builder = new Notification.Builder(eLinkBleServer.y, "channel_id");
                                builder.setContentIntent(pendingIntent);
                                builder.setSmallIcon(eLinkBleServer.M);
                                builder.setLargeIcon(Icon.createWithResource(eLinkBleServer, eLinkBleServer.M));
                                String str = eLinkBleServer.N;
                                // A null title becomes an empty string, so the notification always
                                // has a title.
                                if (str == null) {
                                    str = "";
                                }
                                builder.setContentTitle(str);
                                // An ongoing notification cannot be swiped away while the service
                                // stays in the foreground.
                                builder.setOngoing(true);
                                Notification build = builder.build();
                                eLinkBleServer.startForeground(eLinkBleServer.L, build);
                            }
                        }
                        break;
                }

                break;
            case 6:
                String action = intent.getAction();
                /**
                 * The sticky ACTION_BATTERY_CHANGED broadcast is the only one acted on here.
                 */
                if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    BatteryMonitor batteryMonitor = (BatteryMonitor) this.target;
                    // EXTRA_PLUGGED is 0 on battery and -1 here when the extra is missing, so the
                    // flag is true in both cases. For example, AC power gives 1 and false. The
                    // update runs on the monitor's handler, not in onReceive.
                    batteryMonitor.handler.post(new BatteryRunnable(this, intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0, 2));
                }
                break;
            case 5:
                MessagingSync messagingSync = (MessagingSync) this.target;
                /**
                 * The null check matters because a successful sync sets target to null, and a
                 * broadcast already queued can still arrive afterwards.
                 */
                if (messagingSync != null) {
                    // While still offline, nothing happens and the receiver stays registered for
                    // the next change.
                    if (messagingSync.isConnected()) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                        }
                        // Once connected, the background sync starts with a delay of 0. The
                        // receiver then unregisters itself, so the sync is started at most once
                        // for each registration.
                        FirebaseMessaging.b(0L, (MessagingSync) this.target);
                        ((MessagingSync) this.target).firebaseMessaging.c.unregisterReceiver(this);
                        this.target = null;
                    }
                }
                break;
            case 4:
                /**
                 * networkType starts at 0 and stays 0 when there is no manager or the permission
                 * to read the network is missing.
                 */
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // 0：无法获取网络信息；1：未连接
                int networkType = 0;
                if (connMgr != null) {
                    NetworkInfo networkinfo = null;
                    boolean permissionDenied = false;
                    try {
                        // Without ACCESS_NETWORK_STATE, getActiveNetworkInfo throws
                        // SecurityException; that is caught and networkType is left at 0.
                        networkinfo = connMgr.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        permissionDenied = true;
                    }
                    if (!permissionDenied) {
                        // No active network, or one that is not connected, gives 1.
                        if (networkinfo == null || !networkinfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = networkinfo.getType();
                            // All three mobile types map by subtype, checked before Wi-Fi and the
                            // other types.
                            if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_MOBILE_DUN || type == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                switch (networkinfo.getSubtype()) {
                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                        // GPRS and EDGE give 3.
                                        networkType = 3;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                                    case TelephonyManager.NETWORK_TYPE_HSPA:
                                    case TelephonyManager.NETWORK_TYPE_IDEN:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                        // The UMTS, CDMA, EVDO, HSPA and similar subtypes listed
                                        // above all give 4.
                                        networkType = 4;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                        networkType = 5;
                                        break;
                                    // IWLAN gives 2, the same value as a Wi-Fi network.
                                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                                        networkType = 2;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_NR:
                                        // NR gives 9 only when DeviceInfo reports SDK 29 or
                                        // higher; below that it gives 0, the same as unreadable
                                        // info.
                                        networkType = DeviceInfo.sdkInt >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        // Any mobile subtype not listed gives 6.
                                        networkType = 6;
                                }
                            } else if (type == ConnectivityManager.TYPE_WIFI) {
                                networkType = 2;
                            } else if (type == ConnectivityManager.TYPE_WIMAX) {
                                // WiMAX gives 5, the same value as LTE, so it also takes the SDK
                                // 29 path below.
                                networkType = 5;
                            } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                                networkType = 7;
                            } else {
                                // Any other connected type, such as Bluetooth or VPN, gives 8.
                                networkType = 8;
                            }
                        }
                    }
                }

                int sdkInt = DeviceInfo.sdkInt;
                // Android 10 及以上的 LTE 网络交给电话状态监听器处理
                if (sdkInt >= 29 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        PhoneStateListener phoneStateListener = new PhoneStateListener((NetworkMonitor) this.target);
                        // SDK 29 and 30 listen for service state; SDK 31 and above listen for
                        // display-info changes.
                        if (sdkInt < 31) {
                            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);
                        } else {
                            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
                        }
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                        // The return skips updateNetworkType, so on this path the monitor is
                        // updated only through the listener.
                        return;
                    } catch (RuntimeException e) {
                        // 监听失败时直接更新网络类型
                    }
                }
                /**
                 * Reached for every other value, and when registering the listener threw a
                 * RuntimeException. For example, Wi-Fi reports 2 here.
                 */
                NetworkMonitor.updateNetworkType(networkType, (NetworkMonitor) this.target);

                break;
            case 3:
                final HandlerHolder handlerReceiverScheduled = (HandlerHolder) this.target;
                /**
                 * The work is posted to the holder's handler, so it runs on that handler's thread
                 * after onReceive returns.
                 */
                handlerReceiverScheduled.handler.post(new androidx.activity.b_2(12, handlerReceiverScheduled));
                break;
            case 2:
                /**
                 * Broadcasts with a null or empty action are ignored.
                 */
                if (!TextUtils.isEmpty(intent.getAction())) {
                    final String action1 = intent.getAction();
                    // Any action other than an adapter state change ends onReceive at once.
                    if (!action1.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                        return;
                    }
                    switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        case BluetoothAdapter.STATE_OFF:
                            AppComposables.logDebug("BlueManager", "--------STATE_OFF 手机蓝牙关闭");
                            for (BluetoothStateListener bl : (List<BluetoothStateListener>) ((MultiStateHolder) this.target).tertiary) {
                                // 此状态下监听器不做处理
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            AppComposables.logDebug("BlueManager", "--------STATE_TURNING_OFF 手机蓝牙正在关闭");
                            for (BluetoothStateListener bl : (List<BluetoothStateListener>) ((MultiStateHolder) this.target).tertiary) {
                                // 此状态下监听器不做处理
                            }
                            break;
                        // Only STATE_ON reaches the listeners; the other states are just logged.
                        case BluetoothAdapter.STATE_ON:
                            AppComposables.logDebug("BlueManager", "--------STATE_ON 手机蓝牙开启");
                            for (BluetoothStateListener stateListener : (List<BluetoothStateListener>) ((MultiStateHolder) this.target).tertiary) {
                                ReceiverHolder holder = stateListener.holder;
                                // Pending message 2 is cancelled before it is sent again with no
                                // delay. This way, repeated STATE_ON broadcasts leave one message
                                // queued per holder, not several.
                                holder.cancelMessages(2);
                                holder.sendDelayedMessage(2, 0L);
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            AppComposables.logDebug("BlueManager", "--------STATE_TURNING_ON 手机蓝牙正在开启");
                            for (BluetoothStateListener bl : (List<BluetoothStateListener>) ((MultiStateHolder) this.target).tertiary) {
                                // 此状态下监听器不做处理
                            }
                            break;
                    }
                }
                break;
            case 1:
                final ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                /**
                 * The old value is kept so the code can tell a real change from a repeated
                 * broadcast reporting the same state.
                 */
                boolean wasConnected = connectivityMonitor.isConnected;
                connectivityMonitor.isConnected = ConnectivityMonitor.isNetworkConnected(context);
                /**
                 * Logging and the callback happen only when the state flipped. For example, false
                 * then false does nothing.
                 */
                if (wasConnected != ((ConnectivityMonitor) this.target).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: "
                                + ((ConnectivityMonitor) this.target).isConnected);
                    }
                    final ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) this.target;
                    final d1_2 requestTracker = connectivityMonitor2.tracker;
                    // Only a change from offline to online calls onConnectivityRestored; going
                    // offline just updates the flag.
                    if (connectivityMonitor2.isConnected) {
                        // The callback runs while holding the lock on the tracker's A object, so
                        // it does not overlap other code that locks that same object.
                        synchronized (((com.bumptech.glide.l_2) requestTracker.A)) {
                            ((ConnectivityCallback) requestTracker.z).onConnectivityRestored();
                        }
                    }
                }
                break;
            case 0:
                ((ReceiverHolder) this.target).onStateChanged();
                break;
            case 8: {
                // A null intent gives a null action, which matches no string, so nothing happens.
                String notificationAction = intent != null ? intent.getAction() : null;
                if ("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION".equals(notificationAction)) {
                    DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                    // A missing extra reads as false, and the dashboard refreshes with the new
                    // flag either way.
                    dashboardViewModel.hasNotifications = intent.getBooleanExtra("THERE_NOTIFICATIONS", false);
                    dashboardViewModel.refreshNotifications();
                }
                break;
            }
            case 9: {
                if (intent != null) {
                    ConversationFragment conversationFragment = (ConversationFragment) this.target;
                    if (CoroutineUtils.equal(intent.getAction(), "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")) {
                        String newMessageId = intent.getStringExtra("ID_NEW_MESSAGE");
                        // A message broadcast without an id is ignored.
                        if (newMessageId != null) {
                            int stableFlag = ConversationFragment.stableFlag;
                            // Only a message for the conversation this fragment has open triggers
                            // a reload; others are left for other receivers.
                            if (CoroutineUtils.equal(conversationFragment.getNavArgs().conversation.getIdConversation(), newMessageId)) {
                                ChatViewModel chatViewModel = conversationFragment.getChatViewModel();
                                // The coroutine runs in the chat view model's scope, so it is
                                // cancelled along with that view model.
                                CoroutineUtils.launch(ScopeUtils.scopeOf(chatViewModel), null, null, new PostMessageCoroutine(chatViewModel, null), 3);
                            }
                        }
                    }
                }
                break;
            }
            case 10: {
                if (intent != null) {
                    MyChatFragment myChatFragment = (MyChatFragment) this.target;
                    if (CoroutineUtils.equal(intent.getAction(), "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")) {
                        ChatTab tab = ChatTab.INBOX;
                    }
                }
                break;
            }
            case 11: {
                // Kind 11 hands every new-message broadcast to the holder, with no check of the
                // conversation.
                if (CoroutineUtils.equal(intent != null ? intent.getAction() : null, "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")) {
                    ((DispatchHolder) this.target).onNewMessages();
                }
                break;
            }
            case 12: {
                if (intent != null) {
                    MainDiaryFragment diaryFragment = (MainDiaryFragment) this.target;
                    String diaryAction = intent.getAction();
                    // A diary broadcast without an action does nothing.
                    if (diaryAction != null) {
                        switch (diaryAction) {
                            case "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES":
                                DiaryComponent diaryComponent = diaryFragment.diaryAdapter;
                                if (diaryComponent != null) {
                                    // 刷新最后一项
                                    int lastPosition = diaryComponent.items.size() - 1;
                                    // lastPosition is size minus one, so an empty list gives -1,
                                    // which is passed on as it is. With 5 items, position 4 gets
                                    // the call.
                                    diaryComponent.a.d(lastPosition, 1, Boolean.FALSE);
                                }
                                break;
                            // RESET_HOME drops the adapter, so new-message broadcasts are skipped
                            // until the fragment sets it again.
                            case "com.Zaltalin.TgApp.RESET_HOME":
                                diaryFragment.diaryAdapter = null;
                                break;
                        }
                    }
                }
                break;
            }
            case 16: {
                if (intent != null) {
                    // A sign-off broadcast finishes the questionnaire screen, so it does not stay
                    // open after the member logs out.
                    Activity activity = (QuestionnairesActivity) this.target;
                    if (CoroutineUtils.equal(intent.getAction(), "com.Zaltalin.TgApp.SIGN_OFF")) {
                        activity.finish();
                    }
                }
                break;
            }
            case 18: {
                // A missing origin reads as -1. Only workouts marked CREATED make the list reload.
                if (intent != null && intent.getIntExtra("origin", -1) == WorkoutMobileOrigin.CREATED.getId()) {
                    WorkoutListViewModel workoutListViewModel = (WorkoutListViewModel) this.target;
                    CoroutineUtils.launch(ScopeUtils.scopeOf(workoutListViewModel), null, null, new WorkoutListCoroutine(workoutListViewModel, null), 3);
                }
                break;
            }
            /**
             * Every kind not handled above lands here, and its target is cast to
             * WorkoutExerciseViewModel. Any other kind of target makes this branch throw
             * ClassCastException.
             */
            default: {
                // The origin and the exercise id must both match this view model's own values.
                // That way, only the screen showing that exercise reloads, and a missing extra
                // (-1) gives no match unless the view model's value is also -1.
                if (intent != null && intent.getIntExtra("origin", -1) == ((WorkoutExerciseViewModel) this.target).origin.getId()
                        && intent.getIntExtra("idExercise", -1) == ((WorkoutExerciseViewModel) this.target).exercise.getIdExercise()) {
                    WorkoutExerciseViewModel workoutExerciseViewModel = (WorkoutExerciseViewModel) this.target;
                    CoroutineUtils.launch(ScopeUtils.scopeOf(workoutExerciseViewModel), null, null, new WorkoutExerciseCoroutine(workoutExerciseViewModel, null), 3);
                }
                break;
            }
