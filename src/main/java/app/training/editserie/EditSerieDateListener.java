/*
 * Applies a picked calendar date to a serie's stored performed-date. The existing UTC timestamp is
 * parsed into a calendar in the user's time zone, its day, month and year are replaced, and the
 * result is written back as a UTC string. The edited row's text is then re-rendered through
 * EditSerieParameter.valueText with DATE, and notifyChanged passes the serie to the listener.
 */
package app.training.editserie;

import app.binding.EditSerieBinding;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EditSerieDateListener implements DatePickerDialog.OnDateSetListener {

    public final /*@NotNull*/ EditSerieParameter item;
    public final /*@NotNull*/ Context context;
    public final /*@NotNull*/ EditSerieBinding binding;

    public EditSerieDateListener(EditSerieParameter item, Context context, EditSerieBinding binding) {
        this.item = item;
        this.context = context;
        this.binding = binding;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        try {
            EditSerieParameter this$0 = item;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Context $context = context;
            Intrinsics.checkNotNullParameter($context, "$context");
            EditSerieBinding editSerieBindingView = binding;
            Intrinsics.checkNotNullParameter(editSerieBindingView, "$editSerieBindingView");

            final TextView etEditParameter = editSerieBindingView.etEditParameter;
            Intrinsics.checkNotNullExpressionValue(etEditParameter, "etEditParameter");

            // The calendar starts from now in the configured zone, so an empty stored date gets
            // the picked day with the current time of day.
            TimeZone iana = this$0.timeZoneData.getTimeZoneByIana();
            Calendar calendar = Calendar.getInstance(iana);
            EditSerie serie = this$0.serie;
            if (serie.getDatePerformed().length() > 0) {
                String datePerformed = serie.getDatePerformed();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                Intrinsics.checkNotNullParameter(datePerformed, "<this>");

                Locale locale = Locale.getDefault();
                // The stored value must match this pattern exactly; a mismatch throws
                // ParseException before the serie is changed.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                simpleDateFormat.setTimeZone(timeZone);
                Date parse = simpleDateFormat.parse(datePerformed);
                Intrinsics.checkNotNull(parse);
                calendar.setTime(parse);
            }
            // Only the date fields change, so the hours, minutes and seconds from the stored value
            // survive; month is zero-based in both DatePicker and Calendar, so it is passed
            // through as is.
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);
            Date time = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(...)");
            // Locale.US keeps the stored string in ASCII digits whatever the device locale.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            simpleDateFormat2.setTimeZone(timeZone2);
            String format = simpleDateFormat2.format(time);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            serie.setDatePerformed(format);
            etEditParameter.setText(this$0.valueText(EditParameterType.DATE, $context));
            // Runs after setDatePerformed so the listener sees the new value.
            this$0.notifyChanged();
        } catch (Throwable undeclared$) {
            // Checked exceptions such as ParseException escape unwrapped, since the listener
            // method cannot declare them.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
