package app.workout

import com.zalnerix.workout.activities.ProgramsActivity

/**
 * Callbacks of the programs screen; [kind] 0 reads the program id extra,
 * 1 goes back and any other value closes the screen.
 */
class ProgramsScreenActions(
    val activity: ProgramsActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // Returns null when the intent or the extra is absent.
            0 -> return activity.intent?.getStringExtra("programId")
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.finish()
        }
        // Navigation kinds return Unit rather than null.
        return Unit
    }
}
