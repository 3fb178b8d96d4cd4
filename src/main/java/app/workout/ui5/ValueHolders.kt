package app.workout.ui5

/** The shared default that ValueFactory's kind 1 gives; no file reads a member of it. */
class DefaultValue private constructor() {
    companion object {
        @JvmField val instance = DefaultValue()
    }
}

/** The new holder that ValueFactory's other kinds give on each call; no file reads a member of it. */
class NewStateHolder
