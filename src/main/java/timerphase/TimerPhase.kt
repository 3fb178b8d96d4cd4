package timerphase

/** Where a countdown stands: the count before it starts, its time, or an interval's rest. */
enum class TimerPhase { DOWNCOUNT, RESTTIME, EXECUTE }
