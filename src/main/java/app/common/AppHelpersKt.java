/*
 * Static helpers shared by the app's screens: they tint views, start calendar, browser and Custom
 * Tabs intents, show result dialogs, read numbers and colors typed by the user, format and compare
 * dates and times, and copy images and content URIs into app-owned files. None of the methods
 * keeps state between calls; each reads its arguments, the clock or a Context and returns a value
 * or starts something. formatSeconds relies on extractTimeUnit and loadImageAsBase64 on
 * getPicturesDir, and several date, image and URI helpers pass checked exceptions out through
 * sneakyThrow instead of a throws clause. The text-field readers return zero on empty or
 * unparseable input.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import app.strings.StringHelpers;
import app.text.StringUtils;
import app.training.views.PollItemCallback;
import app.training.views.ResultDialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class AppHelpersKt {
    /**
     * Fourteen integer values in a fixed order; final fixes only the array reference, so its
     * elements can still be overwritten.
     */
    public static final Integer[] messageIds = {2131953456, 2131953462, 2131953445, 2131953446, 2131953442, 2131953443, 2131953439, 2131953448, 2131953447, 2131953459, 2131953460, 2131953453, 2131953454, 2131953450};

    public static final void tintProgressBar(ProgressBar progressBar, int i) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        // Only the indeterminate tint is set, so a determinate progress drawable keeps its own
        // color; a single-color state list applies the same color in every state.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(i));
    }

    public static final void setTabIndicatorColor(TabLayout tabLayout, int i) {
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        tabLayout.setSelectedTabIndicatorColor(i);
    }

    public static final void setTabTextColor(TabLayout tabLayout, int i) {
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        // Unselected tabs get the black color resource and the selected tab gets i; black is
        // resolved through the tab layout's own context.
        tabLayout.setTabTextColors(ContextCompat.getColor(tabLayout.getContext(), com.zalnerix.common.R.color.black), i);
    }

    public static boolean hasMinutesElapsed(Date currentDate, Date date, int i) {
        // Integer division truncates at each step, so 119 seconds counts as 1 minute; when date is
        // after currentDate the count is zero or negative, so only an i of zero or less can pass.
        return (currentDate.getTime() - date.getTime()) / 1000 / 60 >= i;
    }

    public static void addToCalendar(Context context, SendCalendarData sendCalendarData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sendCalendarData, "sendCalendarData");
        Calendar calendarDateInit = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendarDateInit, "getInstance(...)");
        // SendCalendarData holds a 1-based month while Calendar expects 0-based, hence the minus
        // one; seconds and milliseconds are not set, so both times keep the current clock's
        // seconds and millis.
        calendarDateInit.set(sendCalendarData.getYear(), sendCalendarData.getMonth() - 1, sendCalendarData.getDay(), sendCalendarData.getHourInit(), sendCalendarData.getMinuteInit());
        Calendar calendarDateEnd = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendarDateEnd, "getInstance(...)");
        // End is built on the same day as begin, so an end hour and minute earlier than the start
        // yield an end time before the begin time.
        calendarDateEnd.set(sendCalendarData.getYear(), sendCalendarData.getMonth() - 1, sendCalendarData.getDay(), sendCalendarData.getHourEnd(), sendCalendarData.getMinuteEnd());
        Intent flags = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("beginTime", calendarDateInit.getTimeInMillis()).putExtra("endTime", calendarDateEnd.getTimeInMillis());
        String center = sendCalendarData.getCenter();
        String upperCase = sendCalendarData.getTitle().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The event title is the center, a dash, and the title upper-cased with Locale.ROOT so the
        // result does not depend on the device language, for example "Center A - YOGA".
        Intent putExtra = flags.putExtra("title", center + " - " + upperCase).putExtra("description", sendCalendarData.getDescription()).putExtra("availability", 0);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        // The event is handed to whichever app handles the insert intent; if none does,
        // startActivity throws ActivityNotFoundException, which is not caught here.
        context.startActivity(putExtra);
    }

    public static void showTryAgainDialog(Context context, FragmentManager fragmentManager) {
        int companion = ResultDialogFragment.COMPANION;
        String string = context.getString(R.string.client_active_exercise_save_training_error);
        String string2 = context.getString(R.string.general_connection_error);
        String string3 = context.getString(R.string.GENERIC_RETRY);
        String string4 = context.getString(R.string.client_active_exercise_exit_without_saving);
        String string5 = context.getString(com.zalnerix.common.R.string.GENERIC_CANCEL);
        LevelResultScreen levelResultScreen = LevelResultScreen.ERROR;
        TypeResultScreen typeResultScreen = TypeResultScreen.DOUBLE_TEXT;
        // ResultData takes its arguments by position: the strings read above fill slots one to
        // four, the cancel label slot six, and the type and level enums sit near the end, so a
        // change to ResultData's parameter order means revisiting this call.
        ResultData resultData = new ResultData(string, string2, string3, string4, null, string5, null, null, null, null, null, null, null, null, null, false, typeResultScreen, levelResultScreen, null, null, null, null, null, 8191952, null);
        ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
        // resultData is set directly on the new fragment before show, so it lives only on this
        // instance rather than in an arguments bundle.
        resultDialogFragment.resultData = resultData;
        // The tag lets code find or dismiss this dialog later through the same FragmentManager.
        resultDialogFragment.show(fragmentManager, "TRY_AGAIN_DIALOG");
    }

    public static void showLeaveWithoutSavingDialog(Context context, FragmentManager fragmentManager, PollItemCallback fragmentActionListener) {
        int companion = ResultDialogFragment.COMPANION;
        String string = context.getString(R.string.warning);
        String string2 = context.getString(R.string.workout_leave_without_saving_message);
        String string3 = context.getString(R.string.NO);
        String string4 = context.getString(R.string.warning_no_long_message);
        String string5 = context.getString(R.string.warning_yes_long_message);
        LevelResultScreen levelResultScreen = LevelResultScreen.WARNING;
        TypeResultScreen typeResultScreen = TypeResultScreen.DOUBLE_BUTTON_TEXT;
        // Strings fill slots one to three, six and seven; unlike the try-again dialog,
        // fragmentActionListener is carried inside ResultData, which is the only link from this
        // dialog back to the caller.
        ResultData resultData = new ResultData(string, string2, string3, null, null, string4, string5, null, null, null, null, null, null, null, null, false, typeResultScreen, levelResultScreen, null, fragmentActionListener, null, null, null, 7667608, null);
        ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
        resultDialogFragment.resultData = resultData;
        resultDialogFragment.show(fragmentManager, "LEAVE_WITHOUT_SAVING_DIALOG");
    }

    public static int parseColorOrWhite(String str) {
        try {
            // Null gives white; text containing '#' that is six characters once '#' is removed
            // goes to Color.parseColor as is ("#1A2B3C"); text without '#' of exactly six
            // characters gets '#' prepended ("1A2B3C" becomes "#1A2B3C"); anything else, such as
            // "#FFF" or an eight-digit ARGB value, falls back to white.
            return str != null ? (StringUtils.contains(str, "#", false) && StringUtils.removeAll("#", str).length() == 6) ? Color.parseColor(str) : (StringUtils.contains(str, "#", false) || str.length() != 6) ? Color.parseColor("#FFFFFF") : Color.parseColor("#".concat(str)) : Color.parseColor("#FFFFFF");
        } catch (Exception unused) {
            // Color.parseColor throws IllegalArgumentException for non-hex text such as "GGGGGG"
            // or a '#' in the middle like "123#456"; the catch turns that into white as well.
            return Color.parseColor("#FFFFFF");
        }
    }

    public static int getAgeInYears(String date, String format) {
        try {
            int i;
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(format, "format");
            // Unparseable text raises ParseException, rethrown unchecked below; the pattern is
            // read in the default locale, so any month or day names in it must match that
            // language.
            Date date2 = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
            if (date2 != null) {
                Calendar dateOfBirth = Calendar.getInstance();
                dateOfBirth.setTime(date2);
                Calendar today = Calendar.getInstance();
                // Fields 1, 2 and 5 are Calendar YEAR, MONTH and DAY_OF_MONTH; the age is years
                // plus months/12 plus days/365 as a float, cast to int, which truncates toward
                // zero.
                int years = today.get(1) - dateOfBirth.get(1);
                int months = today.get(2) - dateOfBirth.get(2);
                // Example: a year difference of 24, with the birth month three later in the year
                // and the birth day five later in the month than today's, gives 24 + (-3/12) +
                // (-5/365) = 23.74, returned as 23; days are divided by 365, so they only nudge
                // the total.
                i = (int) ((today.get(5) - dateOfBirth.get(5)) / 365.0f + (months / 12.0f + years));
            } else {
                i = 0;
            }
            return i;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String formatSeconds(int i) {
        // Codes 10, 12 and 13 pick hours, minutes and seconds; 3725 gives 1, 2 and 5 (3725 / 3600
        // = 1, 3725 % 3600 = 125, 125 / 60 = 2, 125 % 60 = 5).
        int iExtractTimeUnit = extractTimeUnit(i, 10);
        int iExtractTimeUnit2 = extractTimeUnit(i, 12);
        int iExtractTimeUnit3 = extractTimeUnit(i, 13);
        // Values below 10, including negatives from negative input, go through
        // StringHelpers.leftPad with "0"; larger ones use their plain digits, and hours are not
        // capped, so 90000 seconds shows 25 hours.
        String formatedHour = iExtractTimeUnit < 10 ? StringHelpers.leftPad("0", iExtractTimeUnit) : String.valueOf(iExtractTimeUnit);
        String formatedMinute = iExtractTimeUnit2 < 10 ? StringHelpers.leftPad("0", iExtractTimeUnit2) : String.valueOf(iExtractTimeUnit2);
        String formatedSecond = iExtractTimeUnit3 < 10 ? StringHelpers.leftPad("0", iExtractTimeUnit3) : String.valueOf(iExtractTimeUnit3);
        return String.format("%s:%s:%s", Arrays.copyOf(new Object[]{formatedHour, formatedMinute, formatedSecond}, 3));
    }

    public static double getDoubleValue(TextInputEditText textInputEditText) {
        try {
            // An empty field means zero instead of an error; whitespace-only text trims to an
            // empty string, fails to parse, and the catch maps that to zero too.
            if (textInputEditText.getText().toString().length() == 0) {
                return 0.0d;
            }
            // Commas become dots so "1,5" reads as 1.5, and every hyphen is removed, so "-3" reads
            // as 3 and the result is never negative.
            String string = StringUtils.trim(StringUtils.replace(StringUtils.replace(textInputEditText.getText().toString(), ",", "."), "-", "")).toString();
            return Double.parseDouble(string);
        } catch (NumberFormatException unused) {
            return 0.0d;
        }
    }

    public static int getHeightInCm(TextInputEditText textInputEditText, TextInputEditText textInputEditTextForm2) {
        try {
            // Zero only when both fields are empty; with one empty field the joined text is "5."
            // or ".11", and both still parse.
            if (textInputEditText.getText().toString().length() == 0 && textInputEditTextForm2.getText().toString().length() == 0) {
                return 0;
            }
            Object[] objArr = new Object[2];
            String string = StringUtils.trim(StringUtils.replace(StringUtils.replace(textInputEditText.getText().toString(), ",", "."), "-", "")).toString();
            objArr[0] = string;
            String string2 = StringUtils.trim(StringUtils.replace(StringUtils.replace(textInputEditTextForm2.getText().toString(), ",", "."), "-", "")).toString();
            objArr[1] = string2;
            // The two cleaned values become the whole and fractional digits of one number, so "5"
            // and "11" give 5.11; a dot already in the first field makes text like "5.5.2", which
            // fails to parse and returns 0.
            String strFormat = String.format("%s.%s", Arrays.copyOf(objArr, 2));
            // Dividing by 0.03280839895013123 equals multiplying by 30.48, and ceil rounds up:
            // 5.11 / 0.0328084 = 155.75, returned as 156, while "5" with an empty second field
            // gives 152.4, returned as 153.
            return (int) Math.ceil(Double.parseDouble(strFormat) / 0.03280839895013123d);
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    public static int getRoundedValue(TextInputEditText textInputEditText) {
        try {
            if (textInputEditText.getText().toString().length() == 0) {
                return 0;
            }
            String string = StringUtils.trim(StringUtils.replace(StringUtils.replace(textInputEditText.getText().toString(), ",", "."), "-", "")).toString();
            // MathKt.roundToInt rounds halves up and clamps values beyond the int range, so "2,5"
            // becomes 2.5 and then 3; hyphens are stripped earlier, so no negative value reaches
            // it.
            return MathKt.roundToInt(Double.parseDouble(string));
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    public static String[] getWeekdayNames(Context context) {
        // Seven names in the order of the monday to sunday resources, so index 0 is the monday
        // string, unlike Calendar.DAY_OF_WEEK where Sunday is 1.
        String string = context.getString(R.string.monday);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.tuesday);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(R.string.wednesday);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = context.getString(R.string.thursday);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = context.getString(R.string.friday);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = context.getString(R.string.saturday);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String string7 = context.getString(R.string.sunday);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        return new String[]{string, string2, string3, string4, string5, string6, string7};
    }

    public static Locale toLocale(String str) {
        Locale localeJ;
        // A switch on a String throws NullPointerException for null; any code not listed, such as
        // "fr_FR", falls back to the plain "es" language locale.
        switch (str) {
            case "ca_ES":
                // The ca, eu and gl cases pass the three-letter country "ESP", so their Locale
                // differs from one built with "ES"; es_ES and en_US keep only the language.
                localeJ = new Locale("ca", "ESP");
                break;
            case "en_US":
                localeJ = new Locale("en");
                break;
            case "es_AR":
                localeJ = new Locale("es", "AR");
                break;
            case "es_ES":
                localeJ = new Locale("es");
                break;
            case "es_MX":
                localeJ = new Locale("es", "MX");
                break;
            case "eu_ES":
                localeJ = new Locale("eu", "ESP");
                break;
            case "gl_ES":
                localeJ = new Locale("gl", "ESP");
                break;
            case "it_IT":
                localeJ = Locale.ITALY;
                Intrinsics.checkNotNullExpressionValue(localeJ, "ITALY");
                break;
            case "pt_BR":
                localeJ = new Locale("pt", "BR");
                break;
            case "pt_PT":
                localeJ = new Locale("pt", "PT");
                break;
            default:
                localeJ = new Locale("es");
                break;
        }
        return localeJ;
    }

    public static String[] getMonthNames(Context context) {
        // Twelve names in the order of the january to december resources, so index n matches the
        // 0-based Calendar MONTH value n.
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.january);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.february);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(R.string.march);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = context.getString(R.string.april);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = context.getString(R.string.may);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = context.getString(R.string.june);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String string7 = context.getString(R.string.july);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        String string8 = context.getString(R.string.august);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        String string9 = context.getString(R.string.september);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        String string10 = context.getString(R.string.october);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        String string11 = context.getString(R.string.november);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
        String string12 = context.getString(R.string.december);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
        return new String[]{string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12};
    }

    public static File getPicturesDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A single directory level under internal files storage, created on first use; later calls
        // find it existing and return the same path.
        File file = new File(context.getFilesDir(), "Pictures");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static String loadImageAsBase64(Context context, String nameFile) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(nameFile, "nameFile");
            File picturesDir = getPicturesDir(context);
            // decodeFile returns null when the file is missing or not a decodable image, and the
            // compress call below then throws NullPointerException, which propagates to the
            // caller.
            Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(new File(picturesDir, nameFile).getAbsolutePath());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The image is re-encoded as JPEG at quality 20 out of 100 whatever its source format,
            // so the result is lossy and any transparency is dropped.
            bitmapDecodeFile.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output every 76
            // characters.
            String strEncodeToString = Base64.encodeToString(byteArray, 0);
            Intrinsics.checkNotNullExpressionValue(strEncodeToString, "encodeToString(...)");
            return strEncodeToString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int extractTimeUnit(int i, int i2) {
        // Remainder after whole hours, shared by the minute and second codes: for 7384 the hours
        // are 2, the remainder 184, minutes 3 and seconds 4; any other code returns 0.
        int i3 = i % 3600;
        if (i2 == 10) {
            return i / 3600;
        }
        switch (i2) {
            case 12:
                return i3 / 60;
            case 13:
                return i3 % 60;
            default:
                return 0;
        }
    }

    public static String getIsoTimestamp(TimeZone timeZone) {
        // The 'Z' is quoted and printed literally, so no real offset is written; with a zone other
        // than UTC the text shows that zone's wall time yet still ends in Z.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZone);
        java.util.Date time = Calendar.getInstance().getTime();
        String str = simpleDateFormat.format(time);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static String getFilePathFromUri(Context context, Uri uri) throws IOException {
        String lastPathSegment;
        Intrinsics.checkNotNullParameter(context, "context");
        // A null uri returns null rather than throwing.
        if (uri == null) {
            return null;
        }
        String path = uri.getPath();
        if (path != null && StringUtils.startsWith(path, "file://", false)) {
            lastPathSegment = uri.getPath();
            Intrinsics.checkNotNull(lastPathSegment);
        } else {
            // getScheme may be null, and areEqual then simply reports false, sending the URI to
            // the path-based branch.
            if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                // For content URIs the extension comes from the resolver's MIME type, for example
                // image/jpeg gives "jpg"; an unknown or missing type gives null.
                lastPathSegment = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } else {
                String path2 = uri.getPath();
                lastPathSegment = path2 != null ? MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path2)).toString()) : null;
            }
            // A null extension becomes empty, leaving the file name ending in a bare dot.
            String str = lastPathSegment == null ? "" : lastPathSegment;
            // The copy goes to the cache directory, which the system may clear, under a name built
            // from the current time to the second plus the extension.
            File file = new File(context.getCacheDir(), "temp_file_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new java.util.Date()) + "." + str);
            file.createNewFile();
            FileOutputStream fos = null;
            InputStream inputStreamOpenInputStream = null;
            try {
                fos = new FileOutputStream(file);
                inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
                // openInputStream may return null, in which case the file stays empty and its path
                // is still returned.
                if (inputStreamOpenInputStream != null) {
                    byte[] bArr = new byte[8192];
                    while (true) {
                        int i = inputStreamOpenInputStream.read(bArr);
                        // Copies in 8 KB chunks until read reports the end of the stream.
                        if (i <= 0) {
                            break;
                        }
                        fos.write(bArr, 0, i);
                    }
                }
                fos.flush();
                if (inputStreamOpenInputStream != null) {
                    inputStreamOpenInputStream.close();
                }
            } catch (Exception unused) {
                // On an Exception both streams are closed and the partial file deleted before
                // rethrowing, so no half-written copy stays in the cache; for other Throwables the
                // streams are closed but the file is kept.
                if (inputStreamOpenInputStream != null) {
                    inputStreamOpenInputStream.close();
                }
                if (fos != null) {
                    fos.close();
                }
                file.delete();
                throw unused;
            } catch (Throwable th) {
                if (inputStreamOpenInputStream != null) {
                    inputStreamOpenInputStream.close();
                }
                if (fos != null) {
                    fos.close();
                }
                throw th;
            }
            // The output stream is closed here only on the success path; the error paths close it
            // themselves.
            if (fos != null) {
                fos.close();
            }
            // The returned path is the cache copy, not the original location.
            lastPathSegment = file.getPath();
            Intrinsics.checkNotNullExpressionValue(lastPathSegment, "getPath(...)");
        }
        return lastPathSegment;
    }

    public static Uri createImageUri(Context context, File dir) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // The authority is the package name plus ".provider"; a FileProvider with that
            // authority whose paths cover dir must be declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            String strConcat = StringHelpers.concat(context.getPackageName(), ".provider");
            // createTempFile creates an empty file in dir on each call, named IMG_ plus a random
            // part and .jpg; nothing here deletes it.
            File tempFile = File.createTempFile("IMG_", ".jpg", dir);
            Intrinsics.checkNotNullExpressionValue(tempFile, "createTempFile(...)");
            Uri uriC = FileProvider.getUriForFile(context, strConcat, tempFile);
            Intrinsics.checkNotNullExpressionValue(uriC, "getUriForFile(...)");
            return uriC;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static double getWeightValue(TextInputEditText textInputEditText, boolean z) {
        try {
            if (textInputEditText.getText().toString().length() == 0) {
                return 0.0d;
            }
            // With z false the cleaned number is returned as is; with z true it is divided by
            // 2.20462, the pounds in a kilogram, so 220.462 gives 100.0.
            if (!z) {
                String string = StringUtils.trim(StringUtils.replace(StringUtils.replace(textInputEditText.getText().toString(), ",", "."), "-", "")).toString();
                return Double.parseDouble(string);
            }
            String string2 = StringUtils.trim(StringUtils.replace(StringUtils.replace(textInputEditText.getText().toString(), ",", "."), "-", "")).toString();
            return Double.parseDouble(string2) / 2.20462d;
        } catch (NumberFormatException unused) {
            return 0.0d;
        }
    }

    public static boolean isDateInCurrentYear(String date, String format, String str) {
        try {
            Intrinsics.checkNotNullParameter(date, "date");
            // The current year uses the device's default zone, while the string is parsed in zone
            // str, or UTC when str is null.
            int i = Calendar.getInstance().get(1);
            Calendar calendar = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone(str != null ? str : "UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            simpleDateFormat.setTimeZone(timeZone);
            java.util.Date parsedDate = simpleDateFormat.parse(date);
            Intrinsics.checkNotNull(parsedDate);
            // calendar also uses the default zone, so text near midnight at the turn of the year
            // can land in another year than its own digits: 23:30 on the last day, parsed as UTC,
            // is already the next year at UTC+1.
            calendar.setTime(parsedDate);
            return i == calendar.get(1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isToday(String strDate) {
        try {
            // Both sides are reduced to a midnight in the default zone: the input by parsing,
            // today by formatting the current time and parsing it back, so the millisecond values
            // match only on the same calendar day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // parse reads from the start and ignores trailing text, so input like "yyyy-MM-dd
            // HH:mm" compares by date only; text that does not begin with a date throws
            // ParseException, rethrown unchecked.
            java.util.Date date = simpleDateFormat.parse(strDate);
            Intrinsics.checkNotNull(date);
            long time = date.getTime();
            java.util.Date date2 = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime()));
            Intrinsics.checkNotNull(date2);
            return time == date2.getTime();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void openCustomTab(int i, Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            // A session extra, even holding a null binder, is what marks the intent as a Custom
            // Tabs request to a browser that supports them.
            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
            // The toolbar color i is read only by a Custom Tabs browser; no package is set, so the
            // system or the user picks the handler.
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", i);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setData(Uri.parse(url));
            // Any Exception, such as ActivityNotFoundException when nothing handles the URL or a
            // null url, is caught; the toast uses the same string as openInChrome whichever
            // browser was missing.
            ContextCompat.startActivity(context, intent, null);
        } catch (Exception unused) {
            System.out.print((Object) url);
            Toast.makeText(context, context.getString(R.string.youDontHaveChrome), 1).show();
        }
    }

    public static boolean openInChrome(int i, Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", i);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // Pinning the package makes the intent fail when that browser is missing or disabled,
            // which lands in the catch that returns false.
            intent.setPackage("com.android.chrome");
            intent.addFlags(67108864);
            intent.setData(Uri.parse(str));
            ContextCompat.startActivity(context, intent, null);
            // true means only that startActivity did not throw.
            return true;
        } catch (Exception unused) {
            Toast.makeText(context, context.getString(R.string.youDontHaveChrome), 1).show();
            return false;
        }
    }

    public static void logNonFatal(Exception exception, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // FirebaseApp.getInstance throws IllegalStateException when the default app has not been
        // initialized; a missing Crashlytics component is turned into an explicit
        // NullPointerException.
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // Custom keys are set before recordException so they are attached to this report; nothing
        // here clears them, so they also stay set for later reports.
        if (map != null) {
            CustomKeysAndValues.Builder builder = new CustomKeysAndValues.Builder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.putString(entry.getKey(), entry.getValue());
            }
            crashlytics.setCustomKeys(builder.build());
        }
        crashlytics.recordException(exception);
    }

    public static String removeAccents(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // NFD splits letters such as é or ñ into a base letter followed by combining marks, and
        // \p{Mn} removes runs of those nonspacing marks, so "canción" becomes "cancion"; letters
        // without a decomposition, such as ø, are kept.
        String strNormalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(strNormalize, "normalize(...)");
        Pattern patternCompile = Pattern.compile("\\p{Mn}+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        return patternCompile.matcher(strNormalize).replaceAll("");
    }

    public static final void updateTintByEnabled(CustomButton customButton) {
        Intrinsics.checkNotNullParameter(customButton, "button");
        if (customButton.isEnabled()) {
            // Enabled buttons get a tint of color value 0, fully transparent in ARGB, and disabled
            // ones the gray_light resource; the tint reflects isEnabled only at the moment of this
            // call and does not follow later changes.
            customButton.setBackgroundTintList(ColorStateList.valueOf(0));
            return;
        }
        Context context = customButton.getContext();
        customButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_light)));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end, and no value is ever returned.
        throw (T) thrown;
    }
}
