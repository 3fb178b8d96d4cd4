/*
 * Application class that installs startup support, starts Koin with the app module and creates the
 * general and chat notification channels. It also records build details in VERSION_PREFERENCES.
 * Registered as a process lifecycle observer, it writes a foreground flag to
 * AppForegroundPreferences in onStart and clears it in onStop. Any throwable from onCreate is
 * rethrown unchanged through sneakyThrow.
 */
package com.Zaltalin.TgApp.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.Zaltalin.TgApp.R;

import callbacks.AppLifecycleCallbacks;

import app.preferences.AppForegroundPreferences;

import base.AppInstaller;
import base.BaseApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import startup.AppKoinModule;

import org.koin.core.KoinApplication;

import org.koin.core.context.GlobalContext;

import app.di4.KoinLazyResolver;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

public final class App extends BaseApplication implements DefaultLifecycleObserver, AppLifecycleCallbacks {
    /**
     * Resolved lazily through Koin, so it is first read in onStart or onStop, which run after
     * onCreate has started Koin.
     */
    public final Lazy foregroundState =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyResolver(this, 1));

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the application already has its base context when
        // install is called.
        AppInstaller.install(this);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        AppForegroundPreferences pref = (AppForegroundPreferences) foregroundState.getValue();
        // apply() writes asynchronously, so a reader may briefly still see the old value.
        pref.preferences.edit().putBoolean(pref.key, false).apply();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        AppForegroundPreferences pref = (AppForegroundPreferences) foregroundState.getValue();
        pref.preferences.edit().putBoolean(pref.key, true).apply();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Registering with ProcessLifecycleOwner makes onStart and onStop follow the whole app
            // moving between foreground and background, not a single activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            final AppKoinModule koinModule = new AppKoinModule(17, this);
            // Holding the GlobalContext lock makes the already-started check and startKoin one
            // step, so two starts cannot both pass the check.
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication koinApp = KoinApplication.Companion.init();
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                GlobalContext.INSTANCE.startKoin(koinApp);
                // Modules are loaded after startKoin and before createEagerInstances, so the eager
                // singletons can find their definitions.
                koinModule.invoke(koinApp);
                koinApp.createEagerInstances();
            }

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            try {
                // Errors from removing the old channel are ignored, so a failure there cannot stop
                // startup.
                notificationManager.deleteNotificationChannel("my_channel_id_01");
            } catch (Exception ignored) {
            }
            if (notificationManager != null) {
                // The general channel uses HIGH importance and the chat channel MAX; the chat
                // channel's name is the app name followed by " Chat".
                List<NotificationChannel> notificationChannel = CollectionsKt.listOf(
                        new NotificationChannel("zalnerix_general_channel_01", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH),
                        new NotificationChannel("zalnerix_chat_channel_02", String.format("%s %s", getString(R.string.app_name), "Chat"), NotificationManager.IMPORTANCE_MAX)
                );

                // This runs on every launch; Android leaves channels that already exist, along
                // with the user's settings for them, as they are.
                notificationManager.createNotificationChannels(notificationChannel);
            }

            // Each of the three values is written in its own edit, and each is applied
            // asynchronously.
            getApplicationContext().getSharedPreferences("VERSION_PREFERENCES", MODE_PRIVATE)
                    .edit()
                    .putString("mainVersionName", "4.9.177")
                    .apply();

            getApplicationContext().getSharedPreferences("VERSION_PREFERENCES", MODE_PRIVATE)
                    .edit()
                    .putString("flavorsModeName", "prod")
                    .apply();

            getApplicationContext().getSharedPreferences("VERSION_PREFERENCES", MODE_PRIVATE)
                    .edit()
                    .putString("idEnvironmentKey", "prod")
                    .apply();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees this
            // path end.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明 throws 即可重新抛出受检异常（如 KoinAppAlreadyStartedException）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is, with its
        // type and stack trace.
        throw (T) thrown;
    }
}
