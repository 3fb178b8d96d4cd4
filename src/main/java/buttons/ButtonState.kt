package buttons

/** The states of a selector button: not chosen, chosen (in the custom colour) and not usable. */
enum class ButtonState {
    UNSELECTED,
    SELECTED,
    DISABLE,
}
