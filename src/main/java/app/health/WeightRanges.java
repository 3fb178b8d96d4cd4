/*
 * Three ascending bands bounded by sex and age, wrapped with resource ids like the other range
 * tables, with getRange reporting the whole span. The constructor rejects a null unit before
 * storing anything.
 */
package app.health;

import kotlin.collections.CollectionsKt;

import ranges.FloatSpec;

import utils.ScopeUtils;

import app.callbacks.ButtonItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeightRanges {
    public final int age;
    public final String unit;
    public final float weight;
    public final int sex;

    public WeightRanges(float weight, int sex, int age, String unit) {
        // The Kotlin null check throws, naming the unit parameter, so no instance exists with a
        // null unit.
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.weight = weight;
        this.sex = sex;
        this.age = age;
        this.unit = unit;
    }

    /**
     * For example, sex 0 aged 50 gets 0–39.9999, 40–49.9999 and 50–90, and sex 1 aged 70 gets
     * 0–27.9999, 28–32.9999 and 33–61.
     */
    public final List buildRanges() {
        FloatSpec firstRange;
        FloatSpec secondRange;
        FloatSpec thirdRange;
        // Ages are split into [0,40), [40,60) and 60 or over, and a negative age takes the
        // under-40 values. For a sex other than 0 or 1, the bands match sex 1 under 40.
        if (this.sex == 0) {
            int age = this.age;
            if (age >= 0 && age < 40) {
                firstRange = new FloatSpec(0.0f, 42.9999f);
            } else {
                firstRange = (40 <= age && age < 60) ? new FloatSpec(0.0f, 39.9999f) : age >= 60 ? new FloatSpec(0.0f, 37.9999f) : new FloatSpec(0.0f, 42.9999f);
            }
        } else if (this.sex != 1) {
            firstRange = new FloatSpec(0.0f, 34.9999f);
        } else {
            int age = this.age;
            if (age >= 0 && age < 40) {
                firstRange = new FloatSpec(0.0f, 34.9999f);
            } else {
                firstRange = (40 <= age && age < 60) ? new FloatSpec(0.0f, 32.9999f) : age >= 60 ? new FloatSpec(0.0f, 27.9999f) : new FloatSpec(0.0f, 34.9999f);
            }
        }
        if (this.sex == 0) {
            int age = this.age;
            if (age >= 0 && age < 40) {
                secondRange = new FloatSpec(43.0f, 55.9999f);
            } else {
                secondRange = (40 <= age && age < 60) ? new FloatSpec(40.0f, 49.9999f) : age >= 60 ? new FloatSpec(38.0f, 56.9999f) : new FloatSpec(43.0f, 55.9999f);
            }
        } else if (this.sex != 1) {
            secondRange = new FloatSpec(35.0f, 40.9999f);
        } else {
            int age = this.age;
            if (age >= 0 && age < 40) {
                secondRange = new FloatSpec(35.0f, 40.9999f);
            } else {
                secondRange = (40 <= age && age < 60) ? new FloatSpec(33.0f, 37.9999f) : age >= 60 ? new FloatSpec(28.0f, 32.9999f) : new FloatSpec(35.0f, 40.9999f);
            }
        }
        if (this.sex == 0) {
            int age = this.age;
            if (age >= 0 && age < 40) {
                thirdRange = new FloatSpec(56.0f, 99.0f);
            } else {
                thirdRange = (40 <= age && age < 60) ? new FloatSpec(50.0f, 90.0f) : age >= 60 ? new FloatSpec(57.0f, 95.0f) : new FloatSpec(56.0f, 99.0f);
            }
        } else if (this.sex != 1) {
            thirdRange = new FloatSpec(41.0f, 76.0f);
        } else {
            int age = this.age;
            if (age >= 0 && age < 40) {
                thirdRange = new FloatSpec(41.0f, 76.0f);
            } else {
                thirdRange = (40 <= age && age < 60) ? new FloatSpec(38.0f, 71.0f) : age >= 60 ? new FloatSpec(33.0f, 61.0f) : new FloatSpec(41.0f, 76.0f);
            }
        }
        // The middle item carries different ids from the outer two. getRange depends on this
        // order, reading only the first and third entries.
        return ScopeUtils.toList(new ButtonItem[]{new ButtonItem(Integer.valueOf(2131952846), Integer.valueOf(2131099743), firstRange), new ButtonItem(Integer.valueOf(2131953077), Integer.valueOf(2131099740), secondRange), new ButtonItem(Integer.valueOf(2131952842), Integer.valueOf(2131099742), thirdRange)});
    }

    /**
     * The overall span is 0 to 99 for sex 0 under 40, and 0 to 76 for sex 1 under 40 or for any
     * other sex. buildRanges runs twice.
     */
    public final FloatSpec getRange() {
        return new FloatSpec(((Number) ((ButtonItem) CollectionsKt.first(buildRanges())).range.getStart()).floatValue(), ((Number) ((ButtonItem) CollectionsKt.last(buildRanges())).range.getEndInclusive()).floatValue());
    }
}
