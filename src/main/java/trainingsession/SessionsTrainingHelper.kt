package trainingsession

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.zalnerix.training.R
import com.zalnerix.training.trainingsession.fragment.SessionCalendar

/** Opens the day of a session the member taps in the sessions tab. */
class SessionsTrainingHelper(private val fragment: Fragment) {
    fun onSessionClick(session: SessionCalendar) {
        val navController = fragment.findNavController()
        if (navController.currentDestination?.getAction(R.id.action_sessionsTraining_to_workout) == null) return
        navController.navigate(R.id.action_sessionsTraining_to_workout, bundleOf(
            "title" to fragment.getString(R.string.training_session_title, session.numberSession, session.numberSessionWeek, session.numberSessionDay),
            "subtitle" to session.dateCompleted,
            "objective" to session.messageDescriptionWorkoutShare,
            "urlWorkout" to session.linkWorkoutShare,
            "numberWeek" to session.numberSessionWeek,
            "numberDay" to session.numberSessionDay,
        ))
    }
}
