/*
 * Receives push messages and turns them into in-app broadcasts and system notifications, choosing
 * the path by the "type" data field. handleIntent bypasses the base class for every intent except
 * token refreshes, which go through super so that the base class calls onNewToken. A new token is
 * passed to a DetailViewModel coroutine. For a message, a NotificationRouter built from the
 * RemoteMessage supplies the parsed type, the foreground state and lazily loaded chat and exercise
 * preferences. These decide whether a broadcast, a notification or both are sent. Any exception
 * thrown while a message is handled is logged as non-fatal, and that message is dropped.
 */
package com.Zaltalin.TgApp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common.AppHelpersKt;
import app.common.NotificationType;

import preferences.ChatPreferences;
import preferences.ExerciseIntegrationPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalnerix.chat.ui.activities.ConversationActivity;
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;
import com.zalnerix.common.entities.uimodel.notifications.NewMessage;
import com.zalnerix.notifications.activity.NotificationHistoryActivity;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import utils.ScopeUtils;

import notification.ChatMessageData;
import notification.NotificationBuilder;
import notification.NotificationSender;
import notification.WorkoutExerciseData;

import app.di4.KoinLazyResolver;
import app.di4.NotificationRouter;

import viewmodel.DetailViewModel;
import viewmodel.DetailViewModelCoroutine;

import app.runtime.KotlinHelpers;

/**
 * 处理推送消息，并根据通知类型分发到不同的业务场景
 */
public final class FirebaseControlMessagingService extends FirebaseMessagingService {

    /**
     * Resolved through Koin on first use and cast to DetailViewModel; SYNCHRONIZED mode makes
     * concurrent first accesses share one instance.
     */
    public final Lazy repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyResolver(this, 0));

    @Override
    public final void onNewToken(String token) {
        // The token is only handed on here: DetailViewModelCoroutine receives it and is launched
        // in the view model's scope.
        DetailViewModel viewModel = (DetailViewModel) repository.getValue();
        KotlinHelpers.launch(ScopeUtils.getViewModelScope(viewModel), null, null,
                new DetailViewModelCoroutine(viewModel, token, null), 3);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Token refresh intents carry no message extras, so they are left to the base class.
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            super.handleIntent(intent);
            return;
        }
        Bundle buddle = intent.getExtras();
        // Intents without extras are ignored, so nothing is broadcast or shown.
        if (buddle != null) {
            RemoteMessage remoteMessage = new RemoteMessage(buddle);
            NotificationRouter notificationRouter = new NotificationRouter(remoteMessage);
            Context context = getBaseContext();
            try {
                // A missing or unrecognised "type" yields null and the message is silently
                // dropped.
                final NotificationType notificationType = NotificationRouter.parseType((String) remoteMessage.getData().get("type"));
                if (notificationType == null) {
                    return;
                }
                switch (notificationType) {
                    // These seven types share one generic notification, titled with the app name.
                    case DEVICE:
                    case REMINDER:
                    case FREEZE:
                    case UNFROZE:
                    case PRIVATE_SHARE_POST:
                    case PUBLIC_SHARE_POST:
                    case NORMAL: {
                        String title = context.getResources().getString(R.string.app_name);
                        String text = "";
                        RemoteMessage.Notification notification = remoteMessage.getNotification();
                        if (notification != null) {
                            String body = notification.getBody();
                            if (body != null) {
                                text = body;
                            }
                        }
                        String type = (String) remoteMessage.getData().getOrDefault("type", "1");
                        // A non-numeric idPush makes parseInt throw; the catch below logs it and
                        // no notification is posted.
                        int idPush = Integer.parseInt((String) remoteMessage.getData().getOrDefault("idPush", "0"));
                        NotificationBuilder notify = new NotificationBuilder(title, text, type, idPush);
                        // Sent before the notification is posted, so receivers learn of the new
                        // notification even while the app is open.
                        intent = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
                        intent.putExtra("THERE_NOTIFICATIONS", true);
                        context.sendBroadcast(intent);
                        // In the foreground a tap opens the notification history; in the
                        // background it opens MainActivity.
                        Class<?> target = notificationRouter.getAppState().isInForeground() ? NotificationHistoryActivity.class : MainActivity.class;
                        NotificationSender.sendNotification(context,
                                notify.build(context, new Intent(context, target), notificationRouter.getAppState().isInForeground()));
                        return;
                    }
                    case NEW_MESSAGE: {
                        RemoteMessage.Notification notification = remoteMessage.getNotification();
                        String title2;
                        // A missing notification payload or a null title both fall back to an
                        // empty string; the body is handled the same way.
                        if (notification == null || (title2 = notification.getTitle()) == null) {
                            title2 = "";
                        }
                        RemoteMessage.Notification notification2 = remoteMessage.getNotification();
                        String text2;
                        if (notification2 == null || (text2 = notification2.getBody()) == null) {
                            text2 = "";
                        }
                        String identitySender = (String) remoteMessage.getData().getOrDefault("identitySender", "");
                        final String identityOrigin = (String) remoteMessage.getData().getOrDefault("identityOrigin", "");
                        // Unlike the sender and origin ids, media has no default and may stay
                        // null.
                        final String media = (String) remoteMessage.getData().get("media");
                        final ChatMessageData messageData = new ChatMessageData(title2, text2, identitySender, identityOrigin, media);
                        intent = new Intent("com.Zaltalin.TgApp.NEW_MESSAGE");
                        // Restricting the broadcast to this package keeps the message payload
                        // inside the app.
                        intent.setPackage(context.getPackageName());
                        intent.putExtra("NEW_MESSAGE", new NewMessage(title2, text2, identitySender, identityOrigin, media));
                        // The broadcast goes out before the preference check, so open screens get
                        // the message even when no notification is shown.
                        context.sendBroadcast(intent);

                        Lazy chatPreferences = notificationRouter.chatPreferences;
                        ChatPreferences pref = (ChatPreferences) chatPreferences.getValue();
                        // 未开启通知中心时，仅在模式 2 且不是当前打开的会话时显示通知
                        if (!pref.preferences.getBoolean(pref.notificationByCenterKey, true)) {
                            pref = (ChatPreferences) chatPreferences.getValue();
                            // An unset mode reads as -1, which fails the check and suppresses the
                            // notification.
                            int mode = pref.preferences.getInt(pref.notificationModeKey, -1);
                            if (mode != 2) {
                                return;
                            }
                            pref = (ChatPreferences) chatPreferences.getValue();
                            if (KotlinHelpers.areEqual(pref.preferences.getString(pref.selectedConversationKey, null), identityOrigin)) {
                                return;
                            }
                        }

                        Class<?> target = notificationRouter.getAppState().isInForeground() ? ConversationActivity.class : MainActivity.class;
                        NotificationSender.sendNotification(
                                context,
                                messageData.build(context, new Intent(context, target), notificationRouter.getAppState().isInForeground())
                        );
                        return;
                    }
                    case WORKOUT_NOTIFICATION: {
                        RemoteMessage.Notification notification = remoteMessage.getNotification();
                        String title2;
                        if (notification == null || (title2 = notification.getTitle()) == null) {
                            title2 = "";
                        }
                        RemoteMessage.Notification notification2 = remoteMessage.getNotification();
                        String text2;
                        if (notification2 == null || (text2 = notification2.getBody()) == null) {
                            text2 = "";
                        }
                        // A missing origin is looked up as "-1".
                        WorkoutMobileOrigin origin = WorkoutMobileOrigin.Companion.getType((String) remoteMessage.getData().getOrDefault("origin", "-1"));
                        String idExercise = (String) remoteMessage.getData().get("idExercise");
                        // idExercise is optional and becomes null when absent; a non-numeric value
                        // throws and ends handling in the catch below.
                        Integer idExerciseInt = idExercise != null ? Integer.valueOf(Integer.parseInt(idExercise)) : null;
                        int idPush = Integer.parseInt((String) remoteMessage.getData().getOrDefault("idPush", "0"));
                        final WorkoutExerciseData workoutExerciseData = new WorkoutExerciseData(
                                title2,
                                text2,
                                idPush,
                                origin,
                                idExerciseInt
                        );
                        // Copied out because these same values go into either of the integration
                        // broadcasts below.
                        final Integer exercise1 = workoutExerciseData.idExercise;
                        final WorkoutMobileOrigin origin1 = workoutExerciseData.mobileOrigin;
                        intent = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
                        intent.putExtra("THERE_NOTIFICATIONS", true);
                        context.sendBroadcast(intent);
                        // In the foreground, an integration origin of 0 or more turns the push
                        // into an integration broadcast instead of a notification. Example: origin
                        // 0 and foreground activation off sends NEW_EXERCISE_MACHINE_INTEGRATION.
                        if (notificationRouter.getAppState().isInForeground()) {
                            Lazy exerciseIntegrationPreferences = notificationRouter.exerciseIntegrationPreferences;
                            ExerciseIntegrationPreferences pref = (ExerciseIntegrationPreferences) exerciseIntegrationPreferences.getValue();
                            // An unset origin reads as -1, so the push falls through to the
                            // notification path.
                            if (pref.preferences.getInt(pref.integrationOriginKey, -1) >= 0) {
                                pref = (ExerciseIntegrationPreferences) exerciseIntegrationPreferences.getValue();
                                // Chooses the broadcast action only; both carry the same origin id
                                // and exercise id.
                                if (pref.preferences.getBoolean(pref.activateExerciseForegroundKey, false)) {
                                    intent = new Intent("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION_EXERCISE");
                                    intent.putExtra("origin", origin1.getId());
                                    intent.putExtra("idExercise", exercise1);
                                    context.sendBroadcast(intent);
                                    return;
                                }
                                intent = new Intent("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION");
                                intent.putExtra("origin", origin1.getId());
                                intent.putExtra("idExercise", exercise1);
                                context.sendBroadcast(intent);
                                return;
                            }
                        }

                        // A foreground app without integration gets only the earlier generic
                        // broadcast; a system notification is posted only in the background.
                        if (!notificationRouter.getAppState().isInForeground()) {
                            NotificationSender.sendNotification(
                                    context,
                                    workoutExerciseData.build(context, new Intent(context, MainActivity.class), notificationRouter.getAppState().isInForeground())
                            );
                        }
                        return;
                    }
                    default:
                        return;
                }
            } catch (Exception e) {
                AppHelpersKt.logNonFatal(e, null);
            }
        }
    }
}
