package calendarview;

/** What a day of the month grid holds: the chosen day, a day with a training, or a free day. */
public enum DayEventState {
    SELECTED_DAY,
    TRAINING_DAY,
    FREE_DAY
}
