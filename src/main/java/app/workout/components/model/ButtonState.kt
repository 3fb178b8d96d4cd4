/*
 * Whether a PrimaryButton accepts clicks: only ENABLED does.
 */
package app.workout.components.model

enum class ButtonState {
    ENABLED,
    DISABLED,
}
