/*
 * Abstract WorkoutArg whose subclasses each handle a given RunnableAction.
 */
package handlers;

import actions.RunnableAction;

import app.workout.sync.WorkoutArg;

public abstract class ProgramEventHandler implements WorkoutArg {
    public abstract void handle(RunnableAction runnableAction);
}
