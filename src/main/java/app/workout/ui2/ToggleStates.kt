package app.workout.ui2

/*
 * The values StateToggleAction writes to a workout screen's state besides true and false: a part
 * shown or hidden, a section expanded or folded, nothing pending, and cleared.
 */
class VisibleState(val isVisible: Boolean)

class ExpandState(val isExpanded: Boolean)

class IdleState

class ClearedState
