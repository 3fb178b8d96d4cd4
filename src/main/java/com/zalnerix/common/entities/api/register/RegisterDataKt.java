/*
 * Turns sign-up form data into PersonalDataSettings, deriving the age from the birthday text and
 * filling the remaining settings with fixed values. A missing gender becomes 0, and a missing
 * birthday gives age 0 and an empty birthday string.
 */
package com.zalnerix.common.entities.api.register;

import com.zalnerix.common.entities.api.PersonalDataSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDataKt {
    public static final PersonalDataSettings toPersonalData(RegisterData registerData) {
        try {
            int age;
            Intrinsics.checkNotNullParameter(registerData, "<this>");
            Integer gender = registerData.getGender();
            int genderValue = gender != null ? gender.intValue() : 0;
            double height = (double) registerData.getHeight();
            String birthday = registerData.getBirthday();
            if (birthday != null) {
                // Parsing uses the default locale and time zone. Text after the seconds is
                // ignored, and text that does not match throws ParseException.
                Date birthDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(birthday);
                if (birthDate != null) {
                    Calendar birthCalendar = Calendar.getInstance();
                    birthCalendar.setTime(birthDate);
                    Calendar nowCalendar = Calendar.getInstance();
                    // Calendar fields 1, 2 and 5 are year, month and day of month. A year
                    // difference of 24, a month difference of -5 and a day difference of -10 give
                    // 24 - 0.417 - 0.027 = 23.56, which is cast down to 23.
                    age = (int) ((((float) (nowCalendar.get(1) - birthCalendar.get(1))) + (((float) (nowCalendar.get(2) - birthCalendar.get(2))) / 12.0f)) + (((float) (nowCalendar.get(5) - birthCalendar.get(5))) / 365.0f));
                    String birthdayText = registerData.getBirthday();
                    if (birthdayText == null) {
                        birthdayText = "";
                    }
                    return new PersonalDataSettings(genderValue, height, age, birthdayText, 0, "", "", -1, registerData.getName(), registerData.getLastName(), registerData.getEmail(), 1, "", null, -1, -1, -1, null);
                }
            }
            age = 0;
            String birthdayText = registerData.getBirthday();
            if (birthdayText == null) {
                birthdayText = "";
            }
            return new PersonalDataSettings(genderValue, height, age, birthdayText, 0, "", "", -1, registerData.getName(), registerData.getLastName(), registerData.getEmail(), 1, "", null, -1, -1, -1, null);
        } catch (Throwable throwable) {
            // The call never returns. Writing throw lets the compiler see that the path ends, and
            // the original exception reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception (such as a parse failure) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
