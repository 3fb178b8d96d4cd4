/*
 * Navigation arguments for the calendar exercise-list details screen: a required non-null Session
 * plus two image URLs. fromBundle requires all three keys to exist but rejects only a null
 * session, so either URL may arrive as null and stays null. equals, hashCode and toString each
 * cover all three fields in the same order.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.nav.args.NavArgsHelpers;
import app.runtime.KotlinHelpers;

import builders.BuilderUtil;
import com.zalnerix.common.entities.api.training.Session;

import java.io.Serializable;

public final class CalendarExerciseListDetailsFragmentArgs implements NavArgs {
    public final Session session;
    public final String urlImage;
    public final String urlImageBackground;

    static {
        int stable = Session.$stable;
    }

    public CalendarExerciseListDetailsFragmentArgs(Session session, String str, String str2) {
        this.session = session;
        this.urlImage = str;
        this.urlImageBackground = str2;
    }

    /**
     * Checks run in this order: session key present, Session storable as Parcelable or
     * Serializable, session non-null, urlImage key present, urlImageBackground key present. The
     * first check that fails throws.
     */
    public static final CalendarExerciseListDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", CalendarExerciseListDetailsFragmentArgs.class, "session")) {
            throw new IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Session.class) && !Serializable.class.isAssignableFrom(Session.class)) {
            throw new UnsupportedOperationException(Session.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Session session2 = (Session) bundle.get("session");
        if (session2 == null) {
            throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("urlImage")) {
            throw new IllegalArgumentException("Required argument \"urlImage\" is missing and does not have an android:defaultValue");
        }
        // getString yields null for a null or non-String value, so a key that is present with such
        // a value is accepted as a null URL.
        String string = bundle.getString("urlImage");
        if (!bundle.containsKey("urlImageBackground")) {
            throw new IllegalArgumentException("Required argument \"urlImageBackground\" is missing and does not have an android:defaultValue");
        }
        return new CalendarExerciseListDetailsFragmentArgs(session2, string, bundle.getString("urlImageBackground"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarExerciseListDetailsFragmentArgs)) {
            return false;
        }
        // Two args are equal only when session and both URLs match pair by pair, each compared
        // through KotlinHelpers.areEqual.
        CalendarExerciseListDetailsFragmentArgs calendarExerciseListDetailsFragmentArgs = (CalendarExerciseListDetailsFragmentArgs) obj;
        if (!KotlinHelpers.areEqual(this.session, calendarExerciseListDetailsFragmentArgs.session)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.urlImage, calendarExerciseListDetailsFragmentArgs.urlImage)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.urlImageBackground, calendarExerciseListDetailsFragmentArgs.urlImageBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (session*31 + urlImage)*31 + urlImageBackground, counting a null URL as 0. With
        // a session hash of 2 and both URLs null: (2*31 + 0)*31 + 0 = 1922.
        int hashCode = this.session.hashCode() * 31;
        String str = this.urlImage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.urlImageBackground;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarExerciseListDetailsFragmentArgs(session=");
        sb.append(this.session);
        sb.append(", urlImage=");
        sb.append(this.urlImage);
        sb.append(", urlImageBackground=");
        return BuilderUtil.appendAndBuild(sb, this.urlImageBackground, ")");
    }
}
