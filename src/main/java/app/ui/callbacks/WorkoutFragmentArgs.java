/*
 * Holds the arguments the workout screen receives through navigation and rebuilds them from a
 * Bundle. fromBundle requires every key: title, subtitle and objective must be present and
 * non-null, urlWorkout must be present but may hold null, and numberWeek and numberDay must be
 * present. Any failure throws IllegalArgumentException naming the key. equals, hashCode and
 * toString cover all six fields, so two argument sets with the same values compare equal.
 */
package app.ui.callbacks;

import android.os.Bundle;

import builders.BuilderUtil;
import app.nav.args.NavArgsHelpers;
import androidx.navigation.NavArgs;
import app.runtime.KotlinHelpers;

public final class WorkoutFragmentArgs implements NavArgs {
    public final String title;
    public final String subtitle;
    public final String objective;
    public final String urlWorkout;
    public final int numberWeek;
    public final int numberDay;

    /**
     * The parameter order (title, subtitle, numberWeek, numberDay, objective, urlWorkout) differs
     * from the field order, and fromBundle passes values in this order.
     */
    public WorkoutFragmentArgs(String title, String subtitle, int numberWeek, int numberDay, String objective, String urlWorkout) {
        this.title = title;
        this.subtitle = subtitle;
        this.objective = objective;
        this.urlWorkout = urlWorkout;
        this.numberWeek = numberWeek;
        this.numberDay = numberDay;
    }

    public static final WorkoutFragmentArgs fromBundle(Bundle bundle) {
        String string;
        String string2;
        String string3;
        String string4;
        // Only the title check goes through NavArgsHelpers; the other keys use containsKey
        // directly. The checks nest, so the first missing or null key in the order title,
        // subtitle, objective, urlWorkout decides the message.
        if (NavArgsHelpers.containsArgument(bundle, "bundle", WorkoutFragmentArgs.class, "title")) {
            string2 = bundle.getString("title");
            if (string2 != null) {
                if (bundle.containsKey("subtitle")) {
                    string3 = bundle.getString("subtitle");
                    if (string3 != null) {
                        if (bundle.containsKey("objective")) {
                            string4 = bundle.getString("objective");
                            if (string4 != null) {
                                if (bundle.containsKey("urlWorkout")) {
                                    // There is no null check here, so a key stored with a null
                                    // value yields a null urlWorkout.
                                    string = bundle.getString("urlWorkout");
                                } else {
                                    throw new IllegalArgumentException("Required argument \"urlWorkout\" is missing and does not have an android:defaultValue");
                                }
                            } else {
                                throw new IllegalArgumentException("Argument \"objective\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"objective\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // Presence is tested before getInt, because getInt returns 0 for an absent key and a
        // missing week would otherwise pass silently as 0.
        if (bundle.containsKey("numberWeek")) {
            int i = bundle.getInt("numberWeek");
            if (bundle.containsKey("numberDay")) {
                return new WorkoutFragmentArgs(string2, string3, i, bundle.getInt("numberDay"), string4, string);
            }
            throw new IllegalArgumentException("Required argument \"numberDay\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"numberWeek\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutFragmentArgs)) {
            return false;
        }
        WorkoutFragmentArgs workoutFragmentArgs = (WorkoutFragmentArgs) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!KotlinHelpers.areEqual(this.title, workoutFragmentArgs.title)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.subtitle, workoutFragmentArgs.subtitle)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.objective, workoutFragmentArgs.objective)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.urlWorkout, workoutFragmentArgs.urlWorkout)) {
            return false;
        }
        if (this.numberWeek != workoutFragmentArgs.numberWeek) {
            return false;
        }
        if (this.numberDay == workoutFragmentArgs.numberDay) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in the order title, subtitle, objective,
        // urlWorkout, numberWeek, and adds numberDay last without a further multiply. title must
        // be non-null here; fromBundle guarantees this, but the constructor does not check it.
        int b = BuilderUtil.hashWith(this.objective, BuilderUtil.hashWith(this.subtitle, this.title.hashCode() * 31, 31), 31);
        String str = this.urlWorkout;
        int hashCode;
        // urlWorkout is the only field that may be null, matching fromBundle, so it hashes to 0 in
        // that case.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return Integer.hashCode(this.numberDay) + BuilderUtil.hashWithInt(this.numberWeek, (b + hashCode) * 31, 31);
    }

    public final String toString() {
        // The output reads, for example, WorkoutFragmentArgs(title=..., subtitle=...,
        // objective=..., urlWorkout=null, numberWeek=1, numberDay=2), with the last number and the
        // closing parenthesis appended by the helper.
        StringBuilder sb = new StringBuilder("WorkoutFragmentArgs(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", objective=");
        sb.append(this.objective);
        sb.append(", urlWorkout=");
        sb.append(this.urlWorkout);
        sb.append(", numberWeek=");
        sb.append(this.numberWeek);
        sb.append(", numberDay=");
        return BuilderUtil.appendAndBuild(sb, this.numberDay, ")");
    }
}
