/*
 * Builds four ascending bands whose bounds depend on sex and age, each wrapped with the same
 * resource ids as the matching positions in the fixed tables. getRange derives the overall span
 * from the first and last band. Sex 0 and sex 1 each have values split at ages 40 and 60, and any
 * other sex value gets fixed bands equal to sex 1 under 40.
 */
package app.health;

import kotlin.collections.CollectionsKt;

import ranges.FloatSpec;

import utils.ScopeUtils;

import app.callbacks.ButtonItem;

import java.util.List;

public final class BodyCompositionRanges {
    /**
     * These fields are not final, and buildRanges reads sex and age on every call, so a change
     * shows up in the next list.
     */
    public float weight;
    public int age;
    public int sex;

    public BodyCompositionRanges(int sex, float weight, int age) {
        this.weight = weight;
        this.sex = sex;
        this.age = age;
    }

    public List buildRanges() {
        FloatSpec firstRange;
        FloatSpec secondRange;
        FloatSpec thirdRange;
        FloatSpec fourthRange;
        // For example, sex 0 aged 45 gets 0–9.9999, 10–20.9999, 21–26.9999 and 27–31.
        if (this.sex == 0) {
            int age = this.age;
            // A negative age fails all three age tests here and takes the under-40 bound.
            if (age >= 0 && age < 40) {
                firstRange = new FloatSpec(0.0f, 7.9999f);
            } else {
                firstRange = (40 <= age && age < 60) ? new FloatSpec(0.0f, 9.9999f) : age >= 60 ? new FloatSpec(0.0f, 11.9999f) : new FloatSpec(0.0f, 7.9999f);
            }
        } else if (this.sex != 1) {
            firstRange = new FloatSpec(0.0f, 16.9999f);
        } else {
            // For example, sex 1 aged 65 gets 0–22.9999, 23–34.9999, 35–40.9999 and 41–58.
            int age = this.age;
            if (age >= 0 && age < 40) {
                firstRange = new FloatSpec(0.0f, 16.9999f);
            } else if (40 <= age && age < 60) {
                firstRange = new FloatSpec(0.0f, 21.9999f);
            } else {
                firstRange = age >= 60 ? new FloatSpec(0.0f, 22.9999f) : new FloatSpec(0.0f, 16.9999f);
            }
        }
        if (this.sex == 0) {
            int age = this.age;
            if (age >= 0 && age < 40) {
                secondRange = new FloatSpec(8.0f, 18.9999f);
            } else {
                secondRange = (40 <= age && age < 60) ? new FloatSpec(10.0f, 20.9999f) : age >= 60 ? new FloatSpec(12.0f, 22.9999f) : new FloatSpec(0.0f, 23.9999f);
            }
        } else if (this.sex != 1) {
            secondRange = new FloatSpec(17.0f, 29.9999f);
        } else {
            int age = this.age;
            if (age >= 0 && age < 40) {
                secondRange = new FloatSpec(17.0f, 29.9999f);
            } else if (40 <= age && age < 60) {
                secondRange = new FloatSpec(22.0f, 32.9999f);
            } else {
                secondRange = age >= 60 ? new FloatSpec(23.0f, 34.9999f) : new FloatSpec(17.0f, 29.9999f);
            }
        }
        if (this.sex == 0) {
            int age = this.age;
            if (age >= 0 && age < 40) {
                thirdRange = new FloatSpec(19.0f, 22.9999f);
            } else {
                thirdRange = (40 <= age && age < 60) ? new FloatSpec(21.0f, 26.9999f) : age >= 60 ? new FloatSpec(23.0f, 28.9999f) : new FloatSpec(19.0f, 22.9999f);
            }
        } else if (this.sex != 1) {
            thirdRange = new FloatSpec(30.0f, 35.9999f);
        } else {
            int age = this.age;
            if (age >= 0 && age < 40) {
                thirdRange = new FloatSpec(30.0f, 35.9999f);
            } else if (40 <= age && age < 60) {
                thirdRange = new FloatSpec(33.0f, 39.9999f);
            } else {
                thirdRange = age >= 60 ? new FloatSpec(35.0f, 40.9999f) : new FloatSpec(30.0f, 35.9999f);
            }
        }
        // Only this last band has a whole-number upper bound, and getRange reports that bound as
        // the overall top.
        if (this.sex == 0) {
            int age = this.age;
            if (age >= 0 && age < 40) {
                fourthRange = new FloatSpec(23.0f, 27.0f);
            } else {
                fourthRange = (40 <= age && age < 60) ? new FloatSpec(27.0f, 31.0f) : age >= 60 ? new FloatSpec(29.0f, 35.0f) : new FloatSpec(23.0f, 27.0f);
            }
        } else if (this.sex != 1) {
            fourthRange = new FloatSpec(36.0f, 47.0f);
        } else {
            int age = this.age;
            if (age >= 0 && age < 40) {
                fourthRange = new FloatSpec(36.0f, 47.0f);
            } else if (40 <= age && age < 60) {
                fourthRange = new FloatSpec(40.0f, 55.0f);
            } else {
                fourthRange = age >= 60 ? new FloatSpec(41.0f, 58.0f) : new FloatSpec(36.0f, 47.0f);
            }
        }
        // The order of the four items matters because getRange reads only the first and last
        // entries.
        return ScopeUtils.toList(new ButtonItem[]{new ButtonItem(Integer.valueOf(2131952846), Integer.valueOf(2131099743), firstRange), new ButtonItem(Integer.valueOf(2131952849), Integer.valueOf(2131099742), secondRange), new ButtonItem(Integer.valueOf(2131952850), Integer.valueOf(2131099743), thirdRange), new ButtonItem(Integer.valueOf(2131952848), Integer.valueOf(2131099733), fourthRange)});
    }

    /**
     * sex and age keep their int default of 0 here, so buildRanges returns the sex 0, under-40
     * bands.
     */
    public BodyCompositionRanges() {
    }

    /**
     * Spans from the first band's start to the last band's end, e.g. 0.0 to 27.0 for sex 0 aged
     * 30. buildRanges runs twice.
     */
    public FloatSpec getRange() {
        return new FloatSpec(((Number) ((ButtonItem) CollectionsKt.first(buildRanges())).range.getStart()).floatValue(), ((Number) ((ButtonItem) CollectionsKt.last(buildRanges())).range.getEndInclusive()).floatValue());
    }
}
