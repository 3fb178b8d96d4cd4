/*
 * Adapts a date picker's date-set event to a four-argument Kotlin function.
 */
package app.listeners2;

import kotlin.jvm.functions.Function4;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetAdapter implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Function4 callback;

    public DateSetAdapter(Function4 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Each branch makes the same call, so kind does not change what the callback receives.
        switch (kind) {
            case 0:
                // The primitive ints are boxed because Function4 takes objects. The month stays
                // zero-based as DatePicker gives it, so March arrives as 2.
                callback.invoke(view, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
                return;
            case 1:
                callback.invoke(view, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
                return;
            default:
                callback.invoke(view, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
                return;
        }
    }
}
