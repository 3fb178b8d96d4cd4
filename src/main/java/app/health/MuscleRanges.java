/*
 * Three ascending bands whose bounds depend only on sex: sex 0 gets one set of values and every
 * other value gets a second set. getRange spans from the first start to the last end.
 */
package app.health;

import kotlin.collections.CollectionsKt;

import ranges.FloatSpec;

import utils.ScopeUtils;

import app.callbacks.ButtonItem;

import java.util.List;

public final class MuscleRanges {
    public final float weight;
    public final int sex;

    public MuscleRanges(int sex, float weight) {
        this.weight = weight;
        this.sex = sex;
    }

    /**
     * Sex 0 yields 30–49.9999, 50–64.9999 and 65–80. Any other sex, 1 included, yields 30–44.9999,
     * 45–59.9999 and 60–75.
     */
    public final List buildRanges() {
        FloatSpec firstRange;
        FloatSpec secondRange;
        FloatSpec thirdRange;
        if (this.sex == 0) {
            firstRange = new FloatSpec(30.0f, 49.9999f);
        } else {
            firstRange = new FloatSpec(30.0f, 44.9999f);
        }
        if (this.sex == 0) {
            secondRange = new FloatSpec(50.0f, 64.9999f);
        } else if (this.sex != 1) {
            secondRange = new FloatSpec(45.0f, 59.9999f);
        } else {
            secondRange = new FloatSpec(45.0f, 59.9999f);
        }
        if (this.sex == 0) {
            thirdRange = new FloatSpec(65.0f, 80.0f);
        } else {
            thirdRange = new FloatSpec(60.0f, 75.0f);
        }
        return ScopeUtils.toList(new ButtonItem[]{new ButtonItem(Integer.valueOf(2131952846), Integer.valueOf(2131099743), firstRange), new ButtonItem(Integer.valueOf(2131952849), Integer.valueOf(2131099742), secondRange), new ButtonItem(Integer.valueOf(2131952843), Integer.valueOf(2131099743), thirdRange)});
    }

    /**
     * Gives 30 to 80 for sex 0 and 30 to 75 otherwise, building the list twice.
     */
    public final FloatSpec getRange() {
        return new FloatSpec(((Number) ((ButtonItem) CollectionsKt.first(buildRanges())).range.getStart()).floatValue(), ((Number) ((ButtonItem) CollectionsKt.last(buildRanges())).range.getEndInclusive()).floatValue());
    }
}
