package app.training.ui;

import com.zalnerix.common.entities.api.training.BookedActivity;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;

import kotlin.jvm.internal.Intrinsics;

import util.BuilderUtil;

/**
Represents the logs for a specific calendar event, including information about its type, title, corresponding session or exercise, booked activity, and related URLs and IDs.
@property type The type of the calendar event.
@property title The title of the calendar event or log.
@property session The Session object associated with the calendar event, if applicable.
@property exercise The Exercise object associated with the calendar event, if applicable.
@property bookedActivity The BookedActivity object associated with the calendar event, if applicable.
@property urlSession The URL for the session, if applicable.
@property urlSessionBackground The URL for the session's background image, if applicable.
@property eventIdValidated The ID of the validated event, if applicable.
@property eventIdTrainingProgram The ID of the training program for the event, if applicable.
@property eventDetailsType The type of details for the event, represented by an integer.
 */
public final class CalendarLogs {
    public final CalendarLogType type;
    public final String title;
    public final Session session;
    public final Exercise exercise;
    public final BookedActivity bookedActivity;
    public final String urlSession;
    public final String urlSessionBackground;
    public final String eventIdValidated;
    public final String eventIdTrainingProgram;
    public final Integer eventDetailsType;

    static {
        // Reading each entity's stability flag has no effect on this class's fields; it only
        // touches the classes of the three entity fields.
        int bookedActivityStable = BookedActivity.$stable;
        int exerciseStable = Exercise.$stable;
        int sessionStable = Session.$stable;
    }

    /**
     * Each set bit of {@code defaults} (from 4 upwards) makes the matching optional argument null.
     */
    public CalendarLogs(CalendarLogType type, String title, Session session, Exercise exercise, BookedActivity bookedActivity, String urlSession, String urlSessionBackground, String eventIdValidated, String eventIdTrainingProgram, Integer eventDetailsType, int defaults) {
        // Title is required to be non-null; the check runs before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.title = title;
        // A set bit wins over the passed argument, so a caller cannot both set the bit and supply
        // a value.
        this.session = (defaults & 4) != 0 ? null : session;
        this.exercise = (defaults & 8) != 0 ? null : exercise;
        this.bookedActivity = (defaults & 16) != 0 ? null : bookedActivity;
        this.urlSession = (defaults & 32) != 0 ? null : urlSession;
        this.urlSessionBackground = (defaults & 64) != 0 ? null : urlSessionBackground;
        this.eventIdValidated = (defaults & 128) != 0 ? null : eventIdValidated;
        this.eventIdTrainingProgram = (defaults & 256) != 0 ? null : eventIdTrainingProgram;
        this.eventDetailsType = (defaults & 512) != 0 ? null : eventDetailsType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarLogs)) {
            return false;
        }
        CalendarLogs logs = (CalendarLogs) other;
        // Type is compared by identity, so two logs match only when they hold the same instance.
        if (this.type != logs.type) {
            return false;
        }
        // Each remaining field is compared in declaration order and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(title, logs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(session, logs.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(exercise, logs.exercise)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookedActivity, logs.bookedActivity)) {
            return false;
        }
        if (!Intrinsics.areEqual(urlSession, logs.urlSession)) {
            return false;
        }
        if (!Intrinsics.areEqual(urlSessionBackground, logs.urlSessionBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventIdValidated, logs.eventIdValidated)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventIdTrainingProgram, logs.eventIdTrainingProgram)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventDetailsType, logs.eventDetailsType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Type is dereferenced without a null check, so hashing a log whose type is null throws,
        // while equals would still accept it.
        int result = type.hashCode() * 31;
        result = BuilderUtil.addHashCode(title, result, 31);
        // Null optional fields contribute 0, so a null session hashes the same as any session
        // whose hashCode is 0.
        result = (result + (session == null ? 0 : session.hashCode())) * 31;
        result = (result + (exercise == null ? 0 : exercise.hashCode())) * 31;
        result = (result + (bookedActivity == null ? 0 : bookedActivity.hashCode())) * 31;
        result = (result + (urlSession == null ? 0 : urlSession.hashCode())) * 31;
        result = (result + (urlSessionBackground == null ? 0 : urlSessionBackground.hashCode())) * 31;
        result = (result + (eventIdValidated == null ? 0 : eventIdValidated.hashCode())) * 31;
        result = (result + (eventIdTrainingProgram == null ? 0 : eventIdTrainingProgram.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31, so the field order here must
        // match equals to keep equal logs hashing alike.
        return result + (eventDetailsType == null ? 0 : eventDetailsType.hashCode());
    }

    @Override
    public final String toString() {
        // Every field is printed, including nested entities, so the output length grows with their
        // own toString.
        return "CalendarLogs(type=" + type + ", title=" + title + ", session=" + session + ", exercise=" + exercise + ", bookedActivity="
                + bookedActivity + ", urlSession=" + urlSession + ", urlSessionBackground=" + urlSessionBackground + ", eventIdValidated=" + eventIdValidated
                + ", eventIdTrainingProgram=" + eventIdTrainingProgram + ", eventDetailsType=" + eventDetailsType + ")";
    }
}
