/*
 * Two fixed tables of four ascending bands, one spanning 0 to 50 and one spanning 1 to 20. Each
 * band pairs two resource ids with a float range. Helpers report each table's overall span by
 * reading the start of its first band and the end of its last.
 */
package app.health;

import kotlin.collections.CollectionsKt;

import ranges.FloatSpec;

import utils.ScopeUtils;

import app.callbacks.ButtonItem;

import java.util.List;

public final class BmiRanges {
    public final float value;

    public BmiRanges(float value) {
        this.value = value;
    }

    public static List bmiRanges() {
        // Bands are listed in ascending order and their upper bounds end in .9999, so a
        // whole-number boundary such as 25.0 opens the next band. bmiLimits relies on this
        // ordering.
        return ScopeUtils.toList(new ButtonItem[]{new ButtonItem(Integer.valueOf(2131952846), Integer.valueOf(2131099743), new FloatSpec(0.0f, 18.5999f)), new ButtonItem(Integer.valueOf(2131952849), Integer.valueOf(2131099742), new FloatSpec(18.6f, 24.9999f)), new ButtonItem(Integer.valueOf(2131952850), Integer.valueOf(2131099743), new FloatSpec(25.0f, 29.9999f)), new ButtonItem(Integer.valueOf(2131952848), Integer.valueOf(2131099733), new FloatSpec(30.0f, 50.0f))});
    }

    public static List bodyFatRanges() {
        return ScopeUtils.toList(new ButtonItem[]{new ButtonItem(Integer.valueOf(2131952842), Integer.valueOf(2131099742), new FloatSpec(1.0f, 4.9999f)), new ButtonItem(Integer.valueOf(2131953077), Integer.valueOf(2131099740), new FloatSpec(5.0f, 9.9999f)), new ButtonItem(Integer.valueOf(2131952844), Integer.valueOf(2131099743), new FloatSpec(10.0f, 14.9999f)), new ButtonItem(Integer.valueOf(2131952841), Integer.valueOf(2131099733), new FloatSpec(15.0f, 20.0f))});
    }

    public static FloatSpec bmiLimits() {
        // Yields 0.0 to 50.0. bmiRanges is called twice, building two separate lists.
        return new FloatSpec(((Number) ((ButtonItem) CollectionsKt.first(bmiRanges())).range.getStart()).floatValue(), ((Number) ((ButtonItem) CollectionsKt.last(bmiRanges())).range.getEndInclusive()).floatValue());
    }

    public static FloatSpec bodyFatLimits() {
        // Yields 1.0 to 20.0 by the same first-start, last-end rule.
        return new FloatSpec(((Number) ((ButtonItem) CollectionsKt.first(bodyFatRanges())).range.getStart()).floatValue(), ((Number) ((ButtonItem) CollectionsKt.last(bodyFatRanges())).range.getEndInclusive()).floatValue());
    }
}
