/*
 * Data-free UiState event with no shared instance, so each new object is distinct.
 */
package app.ui.state;

public final class EchoEvent extends UiState {
}
