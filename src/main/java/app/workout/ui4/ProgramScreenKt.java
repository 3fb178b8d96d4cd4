/*
 * Lays out the workout program screen. After checking the required arguments, it builds two bit
 * masks that record, for each of the fourteen screen arguments, whether it was defaulted, left for
 * the composer to judge, or already known to the caller. It then either runs the body or takes the
 * skip branch. The body fills in the few defaults it replaces and hands two keyed lambdas, one
 * around onValueChange and one around every display argument, to L.F_2.b. Afterwards it stores a
 * ProgramScreenRestart on the current scope so the same call can be replayed.
 */
package app.workout.ui4;

import N.z0_2;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;

import common.SharedComposableLambda;

public abstract class ProgramScreenKt {
    public static final void ProgramScreen(
            Z.p_2 modifier,
            boolean isLoading,
            WorkoutProgram data,
            Rf.a_2 onBackPressed,
            Rf.c_2 onItemClick,
            boolean isEditable,
            boolean isEnableReview,
            long timestamp,
            TimeZoneData timeZoneData,
            String formatDate,
            Rf.c_2 onClickVisibility,
            Rf.c_2 onClickEvent,
            Rf.c_2 onClickInWorkout,
            Rf.e_2 onValueChange,
            N.m_2 composer,
            int changed,
            int changed1,
            int defaults) {

        // Only these six references go through the named check; modifier, data, onItemClick and
        // onValueChange are not checked here, and the last two default to null below.
        zf.e_2.X(onBackPressed, "onBackPressed");
        zf.e_2.X(timeZoneData, "timeZoneData");
        zf.e_2.X(formatDate, "formatDate");
        zf.e_2.X(onClickVisibility, "onClickVisibility");
        zf.e_2.X(onClickEvent, "onClickEvent");
        zf.e_2.X(onClickInWorkout, "onClickInWorkout");

        N.q_2 composerImpl = (N.q_2) composer;
        composerImpl.W(209979521);
        // Record for each argument whether it is defaulted or has changed since the last composition
        int dirty;
        // Each argument owns a three-bit group in dirty, starting at bit 1. A defaulted argument
        // gets both low bits of its group, for example 6 for modifier, which the skip test below
        // reads as unchanged.
        final int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // The composer is asked only when the caller left this group at zero; otherwise the
            // caller's record in changed is kept. A true result sets 4 and a false one sets 2.
            if ((dirty & 14) == 0) {
                dirty |= composerImpl.g(modifier) ? 4 : 2;
            }
        }
        // Each next argument's group sits three bits higher: 48 and 112 are 3 and 7 shifted left
        // by 4.
        final int defaultIsLoading = defaults & 2;
        if (defaultIsLoading != 0) {
            dirty |= 48;
        } else {
            if ((dirty & 112) == 0) {
                dirty |= composerImpl.h(isLoading) ? 32 : 16;
            }
        }
        final int defaultData = defaults & 4;
        if (defaultData != 0) {
            dirty |= 384;
        } else {
            if ((dirty & 896) == 0) {
                dirty |= composerImpl.g(data) ? 256 : 128;
            }
        }
        final int defaultOnBackPressed = defaults & 8;
        if (defaultOnBackPressed != 0) {
            dirty |= 3072;
        } else {
            if ((dirty & 7168) == 0) {
                dirty |= composerImpl.i(onBackPressed) ? 2048 : 1024;
            }
        }
        final int defaultOnItemClick = defaults & 16;
        if (defaultOnItemClick != 0) {
            dirty |= 24576;
        } else {
            if ((dirty & 57344) == 0) {
                dirty |= composerImpl.i(onItemClick) ? 16384 : 8192;
            }
        }
        final int defaultIsEditable = defaults & 32;
        if (defaultIsEditable != 0) {
            dirty |= 196608;
        } else {
            if ((dirty & 458752) == 0) {
                dirty |= composerImpl.h(isEditable) ? 131072 : 65536;
            }
        }
        final int defaultIsEnableReview = defaults & 64;
        if (defaultIsEnableReview != 0) {
            dirty |= 1572864;
        } else {
            if ((dirty & 3670016) == 0) {
                dirty |= composerImpl.h(isEnableReview) ? 1048576 : 524288;
            }
        }
        final int defaultTimestamp = defaults & 128;
        if (defaultTimestamp != 0) {
            dirty |= 12582912;
        } else {
            if ((dirty & 29360128) == 0) {
                // Each argument type uses its own composer call: f for the long, h for booleans, g
                // for plain objects and i for callbacks.
                dirty |= composerImpl.f(timestamp) ? 8388608 : 4194304;
            }
        }
        final int defaultTimeZoneData = defaults & 256;
        if (defaultTimeZoneData != 0) {
            dirty |= 100663296;
        } else {
            if ((dirty & 234881024) == 0) {
                dirty |= composerImpl.g(timeZoneData) ? 67108864 : 33554432;
            }
        }
        final int defaultFormatDate = defaults & 512;
        if (defaultFormatDate != 0) {
            dirty |= 805306368;
        } else {
            // formatDate fills the tenth and last group, bits 28 to 30 (1879048192 is 7 shifted
            // left by 28), so the remaining four callbacks need a second mask.
            if ((dirty & 1879048192) == 0) {
                dirty |= composerImpl.g(formatDate) ? 536870912 : 268435456;
            }
        }
        // dirty1 restarts the groups at bit 1 for the last four arguments, read from changed1 and
        // from bits 10 to 13 of defaults.
        int dirty1 = changed1;
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 |= composerImpl.i(onClickVisibility) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.i(onClickEvent) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerImpl.i(onClickInWorkout) ? 256 : 128;
        }
        final int defaultOnValueChange = defaults & 8192;
        if (defaultOnValueChange != 0) {
            dirty1 |= 3072;
        } else {
            if ((changed1 & 7168) == 0) {
                dirty1 |= composerImpl.i(onValueChange) ? 2048 : 1024;
            }
        }
        // Skip the body when nothing changed and the composer allows skipping
        if ((dirty & 1533916891) != 306783378 || (dirty1 & 5851) != 1170 || !composerImpl.B()) {
            // Only modifier, onItemClick, isEnableReview and onValueChange get a substitute when
            // defaulted, with isEnableReview becoming true. The other defaulted arguments keep
            // whatever value was passed in.
            if (defaultModifier != 0) {
                modifier = Z.m_2.b;
            }
            if (defaultOnItemClick != 0) {
                onItemClick = null;
            }
            if (defaultIsEnableReview != 0) {
                isEnableReview = true;
            }
            if (defaultOnValueChange != 0) {
                onValueChange = null;
            }
            // The first lambda, keyed 2125642332, wraps onValueChange with
            // SharedComposableLambda's argument 3. The second, keyed -352011566, carries the
            // display arguments to ProgramScreenContent, and here isEnableReview comes before
            // isEditable, so any reordering must match that constructor.
            L.F_2.b(null, null, dg.G_2.l(composerImpl, 2125642332, new SharedComposableLambda(onValueChange, 3)), null, null, 0, 0L, 0L, null, dg.G_2.l(composerImpl, -352011566, new ProgramScreenContent(modifier, isLoading, data, onBackPressed, isEnableReview, isEditable, onItemClick, timestamp, timeZoneData, formatDate, onClickVisibility, onClickEvent, onClickInWorkout)), composerImpl, 805306752, 507);
        } else {
            // Reached only when every group reads unchanged and B() returns true; no argument is
            // used on this path.
            composerImpl.P();
        }
        // With a null scope there is nothing to attach the restart to, so the method ends.
        // Otherwise the restart receives the raw changed, changed1 and defaults rather than the
        // computed masks, so the replay rebuilds them.
        z0_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        // Re-invoke this screen with the same arguments on recomposition
        scope.d = new ProgramScreenRestart(modifier, isLoading, data, onBackPressed, onItemClick, isEditable, isEnableReview, timestamp, timeZoneData, formatDate, onClickVisibility, onClickEvent, onClickInWorkout, onValueChange, changed, changed1, defaults);
    }
}
