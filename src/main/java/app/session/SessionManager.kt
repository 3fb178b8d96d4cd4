package app.session

import app.workout3.RefreshOutcome

/** Tells whether the member has a training before this one (the workout detail's refresh asks it). */
interface SessionManager {
    fun hasPreviousTraining(): RefreshOutcome
}
