/*
 * Binds an exercise card in a recycler list: the holder keeps its binding, flags and position, and
 * the static bindExerciseInfo fills the title, execution subtitle, detail link, name, media and
 * machine row from an Exercise plus optional historical series and executions. The first
 * historical series, when present, overrides the exercise for the execution name and the platform.
 * Media loading is tracked by the holder's imagesLoaded flag so it runs once per holder, while the
 * text views are set on every call.
 */
package app.trainingsession.ui;

import app.binding.PlayerExerciseBinding;

import app.common.DateFormatter;

import app.training.callbacks.SerieEditCallbacks;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.RoomMachineInfo;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.workout.Execution;

import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public final class ExerciseInfoHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX;
    public final PlayerExerciseBinding binding;
    public final boolean showDetails;
    /**
     * Set once media has been requested; starting it as true skips media loading in
     * bindExerciseInfo.
     */
    public boolean imagesLoaded;
    public final int position;

    static {
        DEFAULT_INDEX = 0;
    }

    public ExerciseInfoHolder(PlayerExerciseBinding playerExerciseBinding, boolean showDetails, boolean imagesLoaded, int position) {
        super(playerExerciseBinding.getRoot());
        this.binding = playerExerciseBinding;
        this.showDetails = showDetails;
        this.imagesLoaded = imagesLoaded;
        this.position = position;
    }

    // Bits 0x80, 0x100 and 0x200 of mask replace series, executions and hideContainer with their defaults.
    public static void bindExerciseInfo(ExerciseInfoHolder holder, String title, Exercise exercise, SerieEditCallbacks actions,
            boolean showDate, String date, TimeZoneData timeZoneData, RegionalConfigurationDataSettings regionalConfig,
            HistoricalSession[] series, Execution[] executions, boolean hideContainer, int mask) {
        if ((mask & 0x80) != 0) {
            series = new HistoricalSession[0];
        }
        if ((mask & 0x100) != 0) {
            executions = new Execution[0];
        }
        if ((mask & 0x200) != 0) {
            hideContainer = false;
        }
        // Type 2 hits the default branch of ActionsClickListener, so tapping the first icon opens
        // the editor.
        holder.binding.firstIcon.setOnClickListener(new ActionsClickListener(actions, 2));
        Execution execution = null;
        if (!showDate) {
            holder.binding.titleView.setText(title);
        } else {
            // The date string is parsed, then formatted with the region's date setting in the IANA
            // time zone; regionalConfig and timeZoneData must be non-null on this path only.
            holder.binding.titleView.setText(DateFormatter.format(DateFormatter.parse(date), regionalConfig.getDate(), timeZoneData.getTimeZoneByIana()));
        }
        int idTypeWorkout = exercise.getIdTypeWorkout();
        // Workout types 5, 6 and 7 show the execution row; for other types the visibility of
        // topLayout is left as it was.
        if (idTypeWorkout == 6 || exercise.getIdTypeWorkout() == 7 || exercise.getIdTypeWorkout() == 5) {
            TextView subtitleView = holder.binding.subtitleView;
            String name;
            if (series.length != 0) {
                // Linear search for the execution whose id equals the first series' execution id;
                // for example, series[0] pointing to id 42 picks the execution with id 42, and no
                // match or a null name gives an empty subtitle.
                int length = executions.length;
                for (int i = 0; i < length; i++) {
                    Execution candidate = executions[i];
                    if (candidate.getId() == series[0].getIdExecutionsExercise()) {
                        execution = candidate;
                        break;
                    }
                }
                if (execution == null || (name = execution.getName()) == null) {
                    name = "";
                }
            } else {
                name = exercise.getExecution();
            }
            subtitleView.setText(name);
            holder.binding.topLayout.setVisibility(0);
        }
        String string = holder.itemView.getContext().getString(2131952861);
        SpannableString underlined = new SpannableString(string);
        underlined.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        holder.binding.detailView.setText(underlined);
        if (hideContainer) {
            holder.binding.container.setVisibility(8);
        }
        holder.binding.footerView.setText(exercise.getExercise());
        // Skipping reloads keeps a rebound holder from restarting its thumbnail and video each
        // time.
        if (!holder.imagesLoaded) {
            String urlExerciseImageAlternative = exercise.getUrlExerciseImageAlternative();
            String urlExercise = exercise.getUrlExercise();
            holder.binding.exerciseComponent.loadThumbnail(urlExerciseImageAlternative, urlExercise);
            holder.binding.exerciseComponent.bindMedia(exercise.getUrlExerciseVideoAlternative(), exercise.getUrlExerciseVideo());
            holder.imagesLoaded = true;
        }
        int platform;
        // The platform comes from the first series when there is one, otherwise from the exercise
        // itself.
        if (series.length != 0) {
            platform = series[0].getPlatform();
        } else {
            platform = exercise.getPlatform();
        }
        // Only these seven platforms show the machine row, each with its own icon; every other
        // platform hides it.
        if (platform == 11 || platform == 17 || platform == 28 || platform == 14 || platform == 16 || platform == 15
                || platform == 18) {
            try {
                holder.binding.bottomLayout.setVisibility(0);
                // CollectionsKt.first throws NoSuchElementException on an empty machine list; the
                // catch then hides the row that was just made visible.
                holder.binding.valueView.setText(((RoomMachineInfo) CollectionsKt.first(exercise.getRoomMachineInfo())).getMachineName());
                AppCompatImageView avatarImage = holder.binding.avatarImage;
                Context context = holder.itemView.getContext();
                int icon = platform == 11 ? 2131230833
                        : platform == 17 ? 2131230832
                        : platform == 28 ? 2131230983
                        : platform == 14 ? 2131231236
                        : platform == 16 ? 2131231257
                        : platform == 15 ? 2131231281 : platform == 18 ? 2131231304 : 2131230846;
                avatarImage.setImageDrawable(ContextCompat.getDrawable(context, icon));
            } catch (NoSuchElementException e) {
                holder.binding.bottomLayout.setVisibility(8);
            }
        } else {
            holder.binding.bottomLayout.setVisibility(8);
        }
    }
}
