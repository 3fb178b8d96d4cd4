package app.training.editserie;

import com.zalnerix.training.R;

/**
 * The values of a serie that its editor rows show, in the order EditSerieParameter.valueText reads
 * their ordinals: repetitions, load, weight, duration, rest, distance, execution time, date and
 * hour. Each row shows its label and icon.
 */
public enum EditParameterType {
    REPETITIONS(R.string.edit_serie_repetitions),
    LOAD(R.string.edit_serie_load),
    WEIGHT(R.string.edit_serie_weight),
    DURATION(R.string.exercise_filter_duration),
    REST_TIME(R.string.editPopupDurationRestTime),
    DISTANCE(R.string.edit_serie_distance),
    EXECUTION_TIME(R.string.exercise_filter_time_between),
    DATE(R.string.edit_serie_date),
    HOUR(R.string.edit_serie_hour);

    public final int labelRes;
    public final int iconRes = R.drawable.ic_serie_parameter;

    EditParameterType(int labelRes) {
        this.labelRes = labelRes;
    }
}
