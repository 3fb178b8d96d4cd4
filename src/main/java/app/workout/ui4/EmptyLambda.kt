/*
 * Shared do-nothing callback, passed where a click handler is required.
 */
package app.workout.ui4

val EmptyLambda: () -> Unit = { }
