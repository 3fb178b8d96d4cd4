package app.workout.ui

/** A row of a workout's list that stays where it is while the others are dragged. */
interface NonDraggableViewHolder
