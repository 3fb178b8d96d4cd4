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

import app.runtime.KotlinRuntime;
import app.ui.binding3.BasculeConfigBinding;
import app.ui.dietbinding.GenerateDietBinding;
import app.ui.healthbinding.ManualRegisterWeightBinding;

/**
 * Handles a date chosen in a picker dialog and writes it back to one of three fragments, picked by
 * pickerKind.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * 0 targets GenerateDietFragment, 1 targets ManualRegisterWeightFragment, and any other value
     * targets BasculeConfigFragment.
     */
    public final int pickerKind;
    /**
     * Cast to the fragment type that matches pickerKind, so a mismatched pair throws
     * ClassCastException.
     */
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

                    Calendar calendar = Calendar.getInstance();
                    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; hours and
                    // minutes keep the current time of day.
                    calendar.set(1, year);
                    // The picker month is zero-based like Calendar.MONTH, so it is passed through
                    // without adjustment.
                    calendar.set(2, month);
                    calendar.set(5, dayOfMonth);
                    Date date = calendar.getTime();
                    KotlinRuntime.checkNotNullExpressionValue(date, "getTime(...)");
                    String formatted_date = new SimpleDateFormat(this$0.getViewModel().settingsRepository.getSettings().getDate(), Locale.getDefault()).format(date);
                    KotlinRuntime.checkNotNull(formatted_date);

                    // The selected date and today go through the same settings pattern so that
                    // both compare at its precision, not at the current time of day.
                    DateFormat formatDate = new SimpleDateFormat(this$0.getViewModel().settingsRepository.getSettings().getDate(), Locale.getDefault());
                    Date selectedDate = formatDate.parse(formatted_date);
                    KotlinRuntime.checkNotNull(selectedDate);
                    long selectedDateTime = selectedDate.getTime();
                    // Round-tripping today through format and parse cuts it down to the pattern's
                    // fields, so a birthday picked today compares equal and is rejected.
                    Date currentDate = formatDate.parse(formatDate.format(Calendar.getInstance().getTime()));
                    KotlinRuntime.checkNotNull(currentDate);
                    long currentDateTime = currentDate.getTime();
                    // A birthday must be strictly before today; today or any later day sets the
                    // error text but is still shown in the field.
                    if (selectedDateTime >= currentDateTime) {
                        GenerateDietBinding binding = this$0.binding;
                        if (binding == null) {
                            // Reaching the binding before it is set throws, as a lateinit property
                            // does; the throw after it never runs.
                            KotlinRuntime.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // today or a later day is not accepted
                        binding.tiDietBirthday.setError(this$0.getString(2131952661));
                        GenerateDietBinding binding2 = this$0.binding;
                        if (binding2 == null) {
                            KotlinRuntime.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.etDietBirthday.setText(formatted_date);
                        return;
                    }
                    GenerateDietBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both the error text and the error state are cleared so the layout drops the
                    // error space.
                    binding3.tiDietBirthday.setError(null);
                    GenerateDietBinding binding4 = this$0.binding;
                    if (binding4 == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.tiDietBirthday.setErrorEnabled(false);
                    GenerateDietBinding binding5 = this$0.binding;
                    if (binding5 == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.etDietBirthday.setText(formatted_date);
                    // Only a valid birthday triggers validateInputs, so a rejected date cannot
                    // enable the form.
                    this$0.validateInputs();
                    return;
                }
                case 1: {
                    ManualRegisterWeightFragment this$02 = (ManualRegisterWeightFragment) target;

                    // The binding is checked before the date is built, so an unset binding throws
                    // before any formatting.
                    ManualRegisterWeightBinding binding6 = this$02.binding;
                    if (binding6 == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.set(1, year);
                    calendar2.set(2, month);
                    calendar2.set(5, dayOfMonth);
                    Date date2 = calendar2.getTime();
                    KotlinRuntime.checkNotNullExpressionValue(date2, "getTime(...)");
                    String formatted_date2 = new SimpleDateFormat(this$02.getViewModel().settingsRepository.getSettings().getDate(), Locale.getDefault()).format(date2);
                    binding6.dateInput.setText(formatted_date2);
                    // Saving may depend on the date now being present, so the button state is
                    // refreshed after the text is set.
                    this$02.updateSaveButtonState();
                    return;
                }
                default: {
                    BasculeConfigFragment this$03 = (BasculeConfigFragment) target;

                    BasculeConfigBinding binding7 = this$03.binding;
                    if (binding7 == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Calendar calendar3 = Calendar.getInstance();
                    calendar3.set(1, year);
                    calendar3.set(2, month);
                    calendar3.set(5, dayOfMonth);
                    Date date3 = calendar3.getTime();
                    KotlinRuntime.checkNotNullExpressionValue(date3, "getTime(...)");
                    String formatted_date3 = new SimpleDateFormat(this$03.getViewModel().settingsRepository.getSettings().getDate(), Locale.getDefault()).format(date3);
                    binding7.dateInput.setText(formatted_date3);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows anything from the body, including ParseException from parse, unchanged
            // without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as parse errors) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
