/*
 * Collects stateless helpers: static factories for a stroke Paint, an AccountFragment and a
 * ChoiceEntry looked up by id, a path check for ".class" names, and interface methods that parse
 * settings JSON, create key pair generators, loggers and counters, forward errors and combine two
 * permission statuses. No method reads or writes an instance field, so objects from either
 * constructor behave the same.
 */
package app.continuations;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;

import com.zalnerix.common.entities.api.login.Account;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ChoiceEntry;
import app.ui.account.AccountFragment;
import callbacks.Callback;
import callbacks.RunnableAction;
import checks.RequestChecks;
import counters.Counter;
import crypto.KeyPairFactory;
import dimensions.Dimension;
import errors.ErrorHandler;
import features.ReportsCollection;
import functions.OneArgFunction;
import limits.SessionLimits;
import logging.Logger;
import logging.LoggerFactory;
import logginghelpers.NoOpLogger;
import parsing.SettingsParser;
import paths.ByteSequence;
import paths.FilePath;
import pathsupport.PathSeparators;
import pathsupport.ResourcePaths;
import permissions.PermissionCheck;
import providers.LoggerProvider;
import providers.PermissionChecker;
import requests.UnsupportedRequest;
import settings.AppSettings;
import settings.Settings;
import suppliers.ValueSupplier;
import text.StringExtensions;

public final class AppUtils implements ErrorHandler, SettingsParser, LoggerProvider, ValueSupplier, KeyPairFactory, Callback, RunnableAction, LoggerFactory {

    /**
     * Both arguments are ignored, so this builds the same field-less object as the no-argument
     * constructor.
     */
    public AppUtils(int[] values, ValueAnimator animator) {}

    /**
     * Returns false only when the name after the last forward slash (or, if there is none, the
     * last backslash) ends with ".class". Example: "out/Foo.class" finds the slash at 3, takes the
     * name from 4 and returns false; "README" has no separator, is its own name and returns true.
     */
    public static boolean isNotClassFile(final FilePath path) {
        final FilePath root = ResourcePaths.ROOT;
        final ByteSequence bytes = path.bytes;
        int index = ByteSequence.lastIndexOf(bytes, PathSeparators.SLASH);
        if (index == -1) {
            index = ByteSequence.lastIndexOf(bytes, PathSeparators.BACKSLASH);
        }
        ByteSequence name;
        if (index != -1) {
            name = ByteSequence.substring(bytes, index + 1, 0, 2);
        } else if (path.volumeLetter() != null && bytes.size() == 2) {
            name = ByteSequence.EMPTY;
        } else {
            name = bytes;
        }
        return !StringExtensions.endsWith(name.utf8(), ".class", true);
    }

    /**
     * Zero, negative and NaN widths all fail the > 0 test and yield null, so callers must handle a
     * null paint.
     */
    public static Paint createStrokePaint(final int color, final float strokeWidth) {
        Paint paint;
        if (strokeWidth > 0.0f) {
            paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
        } else {
            paint = null;
        }
        return paint;
    }

    /**
     * The outer switch has only a default, so every id reaches the inner switch. Ids 1 to 18 map
     * to constants except 11 and 16; those, 0 and any other unlisted id return LUMBAR, as id 1
     * does.
     */
    public static ChoiceEntry categoryFromId(int n) {
        final ChoiceEntry lumbar = ChoiceEntry.LUMBAR;
        ChoiceEntry choiceEntry;
        switch (n) {
            default: {
                switch (n) {
                    default: {
                        return lumbar;
                    }
                    case 18: {
                        return ChoiceEntry.NECK;
                    }
                    case 17: {
                        return ChoiceEntry.TWINS;
                    }
                    case 15: {
                        return ChoiceEntry.ABDUCTOR;
                    }
                    case 14: {
                        return ChoiceEntry.HAMSTRING;
                    }
                    case 13: {
                        return ChoiceEntry.BUTTOCKS;
                    }
                    case 12: {
                        return ChoiceEntry.QUADRICEPS;
                    }
                    case 10: {
                        return ChoiceEntry.BACK;
                    }
                    case 9: {
                        return ChoiceEntry.FOREARM;
                    }
                    case 8: {
                        return ChoiceEntry.TRICEPS;
                    }
                    case 7: {
                        return ChoiceEntry.BICEPS;
                    }
                    case 6: {
                        return ChoiceEntry.SIDEWAYS;
                    }
                    case 5: {
                        return ChoiceEntry.ABS;
                    }
                    case 4: {
                        return ChoiceEntry.CHEST;
                    }
                    case 3: {
                        return ChoiceEntry.SHOULDERS;
                    }
                    case 2: {
                        choiceEntry = ChoiceEntry.TRAPEZE;
                        break;
                    }
                    case 1: {
                        choiceEntry = lumbar;
                        break;
                    }
                }
            }
        }
        return choiceEntry;
    }

    /**
     * Sets the account and listener straight on the new fragment's fields.
     */
    public static AccountFragment createAccountFragment(final Account temporalAccount, final OneArgFunction oneArgFunction) {
        final AccountFragment accountFragment = new AccountFragment();
        accountFragment.account = temporalAccount;
        accountFragment.listener = oneArgFunction;
        return accountFragment;
    }

    @Override
    public void handleError(final Object o) {
        // The cast makes any non-Throwable argument fail with ClassCastException before the call
        // is made.
        com.bumptech.glide.c_2.I0((Throwable) o);
    }

    /**
     * "app", "session" and "features" and the four strings inside "app" are required: a missing
     * one throws JSONException and aborts parsing, even though the strings are not kept.
     */
    @Override
    public Settings parseSettings(final Dimension dimension, final JSONObject jsonObject) throws JSONException {
        jsonObject.optInt("settings_version", 0);
        final int optInt = jsonObject.optInt("cache_duration", 3600);
        final JSONObject jsonObject2 = jsonObject.getJSONObject("app");
        jsonObject2.getString("status");
        jsonObject2.getString("url");
        jsonObject2.getString("reports_url");
        jsonObject2.getString("ndk_reports_url");
        jsonObject2.optBoolean("update_required", false);
        final AppSettings appSettings = new AppSettings();
        // max_custom_exception_events defaults to 8; the other two limits are fixed at 4.
        final SessionLimits sessionLimits = new SessionLimits(jsonObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 4, 4);
        final ReportsCollection reportsCollection = new ReportsCollection(jsonObject.getJSONObject("features").optBoolean("collect_reports", true));
        long optLong;
        if (jsonObject.has("expires_at")) {
            optLong = jsonObject.optLong("expires_at");
        } else {
            // Without expires_at, expiry is now plus cache_duration seconds; 1000L keeps the
            // product long, so 3600 gives now + 3,600,000 ms with no int overflow.
            optLong = optInt * 1000L + System.currentTimeMillis();
        }
        return new Settings(optLong, appSettings, sessionLimits, reportsCollection);
    }

    /**
     * Ignores the name and returns the shared NoOpLogger instance.
     */
    @Override
    public Logger getLogger(final String s) {
        return NoOpLogger.INSTANCE;
    }

    /**
     * A null provider lets KeyPairGenerator search the installed providers; an unknown algorithm
     * throws NoSuchAlgorithmException either way.
     */
    @Override
    public Object createKeyPairGenerator(final String s, final Provider provider) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator;
        if (provider == null) {
            keyPairGenerator = KeyPairGenerator.getInstance(s);
        } else {
            keyPairGenerator = KeyPairGenerator.getInstance(s, provider);
        }
        return keyPairGenerator;
    }

    /**
     * Each call creates a new Counter built with 1.
     */
    @Override
    public Object get() {
        return new Counter(1);
    }

    /**
     * Never returns: if RequestChecks.check returns, throw null raises NullPointerException.
     */
    @Override
    public Object throwUnsupported(final UnsupportedRequest request) {
        RequestChecks.check(request);
        throw null;
    }

    /**
     * getLocalStatus runs first because the remote query receives whether the local status is 0.
     * Result is 0 when both are 0, otherwise -1 if local >= remote and 1 if not; local 0 and
     * remote -1 give -1, local -1 and remote 0 give 1.
     */
    @Override
    public PermissionCheck checkPermissionStatus(final Context context, final String s, final PermissionChecker permissionChecker) {
        final PermissionCheck permissionCheck = new PermissionCheck();
        final int local = permissionChecker.getLocalStatus(context, s);
        permissionCheck.localStatus = local;
        int n = 0;
        final int remote = permissionChecker.getRemoteStatus(context, local == 0, s);
        permissionCheck.remoteStatus = remote;
        if (local != 0 || remote != 0) {
            n = ((local >= remote) ? -1 : 1);
        }
        permissionCheck.result = n;
        return permissionCheck;
    }

    public AppUtils() {}
}
