/*
 * Recycler view holder for one serie's editable fields: showSeriesCount writes a subtitle chosen
 * by workout type, and renderFields clears the actions row and refills it through addFields with
 * one EditSerieParameter editor per parameter type. The four type lists fix which fields each
 * workout type gets, and the holder's fragment manager, editable flag and position are passed to
 * every editor.
 */
package app.trainingsession.ui;

import app.binding.ImageRowBinding;

import app.training.editserie.EditSerieParameter;
import app.training.editserie.EditParameterType;
import app.training.callbacks.SerieEditCallbacks;
import app.common.ExerciseObjectiveTypes;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.util.List;

public final class SerieItemsHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX;
    public final ImageRowBinding binding;
    public final FragmentManager fragmentManager;
    public final boolean editable;
    public final int position;
    /**
     * Five fields for workout types 5 and 7: repetitions, weight, load, execution time and rest
     * time.
     */
    public final List<EditParameterType> fullTypes = CollectionsKt.listOf(new EditParameterType[]{EditParameterType.REPETITIONS, EditParameterType.WEIGHT, EditParameterType.LOAD, EditParameterType.EXECUTION_TIME, EditParameterType.REST_TIME});
    /**
     * Four fields for type 6, with distance in place of weight and load.
     */
    public final List<EditParameterType> distanceTypes = CollectionsKt.listOf(new EditParameterType[]{EditParameterType.REPETITIONS, EditParameterType.DISTANCE, EditParameterType.EXECUTION_TIME, EditParameterType.REST_TIME});
    /**
     * Duration and distance for type 13; durationOnlyTypes below serves every other type.
     */
    public final List<EditParameterType> durationTypes = CollectionsKt.listOf(new EditParameterType[]{EditParameterType.DURATION, EditParameterType.DISTANCE});
    public final List<EditParameterType> durationOnlyTypes = CollectionsKt.listOf(EditParameterType.DURATION);

    static {
        DEFAULT_INDEX = 0;
    }

    public SerieItemsHolder(ImageRowBinding imageRowBinding, FragmentManager fragmentManager, boolean editable, int position) {
        super(imageRowBinding.getRoot());
        this.binding = imageRowBinding;
        this.fragmentManager = fragmentManager;
        this.editable = editable;
        this.position = position;
    }

    public final void showSeriesCount(int typeWorkout, int seriesCount) {
        View view = this.itemView;
        // Types 5 to 7 put seriesCount into a format string, so 3 series fill the placeholder with
        // 3; type 13 and all other types use fixed strings without the count.
        if (5 <= typeWorkout && typeWorkout < 8) {
            this.binding.subtitleView.setText(view.getContext().getString(2131953379, Integer.valueOf(seriesCount)));
        } else if (typeWorkout == 13) {
            this.binding.subtitleView.setText(view.getContext().getString(2131953465));
        } else {
            this.binding.subtitleView.setText(view.getContext().getString(2131952390));
        }
    }

    public final void renderFields(int typeWorkout, EditSerie editSerie, boolean enabled, RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, SerieEditCallbacks serieEditCallbacks) {
        // Clearing first keeps repeated calls from stacking a new set of editors after the old
        // ones.
        this.binding.actionsRow.removeAllViews();
        // For example, type 6 adds four editors and type 13 adds two; any unlisted type, such as
        // 0, gets just the duration field.
        if (typeWorkout == 5 || typeWorkout == 7) {
            addFields(this.fullTypes, editSerie, enabled, regionalConfigurationDataSettings, timeZoneData, serieEditCallbacks);
        } else if (typeWorkout == 6) {
            addFields(this.distanceTypes, editSerie, enabled, regionalConfigurationDataSettings, timeZoneData, serieEditCallbacks);
        } else if (typeWorkout == 13) {
            addFields(this.durationTypes, editSerie, enabled, regionalConfigurationDataSettings, timeZoneData, serieEditCallbacks);
        } else {
            addFields(this.durationOnlyTypes, editSerie, enabled, regionalConfigurationDataSettings, timeZoneData, serieEditCallbacks);
        }
    }

    /**
     * An empty list leaves the container empty; each entry adds one bound editor to the actions row.
     */
    public final void addFields(List<? extends EditParameterType> list, EditSerie editSerie, boolean enabled, RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, SerieEditCallbacks serieEditCallbacks) {
        for (EditParameterType editParameterType : list) {
            // Each editor is built with the same serie, settings and callbacks; only the parameter
            // type changes between iterations.
            EditSerieParameter editSerieParameter = new EditSerieParameter(editSerie, enabled, regionalConfigurationDataSettings, timeZoneData, editParameterType, serieEditCallbacks, this.fragmentManager, this.editable, this.position);
            Context context = this.binding.getRoot().getContext();
            LinearLayout linearLayout = this.binding.actionsRow;
            // bindView receives the root view's context together with actionsRow, the row cleared
            // by renderFields.
            editSerieParameter.bindView(context, linearLayout);
        }
    }
}
