package app.diet

/** What the diary's training resume shows: nothing yet, or the member's current workout. */
abstract class ResumeState
