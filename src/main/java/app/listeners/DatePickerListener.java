/*
 * Sends a date chosen in a DatePickerDialog to one of three fragments, picked by pickerKind, after
 * formatting it with the date pattern from that fragment's view model settings. Kind 0 passes the
 * text to GenerateDietFragment's datePickerListener callback. Kind 1 writes it into
 * ManualRegisterWeightFragment's editTextInputDate and refreshes the save button state. Any other
 * kind writes it into BasculeConfigFragment's dateInput. target must be an instance of the
 * fragment that pickerKind selects, or the cast throws.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import databinding.BasculeConfigBinding;
import bindings.ManualRegisterWeightBinding;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * 0 and 1 select the first two branches of onDateSet, and every other value falls to the
     * BasculeConfigFragment branch.
     */
    public final int pickerKind;
    public final Fragment target;

    public DatePickerListener(int pickerKind, Fragment target) {
        this.pickerKind = pickerKind;
        this.target = target;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        try {
            switch (pickerKind) {
                case 0: {
                    GenerateDietFragment this$0 = (GenerateDietFragment) target;

                    // Calendar.getInstance starts at the current moment, and fields 1, 2 and 5 are
                    // YEAR, MONTH and DAY_OF_MONTH, so only the date changes and the time of day
                    // stays as it is now. The picker's month is zero-based like Calendar's, so
                    // month 0 lands on January without adjustment.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(1, year);
                    calendar.set(2, month);
                    calendar.set(5, dayOfMonth);
                    Date date = calendar.getTime();
                    Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
                    // The pattern is read from settings on every pick rather than cached in this
                    // listener.
                    String formatted_date = new SimpleDateFormat(this$0.getViewModel().settingsRepository.getUnits().getDate(), Locale.getDefault()).format(date);
                    // The form takes the date as from its own picker, which fills the birthdate.
                    this$0.datePickerListener.invoke(formatted_date);
                    return;
                }
                case 1: {
                    ManualRegisterWeightFragment this$02 = (ManualRegisterWeightFragment) target;

                    ManualRegisterWeightBinding binding6 = this$02.binding;
                    // A null binding throws before anything is formatted, so this callback must
                    // only run while the fragment holds its binding.
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.set(1, year);
                    calendar2.set(2, month);
                    calendar2.set(5, dayOfMonth);
                    Date date2 = calendar2.getTime();
                    Intrinsics.checkNotNullExpressionValue(date2, "getTime(...)");
                    String formatted_date2 = new SimpleDateFormat(this$02.getViewModel().settingsRepository.getUnits().getDate(), Locale.getDefault()).format(date2);
                    binding6.editTextInputDate.setText(formatted_date2);
                    // Runs after setText, so it sees the field already filled.
                    this$02.updateSaveButtonState();
                    return;
                }
                default: {
                    BasculeConfigFragment this$03 = (BasculeConfigFragment) target;

                    BasculeConfigBinding binding7 = this$03.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Calendar calendar3 = Calendar.getInstance();
                    calendar3.set(1, year);
                    calendar3.set(2, month);
                    calendar3.set(5, dayOfMonth);
                    Date date3 = calendar3.getTime();
                    Intrinsics.checkNotNullExpressionValue(date3, "getTime(...)");
                    String formatted_date3 = new SimpleDateFormat(this$03.getViewModel().settingsRepository.getUnits().getDate(), Locale.getDefault()).format(date3);
                    // Unlike kind 1, no button state is refreshed after the field is set.
                    binding7.dateInput.setText(formatted_date3);
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as parse errors) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
