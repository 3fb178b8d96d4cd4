package handlers;

import actions.RunnableAction;

import workoutargs.WorkoutArg;

/**
 * Program event handler that is also a WorkoutArg; subclasses run the given action.
 */
public abstract class ProgramEventHandler extends WorkoutArg {
    public abstract void handle(RunnableAction runnableAction);
}
