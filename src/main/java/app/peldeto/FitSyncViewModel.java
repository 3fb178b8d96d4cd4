/*
 * Reads the current day's fitness data for the profile screen and publishes it as ProfileState
 * through a StateFlow. Construction starts the sync at once. Two coroutines are launched, and only
 * when the last signed-in account holds the fit permissions does the method go on: it checks the
 * stored device token against the member id, then sends three reads, an aggregate history read for
 * today, a session read for today, and a session read from 19:00 yesterday to 19:00 today. Each
 * read reports on the main thread to a small holder of this view model. updateUiState republishes
 * the state after each dispatch from errorRequest, currentWeightData and googleAppFitData.
 */
package app.peldeto;

import dispatch.CallDispatcher;

import listeners.CallCompletionListener;

import adapters.ResultAdapter;

import utils.ScopeUtils;

import app.common.FitPermissions;
import app.common.ResultCallback;
import app.common.SuccessAdapter;

import app.session2.SettingsRepository;

import app.settings2.DeviceRegistrar;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.ui.platform.W0_2;
import androidx.lifecycle.ViewModel;

import preferences.TokenStore;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.ProfileCustomization;
import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.profile.AppFitData;

import continuation.CurrentWeightRepository;

import converters.ReadResultConverter;
import converters.SessionResultConverter;

import fitcalls.HistoryApi;
import fitcalls.HistoryReadCall;
import fitcalls.SessionReadCall;
import fitcalls.SessionsApi;

import fitness.AccountOptions;
import fitness.FitnessApis;
import fitness.FitnessClient;

import fitrequest.ReadRequest;
import fitrequest.ReadRequestBuilder;
import fitrequest.SessionQuery;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.gms.common.internal.Preconditions;

import app.nav.args.NavArgsHelpers;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FitSyncViewModel extends ViewModel {
    public final Context appContext;
    public final CurrentWeightRepository currentWeightRepository;
    /**
     * Writable source of the screen state; uiStateFlow exposes the same flow read-only.
     */
    public final MutableStateFlow uiState;

    public final DeviceRegistrar syncDataFitRepository;
    /**
     * Starts with all six fields null, so the first published state carries an empty object rather
     * than null.
     */
    public AppFitData googleAppFitData;
    /**
     * These two default to null and false; this class only reads them, in updateUiState.
     */
    public CurrentWeightData currentWeightData;
    public boolean errorRequest;
    public final SettingsRepository settingsRepository;

    public final StateFlow uiStateFlow;

    public FitSyncViewModel(Context appContext, CurrentWeightRepository currentWeightRepository, DeviceRegistrar syncDataFitRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(currentWeightRepository, "currentWeightRepository");
        Intrinsics.checkNotNullParameter(syncDataFitRepository, "syncDataFitRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        // The flow is created before the other fields and before syncFitData, because syncFitData
        // calls updateUiState, which writes to it. Mask 31 gives loading false and every other
        // field its default.
        this.uiState = StateFlowKt.MutableStateFlow(new ProfileState(false, 31));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.appContext = appContext;
        this.currentWeightRepository = currentWeightRepository;
        this.syncDataFitRepository = syncDataFitRepository;
        this.settingsRepository = settingsRepository;
        // Set before syncFitData so that updateUiState never publishes a null fit-data object.
        this.googleAppFitData = new AppFitData(null, null, null, null, null, null);
        // The sync runs in the constructor, so each new instance starts its reads without any call
        // from the screen.
        syncFitData();
    }

    public final void syncFitData() {
        // Both coroutines run alongside the rest of this method; LoadingStateUpdater marks the
        // state as loading and then rebuilds it.
        BuildersKt.launch(ScopeUtils.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingStateUpdater(this, null));
        BuildersKt.launch(ScopeUtils.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleBleClient(this, null));
        new FitPermissions();
        // Fallback used when the preference is absent or getString returns null.
        String storedValue = "";
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "context");
        // Without a signed-in account that holds the fitness options, nothing runs past the two
        // launches above.
        if (ScopeUtils.hasPermissions(ScopeUtils.lastSignedInAccount(context), FitPermissions.fitnessOptions)) {
            DeviceRegistrar syncDataFitRepository = this.syncDataFitRepository;
            int memberId = syncDataFitRepository.getLoginPreferences().getUserId();
            TokenStore tokenStore = syncDataFitRepository.getDeviceIdPreference();
            String string = tokenStore.preferences.getString(tokenStore.key, "");
            if (string != null) {
                storedValue = string;
            }
            // The stored value is reset when it does not belong to the current member
            if (TextUtils.isEmpty(storedValue) || !StringsKt.contains(storedValue, String.valueOf(memberId), false)) {
                // clear() empties the whole token preferences file, not only this key.
                tokenStore.preferences.edit().clear().apply();
                // String.valueOf of an int always has at least one digit, so registration is
                // launched whenever the token was cleared.
                if (!TextUtils.isEmpty(String.valueOf(memberId))) {
                    BuildersKt.launch(ScopeUtils.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterDeviceTask(this, null));
                }
            }
            // Today's bounds in local time: hour of day, minute, second and millisecond (Calendar
            // fields 11 to 14) are set to their minimum, then to their maximum. On any day this
            // gives 00:00:00.000 to 23:59:59.999, which is 86,399,999 ms apart.
            Date date = new Date();
            ViewModelHolder viewModelHolder = new ViewModelHolder(this);
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
            calendar.setTime(date);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            long dayStart = calendar.getTimeInMillis();
            calendar.set(11, 23);
            calendar.set(12, 59);
            calendar.set(13, 59);
            calendar.set(14, 999);
            long dayEnd = calendar.getTimeInMillis();
            ReadRequestBuilder requestBuilder = new ReadRequestBuilder();
            // Four data types are aggregated over the window; at least one aggregate or source
            // must be present for the check further down to pass.
            requestBuilder.aggregate(DataType.I);
            requestBuilder.aggregate(DataType.C);
            requestBuilder.aggregate(DataType.H);
            requestBuilder.aggregate(DataType.G);
            // Converting milliseconds to milliseconds leaves the bounds unchanged.
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            requestBuilder.startTimeMillis = timeUnit.toMillis(dayStart);
            requestBuilder.endTimeMillis = timeUnit.toMillis(dayEnd);
            requestBuilder.serverQueriesEnabled = true;
            // A one-day bucket of 86,400,000 ms, which is longer than the 86,399,999 ms window.
            long bucketDuration = TimeUnit.DAYS.toMillis(1L);
            int bucketType = requestBuilder.bucketType;
            // Bucket type 0 means no strategy has been set yet; a second attempt to set one fails
            // this check, so the bucket fields are written only after it.
            Preconditions.checkState(bucketType == 0, "Bucketing strategy already set to %s", bucketType);
            requestBuilder.bucketType = 1;
            requestBuilder.bucketDurationMillis = bucketDuration;
            ArrayList dataSources = requestBuilder.dataSources;
            boolean noDataSources = dataSources.isEmpty();
            ArrayList dataTypes = requestBuilder.dataTypes;
            ArrayList aggregatedSources = requestBuilder.aggregatedDataSources;
            ArrayList aggregatedTypes = requestBuilder.aggregatedDataTypes;
            // These checks repeat the request builder's validation by hand. A request with no data
            // source, a start that is not positive, an end that is not after the start, or
            // aggregation without bucketing throws before any call is made.
            Preconditions.checkArgument((noDataSources && dataTypes.isEmpty() && aggregatedSources.isEmpty() && aggregatedTypes.isEmpty()) ? false : true, "Must add at least one data source (aggregated or detailed)");
            // The time checks are skipped only for bucket type 5. The type here is 1, so they
            // always run.
            if (requestBuilder.bucketType != 5) {
                long startTime = requestBuilder.startTimeMillis;
                if (!(startTime > 0)) {
                    throw new IllegalStateException(NavArgsHelpers.concatLong("Invalid start time: ", startTime));
                }
                long endTime = requestBuilder.endTimeMillis;
                if (!(endTime > 0 && endTime > requestBuilder.startTimeMillis)) {
                    throw new IllegalStateException(NavArgsHelpers.concatLong("Invalid end time: ", endTime));
                }
            }
            boolean noAggregation = aggregatedSources.isEmpty() && aggregatedTypes.isEmpty();
            if (requestBuilder.bucketType == 0) {
                Preconditions.checkArgument(noAggregation, "Must specify a valid bucketing strategy while requesting aggregation");
            }
            if (!noAggregation) {
                Preconditions.checkArgument(requestBuilder.bucketType != 0, "Must specify a valid bucketing strategy while requesting aggregation");
            }
            // Only the fields set above come from the builder; the other arguments are fixed
            // values.
            ReadRequest readRequest = new ReadRequest(dataTypes, dataSources, requestBuilder.startTimeMillis, requestBuilder.endTimeMillis, aggregatedTypes, aggregatedSources, requestBuilder.bucketType, requestBuilder.bucketDurationMillis, null, 0, false, requestBuilder.serverQueriesEnabled, null, requestBuilder.intervalStarts, requestBuilder.intervalEnds);
            // The account is fetched again. If it is null, no history read is sent, but
            // updateUiState still runs.
            GoogleSignInAccount lastSignedInAccount = ScopeUtils.lastSignedInAccount(context);
            if (lastSignedInAccount != null) {
                int apiLevel = FitnessApis.apiLevel;
                AccountOptions accountOptions = new AccountOptions(context, lastSignedInAccount);
                Api historyApi = HistoryApi.API;
                GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
                // A new client is built for this read alone, on the History API, for the signed-in
                // account with default settings.
                GoogleApi client = new FitnessClient(context, historyApi, accountOptions, settings);
                CallDispatcher dispatcher = client.dispatcher;
                HistoryReadCall readCall = new HistoryReadCall(dispatcher, readRequest);
                // Sends the read through the client's dispatcher; the answer arrives
                // asynchronously through the listeners below.
                dispatcher.handler.dispatch(0, readCall);
                ReadResultConverter converter = new ReadResultConverter(7);
                ResultAdapter resultAdapter = new ResultAdapter(5, converter);
                // The completion listener turns the call's outcome, through the result adapter,
                // into success or failure of this task.
                TaskCompletionSource taskSource = new TaskCompletionSource();
                readCall.addStatusListener(new CallCompletionListener(readCall, taskSource, resultAdapter));
                ResultCallback resultCallback = new ResultCallback(0, viewModelHolder);
                SuccessAdapter successAdapter = new SuccessAdapter(0, resultCallback);
                Task task = taskSource.getTask();
                // Both listeners run on the main thread, so ViewModelHolder receives the result or
                // failure there.
                Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(mainExecutor, successAdapter);
                task.addOnFailureListener(mainExecutor, new W0_2(23, viewModelHolder));
            }
            // Runs right after dispatch, before the read has answered, so it republishes the
            // shared fields as they stand now.
            updateUiState();
            // The same day bounds as above, recomputed from a fresh Date for the today session
            // read.
            Date date2 = new Date();
            TodayFitSyncCallback todayCallback = new TodayFitSyncCallback(this);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);
            calendar2.set(11, 0);
            calendar2.set(12, 0);
            calendar2.set(13, 0);
            calendar2.set(14, 0);
            long todayStart = calendar2.getTimeInMillis();
            calendar2.set(11, 23);
            calendar2.set(12, 59);
            calendar2.set(13, 59);
            calendar2.set(14, 999);
            long todayEnd = calendar2.getTimeInMillis();
            ArrayList todayDataTypes = new ArrayList();
            ArrayList todayDataSources = new ArrayList();
            ArrayList todayExcluded = new ArrayList();
            long todayStartMillis = timeUnit.toMillis(todayStart);
            long todayEndMillis = timeUnit.toMillis(todayEnd);
            // The single data type is added once; the contains check keeps the list free of
            // duplicates.
            DataType dataType = DataType.F;
            Preconditions.checkNotNull(dataType, "Attempting to use a null data type");
            if (!todayDataTypes.contains(dataType)) {
                todayDataTypes.add(dataType);
            }
            // No builder is used here, so the window is checked directly; a bad start or end
            // throws IllegalStateException.
            Preconditions.checkState(todayStartMillis > 0, "Invalid start time: %s", todayStartMillis);
            Preconditions.checkState(todayEndMillis > 0 && todayEndMillis > todayStartMillis, "Invalid end time: %s", todayEndMillis);
            SessionQuery todayQuery = new SessionQuery(null, null, todayStartMillis, todayEndMillis, todayDataTypes, todayDataSources, true, false, todayExcluded, null, true, false);
            // If no account is signed in, the today session read is skipped.
            GoogleSignInAccount lastSignedInAccount2 = ScopeUtils.lastSignedInAccount(context);
            if (lastSignedInAccount2 != null) {
                int apiLevel = FitnessApis.apiLevel;
                AccountOptions accountOptions = new AccountOptions(context, lastSignedInAccount2);
                Api sessionsApi = SessionsApi.API;
                GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
                // Another new client, this time on the Sessions API.
                GoogleApi client = new FitnessClient(context, sessionsApi, accountOptions, settings);
                CallDispatcher dispatcher = client.dispatcher;
                SessionReadCall readCall = new SessionReadCall(dispatcher, todayQuery);
                dispatcher.handler.dispatch(0, readCall);
                SessionResultConverter converter = new SessionResultConverter(7);
                ResultAdapter resultAdapter = new ResultAdapter(5, converter);
                TaskCompletionSource taskSource = new TaskCompletionSource();
                readCall.addStatusListener(new CallCompletionListener(readCall, taskSource, resultAdapter));
                // Today's session results go to TodayFitSyncCallback on the main thread.
                ResultCallback resultCallback = new ResultCallback(2, todayCallback);
                SuccessAdapter successAdapter = new SuccessAdapter(2, resultCallback);
                Task task = taskSource.getTask();
                Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(mainExecutor, successAdapter);
                task.addOnFailureListener(mainExecutor, new W0_2(25, todayCallback));
            }
            updateUiState();
            // The third window runs from 19:00 yesterday to 19:00 today. add(5, -1) moves the date
            // back one day, then hour and minute are set, while seconds and milliseconds keep
            // their current values.
            Date date3 = new Date();
            DailyFitSyncCallback dailyCallback = new DailyFitSyncCallback(this);
            Calendar calendar3 = Calendar.getInstance();
            calendar3.setTime(date3);
            calendar3.add(5, -1);
            calendar3.set(11, 19);
            calendar3.set(12, 0);
            // Example: at 14:30:12.345 on day D, the start is 19:00:12.345 on day D-1.
            long windowStart = calendar3.getTimeInMillis();
            // setTime resets the calendar to now, which undoes the day shift, before 19:00 is set
            // again. The end is then 19:00:12.345 on day D, which is still ahead when the method
            // runs before 19:00.
            calendar3.setTime(date3);
            calendar3.set(11, 19);
            calendar3.set(12, 0);
            long windowEnd = calendar3.getTimeInMillis();
            ArrayList dailyDataTypes = new ArrayList();
            ArrayList dailyDataSources = new ArrayList();
            ArrayList dailyExcluded = new ArrayList();
            DataType dataType2 = DataType.E;
            Preconditions.checkNotNull(dataType2, "Attempting to use a null data type");
            if (!dailyDataTypes.contains(dataType2)) {
                dailyDataTypes.add(dataType2);
            }
            long windowStartMillis = timeUnit.toMillis(windowStart);
            long windowEndMillis = timeUnit.toMillis(windowEnd);
            Preconditions.checkState(windowStartMillis > 0, "Invalid start time: %s", windowStartMillis);
            Preconditions.checkState(windowEndMillis > 0 && windowEndMillis > windowStartMillis, "Invalid end time: %s", windowEndMillis);
            // The last two flags are false and true, the reverse of the today query's true and
            // false.
            SessionQuery dailyQuery = new SessionQuery(null, null, windowStartMillis, windowEndMillis, dailyDataTypes, dailyDataSources, true, false, dailyExcluded, null, !true, true);
            GoogleSignInAccount lastSignedInAccount3 = ScopeUtils.lastSignedInAccount(context);
            if (lastSignedInAccount3 != null) {
                int apiLevel = FitnessApis.apiLevel;
                AccountOptions accountOptions = new AccountOptions(context, lastSignedInAccount3);
                Api sessionsApi = SessionsApi.API;
                GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
                GoogleApi client = new FitnessClient(context, sessionsApi, accountOptions, settings);
                CallDispatcher dispatcher = client.dispatcher;
                SessionReadCall readCall = new SessionReadCall(dispatcher, dailyQuery);
                dispatcher.handler.dispatch(0, readCall);
                SessionResultConverter converter = new SessionResultConverter(7);
                ResultAdapter resultAdapter = new ResultAdapter(5, converter);
                TaskCompletionSource taskSource = new TaskCompletionSource();
                readCall.addStatusListener(new CallCompletionListener(readCall, taskSource, resultAdapter));
                // The daily window's results go to DailyFitSyncCallback on the main thread.
                ResultCallback resultCallback = new ResultCallback(1, dailyCallback);
                SuccessAdapter successAdapter = new SuccessAdapter(1, resultCallback);
                Task task = taskSource.getTask();
                Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(mainExecutor, successAdapter);
                task.addOnFailureListener(mainExecutor, new W0_2(24, dailyCallback));
            }
            // Third republish, again before any of the reads has answered.
            updateUiState();
        }
    }

    /**
     * Rebuilds the whole state from the shared fields, with loading always false. A custom app
     * with a profile section supplies its tab customization; otherwise an empty default with an
     * empty list is used, so tabProfile is never null.
     */
    public final void updateUiState() {
        boolean error = this.errorRequest;
        CustomAppDto customApp = this.settingsRepository.customAppRepository.customApp;
        ProfileCustomization profile;
        ProfileTabCustomization customization;
        // A missing custom app or a missing profile both fall through to the default.
        if (customApp != null && (profile = customApp.getProfile()) != null) {
            customization = HomeCustomWrapperKt.toProfileTabCustomization(profile);
        } else {
            customization = null;
        }
        ProfileTabCustomization profileTab = customization == null
                ? new ProfileTabCustomization(null, null, false, null, false, null, CollectionsKt.emptyList()) : customization;
        CurrentWeightData currentWeightData = this.currentWeightData;
        // The three shared fields are read as they are at this call; a later change to them shows
        // only after the next call.
        this.uiState.setValue(new ProfileState(false, error, currentWeightData, profileTab, this.googleAppFitData));
    }
}
