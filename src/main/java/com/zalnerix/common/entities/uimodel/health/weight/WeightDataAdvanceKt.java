/*
 * Builds one-line labels of the form "<label>: <number> <unit>." for body measurements. The two
 * mass labels read their label text from the Context and convert the value from kilograms to
 * pounds unless the region's centimetres text is exactly "cm". They then round it with
 * NumberFormatter.round(1, …), format it and append the region's kilograms text. The percentage
 * label skips conversion and appends "%". Each call is independent and keeps no state.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import android.content.Context;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import formatting.NumberFormatter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class WeightDataAdvanceKt {

    public static final String getMuscleLabel(float value, Context context,
                                              RegionalConfigurationDataSettings regionalConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfiguration");
        String string = context.getString(2131953018);
        float newValue = value;
        // Kilograms to pounds when the region does not use centimetres
        if (!Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm")) {
            // Example: 70 kg becomes 154.3234, narrowed to float, before NumberFormatter.round(1,
            // …) is applied.
            newValue = (float) (value * 2.20462);
        }
        Object[] objArr = new Object[3];
        objArr[0] = string;
        objArr[1] = NumberFormatter.format(NumberFormatter.round(1, newValue));
        objArr[2] = regionalConfiguration.getKilogramsText();
        // Arrays.copyOf makes a same-length copy that is passed as the varargs array, one element
        // for each of the three %s slots.
        String format = String.format("%s: %s %s.", Arrays.copyOf(objArr, 3));
        return format;
    }

    public static final String getGreaseLabel(float value, Context context,
                                              RegionalConfigurationDataSettings regionalConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfiguration");
        String string = context.getString(2131952829);
        float newValue = value;
        // Kilograms to pounds when the region does not use centimetres
        if (!Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm")) {
            newValue = (float) (value * 2.20462);
        }
        Object[] objArr = new Object[3];
        objArr[0] = string;
        objArr[1] = NumberFormatter.format(NumberFormatter.round(1, newValue));
        objArr[2] = regionalConfiguration.getKilogramsText();
        String format = String.format("%s: %s %s.", Arrays.copyOf(objArr, 3));
        return format;
    }

    public static final String getGreasePercentageLabel(float value, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952829);
        // The percent sign is passed as an argument rather than written into the format string,
        // where a lone % would be read as a conversion specifier. A percentage gets no unit
        // conversion.
        String format = String.format("%s: %s %s.", Arrays.copyOf(new Object[]{string, NumberFormatter.format(NumberFormatter.round(1, value)), "%"}, 3));
        return format;
    }
}
