package app.routine;

import app.training.callbacks.ProgressCallbacks;

/**
 * The screen that lists a routine's sessions, as RoutineSessionsAdapter takes it: the callbacks of its
 * header's back button and of its session rows.
 */
public interface RoutineSessionPresenter extends ProgressCallbacks {
}
