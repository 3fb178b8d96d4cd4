package clock;

import java.util.Date;

/** Stand-in for the scale SDK's shared date, which its parser reuses to format times. */
public final class TimeSource {
    public static final Date sharedDate = new Date();
}
