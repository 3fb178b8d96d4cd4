/*
 * Handles a birthday picked in the diet form of a GenerateDietFragment: it formats the date with
 * the settings' date pattern, checks that it falls before today, and shows it in the birthday
 * field. A past date clears the field's error and triggers the form's validation; today or a later
 * day sets the error and still shows the date, without validating.
 */
package com.zalnerix.diet.ui.fragments;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.runtime.KotlinRuntime;
import app.ui.dietbinding.GenerateDietBinding;

/**
 * Kind 0 of app.listeners.DatePickerListener (the birthday of the diet form) as it was for a
 * GenerateDietFragment with a public binding, kept here word for word; the listener's kind 0 now
 * hands the date to GenerateDietFragment's own picker callback.
 */
final class GenerateDietDateSet {
    /**
     * month comes as the picker gives it and goes straight into Calendar.MONTH, so it counts from
     * 0; target must be a GenerateDietFragment, or the cast throws ClassCastException.
     */
    static void onDateSet(Object target, int year, int month, int dayOfMonth) throws Exception {
        switch (0) {
                case 0: {
                    GenerateDietFragment this$0 = (GenerateDietFragment) target;

                    // Fields 1, 2 and 5 are Calendar's YEAR, MONTH and DAY_OF_MONTH; the hour and
                    // minute stay those of now.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(1, year);
                    calendar.set(2, month);
                    calendar.set(5, dayOfMonth);
                    Date date = calendar.getTime();
                    KotlinRuntime.checkNotNullExpressionValue(date, "getTime(...)");
                    String formatted_date = new SimpleDateFormat(this$0.getViewModel().settingsRepository.getSettings().getDate(), Locale.getDefault()).format(date);
                    KotlinRuntime.checkNotNull(formatted_date);

                    // Formatting and parsing with the same pattern keeps only what the pattern
                    // shows, so with a day-only pattern 14:30 today and 09:00 today both parse to
                    // the same instant and compare equal, and today counts as not before today.
                    DateFormat formatDate = new SimpleDateFormat(this$0.getViewModel().settingsRepository.getSettings().getDate(), Locale.getDefault());
                    Date selectedDate = formatDate.parse(formatted_date);
                    KotlinRuntime.checkNotNull(selectedDate);
                    long selectedDateTime = selectedDate.getTime();
                    Date currentDate = formatDate.parse(formatDate.format(Calendar.getInstance().getTime()));
                    KotlinRuntime.checkNotNull(currentDate);
                    long currentDateTime = currentDate.getTime();
                    if (selectedDateTime >= currentDateTime) {
                        // Each binding read throws UninitializedPropertyAccessException when the
                        // fragment's binding is not set, before any view is touched.
                        GenerateDietBinding binding = this$0.binding;
                        if (binding == null) {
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
                        // The refused date is still shown, so the member sees what was picked
                        // beside the error.
                        binding2.etDietBirthday.setText(formatted_date);
                        return;
                    }
                    GenerateDietBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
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
                    // Runs only for an accepted date, after the text is set, so the validation
                    // sees the new birthday.
                    this$0.validateInputs();
                    return;
                }
        }
    }
}
