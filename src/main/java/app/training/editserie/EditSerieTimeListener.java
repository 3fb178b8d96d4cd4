/*
 * Applies a picked hour and minute to a serie's stored performed-date. The existing UTC timestamp
 * is read into a calendar in the user's time zone, its time of day is replaced, and the result is
 * stored back as a UTC string. The row is then re-rendered through valueText with HOUR, and
 * notifyChanged hands the serie to the listener.
 */
package app.training.editserie;

import app.binding.EditSerieBinding;

import kotlin.jvm.internal.Intrinsics;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EditSerieTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final /*@NotNull*/ EditSerieParameter item;
    public final /*@NotNull*/ Context context;
    public final /*@NotNull*/ EditSerieBinding binding;

    public EditSerieTimeListener(EditSerieParameter item, Context context, EditSerieBinding binding) {
        this.item = item;
        this.context = context;
        this.binding = binding;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        try {
            EditSerieParameter this$0 = item;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Context $context = context;
            Intrinsics.checkNotNullParameter($context, "$context");
            EditSerieBinding editSerieBindingView = binding;
            Intrinsics.checkNotNullParameter(editSerieBindingView, "$editSerieBindingView");

            TextView etEditParameter = editSerieBindingView.etEditParameter;
            Intrinsics.checkNotNullExpressionValue(etEditParameter, "etEditParameter");

            TimeZone value = this$0.timeZoneData.getTimeZoneByIana();
            // The calendar defaults to now in the configured zone, so an empty stored date yields
            // today at the picked time.
            Calendar calendar = Calendar.getInstance(value);
            EditSerie serie = this$0.serie;

            if (serie.getDatePerformed().length() > 0) {
                String datePerformed = serie.getDatePerformed();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                Intrinsics.checkNotNullParameter(datePerformed, "<this>");

                Locale locale = Locale.getDefault();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                simpleDateFormat.setTimeZone(timeZone);
                // A stored string that is not in this exact pattern throws ParseException before
                // anything is changed.
                Date parse = simpleDateFormat.parse(datePerformed);
                Intrinsics.checkNotNull(parse);
                calendar.setTime(parse);
            }
            // HOUR_OF_DAY takes 0 to 23, and the date and seconds stay as parsed, so picking 14
            // and 5 on a value at 09:30:45 local gives 14:05:45 local.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            Date time = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");

            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
            // Locale.US keeps the digits in the stored value ASCII regardless of the device
            // locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            simpleDateFormat.setTimeZone(timeZone);
            String format = simpleDateFormat.format(time);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            // Written before the text refresh, because valueText reads the serie's date.
            serie.setDatePerformed(format);
            etEditParameter.setText(this$0.valueText(EditParameterType.HOUR, $context));
            this$0.notifyChanged();
        } catch (Throwable undeclared$) {
            // Lets ParseException propagate unchecked from a callback that cannot declare it.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
