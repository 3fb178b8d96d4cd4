package actions;

/**
 * The action that a program event handler (handlers.ProgramEventHandler) is handed to run; its
 * only caller names no member of it.
 */
public interface RunnableAction {
}
