/*
 * Empty abstract base that the state and event classes in this package extend.
 */
package app.ui.state;

public abstract class UiState {
}
