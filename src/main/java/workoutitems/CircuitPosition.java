package workoutitems;

/** Where an exercise row stands in its circuit: the first, one in the middle, or the last. */
public enum CircuitPosition {
    INIT,
    NORMAL,
    END
}
