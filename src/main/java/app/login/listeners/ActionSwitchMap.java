/*
 * Declares an abstract class with no fields, methods or constructors of its own.
 */
package app.login.listeners;

public abstract class ActionSwitchMap {

}
