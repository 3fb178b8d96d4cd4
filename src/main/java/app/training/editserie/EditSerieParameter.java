/*
 * Models one editable serie field of a given EditParameterType. It renders the value as text,
 * converting weight and distance when the regional centimeters text is not "cm". bindView inflates
 * an EditSerieBinding row into a container and wires the edit icon to click listeners. The date
 * and time picker listeners write the serie's performed-date back, re-render the row through
 * valueText and call notifyChanged, which forwards the serie to SerieEditCallbacks.showSerie. All
 * fields are final, but those listeners mutate the EditSerie object in place.
 */
package app.training.editserie;

import app.binding.EditSerieBinding;

import app.common.DateFormatter;
import app.common.AppHelpersKt;

import app.shop.filter.ParameterClickListener;
import app.training.callbacks.SerieEditCallbacks;
import app.ui.actions.ActionClickListener;

import formatting.NumberFormatter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.ParseException;
import java.util.Arrays;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EditSerieParameter {
    public final /*@NotNull*/  EditSerie serie;
    public final               boolean editable;
    public final /*@NotNull*/  RegionalConfigurationDataSettings settings;
    public final /*@NotNull*/  TimeZoneData timeZoneData;
    public final /*@NotNull*/  EditParameterType type;
    public final               SerieEditCallbacks listener;
    public final /*@NotNull*/  FragmentManager fragmentManager;
    public final               boolean invisible;
    public final               int tintColor;

    /**
     * Bit 32 of hinted drops the listener, which makes notifyChanged a no-op; invisible is always
     * false here, so the edit icon stays visible.
     */
    public EditSerieParameter(EditSerie editSerie, boolean editable, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, EditParameterType type, SerieEditCallbacks listener, FragmentManager fragmentManager, int tintColor, int hinted) {
        this(
                editSerie, editable, regionalConfig, timeZoneData, type,
                ((hinted & 32) != 0) ? null  : listener,
                fragmentManager,
                false,
                tintColor
        );
    }

    public EditSerieParameter(EditSerie editSerie, boolean editable, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, EditParameterType type, SerieEditCallbacks listener, FragmentManager fragmentManager, boolean invisible, int tintColor) {
        // Only editSerie and type are null-checked here; the other references are read later by
        // the text and date code.
        Intrinsics.checkNotNullParameter(editSerie, "editSerie");
        Intrinsics.checkNotNullParameter(type, "type");

        this.serie           = editSerie;
        this.editable        = editable;
        this.settings        = regionalConfig;
        this.timeZoneData    = timeZoneData;
        this.type            = type;
        this.listener        = listener;
        this.fragmentManager = fragmentManager;
        this.invisible       = invisible;
        this.tintColor       = tintColor;
    }

    /**
     * Turns commas into dots, then keeps only digits and dots, so "1,5 kg" gives 1.5 and "-3"
     * gives 3.0. Anything that still fails to parse, such as an empty string or "1.2.3", returns
     * 0.0.
     */
    public static double parseDecimal(String src) {
        StringBuilder b = new StringBuilder();
        int length;
        char charAt;
        String numbers = src.replace(",", ".");
        length = numbers.length();
        for  (int i = 0; i < length; i++) {
            charAt = numbers.charAt(i);
            if (Character.isDigit(charAt) || charAt == '.') { b.append(charAt); }
        }

        try {
            String sb = b.toString();
            Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
            return Double.parseDouble(sb);
        } catch (NumberFormatException unused) {
            return 0.0d;
        }
    }

    /**
     * When the centimeters text is not "cm", distance is divided by 0.621371 and multiplied by
     * 1000, so 1.0 becomes about 1609.34; otherwise it is returned unchanged.
     */
    public final double convertDistance(double distance) {
        RegionalConfigurationDataSettings regionalConfig = this.settings;
        Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
        return ! Intrinsics.areEqual(regionalConfig.getCentimetersText(), "cm") ? ((distance / 0.621371d) * 1000) : distance;
    }

    public final String distanceText() {
        RegionalConfigurationDataSettings regionalConfig = this.settings;
        Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
        boolean isCentimeters = ! Intrinsics.areEqual(regionalConfig.getCentimetersText(), "cm");
        EditSerie editSerie = this.serie;

        // The non-"cm" branch divides the stored distance by 1000 and multiplies by 0.621371
        // before rounding to two places, so 1609 gives about 0.9998 before rounding; both branches
        // append getMetersText.
        String result = isCentimeters
                ? String.format (
                        "%s " + regionalConfig.getMetersText(),
                        Arrays.copyOf(new Object[]{ NumberFormatter.round ( ((double) editSerie.getDistance() / 1000) * 0.621371, 2) }, 1))
                : String.format (
                "%s " + regionalConfig.getMetersText(),
                Arrays.copyOf (new Object[]{ editSerie.getDistance() }, 1));
        return result;
    }

    public final String valueText (EditParameterType type, Context context) {
        String text;
        String date;
        String valueOf;
        // Branches on ordinal position, so reordering the EditParameterType constants changes
        // which text each type gets.
        int ordinal = type.ordinal();
        switch (ordinal) {
            case 0:
                // An empty repetition string shows as "0".
                Boolean isEmpty = this.serie.getNumberRepetition().length() == 0;
                valueOf = isEmpty ? "0" : this.serie.getNumberRepetition();
                break;
            case 1:
                // Load is rounded to two places, formatted, and inserted into a string resource.
                valueOf = context.getString (2131953165, NumberFormatter.toNumberFormat(NumberFormatter.round(this.serie.getLoad(), 2)));
                Intrinsics.checkNotNullExpressionValue(valueOf, "getString(...)");
                break;
            case 2:
                text = weightText();
                return text;
            case 3:
                text = AppHelpersKt.formatSeconds(this.serie.getDuration());
                return text;
            case 4:
                // The int cast truncates rest to whole seconds.
                text = AppHelpersKt.formatSeconds((int) this.serie.getRest());
                return text;
            case 5:
                text = distanceText();
                return text;
            case 6:
                valueOf = AppHelpersKt.formatSeconds (this.serie.getDuration());
                break;
            case 7:
                // Stays empty if the stored date fails to parse, so the row shows blank text
                // rather than failing.
                valueOf = "";
                DateFormatter simpleFormatter = DateFormatter.INSTANCE;
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    String datePerformed = this.serie.getDatePerformed();
                    // The display pattern comes from the regional settings and the zone from
                    // timeZoneData.
                    date = this.settings.getDate();
                    TimeZone labels = this.timeZoneData.getTimeZoneByIana();
                    valueOf = simpleFormatter.formatDate (datePerformed, date, labels);
                } catch (ParseException e12) { }
                break;
            case 8:
                valueOf = "";
                DateFormatter simpleFormatter2 = DateFormatter.INSTANCE;
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    String datePerformed2 = this.serie.getDatePerformed();
                    TimeZone labels2 = this.timeZoneData.getTimeZoneByIana();
                    // Time uses the fixed 24-hour HH:mm pattern in the configured zone.
                    valueOf = simpleFormatter2.formatDate(datePerformed2, "HH:mm", labels2);
                } catch (ParseException e122) { }
                break;
            default:
                // Reached only by an ordinal outside 0 to 8.
                throw new NoWhenBranchMatchedException();
        }

        return valueOf;
    }

    public final String weightText() {
        RegionalConfigurationDataSettings regionalConfig = this.settings;
        Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
        // When the centimeters text is not "cm", weight is multiplied by 2.20462, so 10 becomes
        // 22.0462 before rounding to two places; the unit comes from getKilogramsText either way.
        boolean isKilograms = ! Intrinsics.areEqual(regionalConfig.getCentimetersText(), "cm");
        double result = isKilograms
                ? (double) this.serie.getWeight() * 2.20462d
                : (double) this.serie.getWeight();
        return String.format("%s %s", Arrays.copyOf(
                new Object[]{
                    NumberFormatter.toNumberFormat (
                            NumberFormatter.round(result, 2)
                    ),
                regionalConfig.getKilogramsText()
                }, 2));
    }

    public final void notifyChanged() {
        SerieEditCallbacks serieEditCallbacks = this.listener;
        // Does nothing when there is no listener.
        if (serieEditCallbacks != null) { serieEditCallbacks.showSerie(this.serie); }
    }

    public final void bindView(Context context, View widget) {
        final EditSerieParameter item = this;
        // Each call inflates and appends a new row to this container, so binding twice adds a
        // duplicate row.
        ViewGroup  layout    =          (LinearLayout) widget.findViewById(2131362913);
        LayoutInflater     inflater  =   LayoutInflater.from(widget.getContext());
        // The row is inflated without a parent and is attached only by addView at the end.
        EditSerieBinding  editSerieBinding = EditSerieBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(editSerieBinding, "inflate(...)");

        EditParameterType event = type;

        final String label = context.getString (event.labelRes);
        editSerieBinding.labelView.setText (label);
        editSerieBinding.etEditParameter.setText (item.valueText (event, context));
        editSerieBinding.iconView.setImageResource (event.iconRes);
        boolean isEditable = editable;

        ImageView imageEdit = editSerieBinding.editIcon;

        // Editable rows tint the icon with tintColor and route clicks to ActionClickListener with
        // 2; the others get a fixed color resource and ParameterClickListener with 5.
        if  (isEditable) {
            imageEdit.setImageTintList(ColorStateList.valueOf(tintColor));
            imageEdit.setOnClickListener(new ActionClickListener(editSerieBinding, item, context, widget, 2));
        } else {
            imageEdit.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099871)));
            imageEdit.setOnClickListener(new ParameterClickListener(5, item));
        }

        // 4 is View.INVISIBLE, which hides the icon but keeps its space; 0 is View.VISIBLE.
        final int visibility = invisible ? 4 : 0;
        imageEdit.setVisibility(visibility);
        layout.addView(editSerieBinding.getRoot());
    }
}
