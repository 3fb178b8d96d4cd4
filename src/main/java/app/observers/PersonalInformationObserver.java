/*
 * Fills the personal-information settings screen from observed values, with actionId choosing how
 * a value is read. Action 0 expects a PersonalData. It hides the binding's container and copies
 * name, last name and email into their inputs. It then reformats the birthdate from the fixed
 * yyyy-MM-dd'T'HH:mm:ss pattern into the regional date pattern, renders height and weight either
 * as-is or converted depending on the units' centimeter label, and picks a gender string from
 * resources. Any other actionId expects a String and shows it in a short Toast.
 */
package app.observers;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.PersonalData;
import com.zalnerix.settings.ui.PersonalInformationSettingsFragment;

import app.ui.binding3.TextInputToolbarBinding;

import formatting.NumberFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PersonalInformationObserver implements Observer{
    public final int actionId;
    public final PersonalInformationSettingsFragment fragment;

    public PersonalInformationObserver(PersonalInformationSettingsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Catching Throwable lets the checked ParseException thrown by parse leave onChanged,
        // whose signature declares no checked exceptions. Unchecked exceptions and errors pass
        // through unchanged.
        try {
            // Reading the static field only triggers the class initialization
            int classInit;
            int action = actionId;
            PersonalInformationSettingsFragment personalInformationSettingsFragment = fragment;
            switch(action) {
                case 0:
                    // The cast is done per branch, so action 0 throws ClassCastException for
                    // anything but PersonalData, and a null is rejected by the check below.
                    PersonalData personalData = (PersonalData)value;
                    classInit = PersonalInformationSettingsFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(personalInformationSettingsFragment, "this$0");
                    Intrinsics.checkNotNullParameter(personalData, "result");
                    String genderText = null;
                    TextInputToolbarBinding textInputToolbarBinding = personalInformationSettingsFragment.binding;
                    if (textInputToolbarBinding != null) {
                        // 8 is View.GONE, and the inputs are filled only after the container is
                        // hidden.
                        textInputToolbarBinding.container.setVisibility(8);
                        TextInputToolbarBinding textInputToolbarBinding2 = personalInformationSettingsFragment.binding;
                        if (textInputToolbarBinding2 != null) {
                            textInputToolbarBinding2.input6.setText(personalData.getName());
                            textInputToolbarBinding2.input5.setText(personalData.getLastName());
                            textInputToolbarBinding2.input2.setText(personalData.getEmail());
                            String birthdate = personalData.getBirthdate();
                            String datePattern = personalInformationSettingsFragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate();
                            Intrinsics.checkNotNullParameter(birthdate, "date");
                            Intrinsics.checkNotNullParameter(datePattern, "format");
                            // Both formatters use the device's default locale. For example, a
                            // birthdate of 1990-05-17T08:30:00 with a regional pattern of
                            // dd/MM/yyyy is shown as 17/05/1990.
                            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                            DateFormat simpleDateFormat2 = new SimpleDateFormat(datePattern, Locale.getDefault());
                            // An unparsable birthdate throws ParseException here, which leaves the
                            // birthdate and every input filled after it unset for this value.
                            Date date = simpleDateFormat.parse(birthdate);
                            Intrinsics.checkNotNull(date);
                            String format = simpleDateFormat2.format(date);
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            textInputToolbarBinding2.input1.setText(format);
                            // The as-is branch is chosen only when the centimeter label equals
                            // "cm" exactly. Any other label, including a different case or extra
                            // spacing, takes the converted branch.
                            if (!Intrinsics.areEqual(personalInformationSettingsFragment.getViewModel().settingsRepository.getUnits().getCentimetersText(), "cm")) {
                                // Height is multiplied by 0.03280839895013123 before round is
                                // called with 2. For example, 180 gives 5.9055..., and the rounded
                                // value is followed by the meters label.
                                textInputToolbarBinding2.input4.setText(NumberFormatter.format(NumberFormatter.round(personalData.getMeasurements().getHeight() * 0.03280839895013123, 2)) + personalInformationSettingsFragment.getViewModel().settingsRepository.getUnits().getMetersText());
                                // Weight is multiplied by 2.20462 before round is called with 2.
                                // For example, 70 gives 154.3234 before rounding, and the result
                                // is followed by the kilograms label.
                                textInputToolbarBinding2.input7.setText(NumberFormatter.format(NumberFormatter.round(personalData.getMeasurements().getWeight() * 2.20462, 2)) + personalInformationSettingsFragment.getViewModel().settingsRepository.getUnits().getKilogramsText());
                            } else {
                                // Here values are rounded without conversion, height with 0 and
                                // weight with 1, and concatenated directly with the centimeter and
                                // kilogram labels.
                                textInputToolbarBinding2.input4.setText(NumberFormatter.round(personalData.getMeasurements().getHeight(), 0) + personalInformationSettingsFragment.getViewModel().settingsRepository.getUnits().getCentimetersText());
                                textInputToolbarBinding2.input7.setText(NumberFormatter.round(personalData.getMeasurements().getWeight(), 1) + personalInformationSettingsFragment.getViewModel().settingsRepository.getUnits().getKilogramsText());
                            }
                            TextView inputRef = textInputToolbarBinding2.input3;
                            // Gender 0 selects one resource string, and every other value, not
                            // only 1, selects the other.
                            if (personalData.getGender() == 0) {
                                Context context = personalInformationSettingsFragment.getContext();
                                // Without a context or resources, genderText stays null and the
                                // field is given null text.
                                if (context != null) {
                                    Resources resources = context.getResources();
                                    if (resources != null) {
                                        genderText = resources.getString(2131952984);
                                    }
                                }
                            } else {
                                Context context = personalInformationSettingsFragment.getContext();
                                if (context != null) {
                                    Resources resources = context.getResources();
                                    if (resources != null) {
                                        genderText = resources.getString(2131952777);
                                    }
                                }
                            }
                            inputRef.setText(genderText);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                default:
                    // Any non-zero actionId treats the value as a String message and shows it in a
                    // Toast. 0 is Toast.LENGTH_SHORT.
                    String message = (String)value;
                    classInit = PersonalInformationSettingsFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(personalInformationSettingsFragment, "this$0");
                    Intrinsics.checkNotNullParameter(message, "it");
                    Toast.makeText(personalInformationSettingsFragment.getContext(), message, 0).show();
                    return;
            }
        } catch (Throwable throwable) {
            throw throwUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions (such as a date ParseException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
