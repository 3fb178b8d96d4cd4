/*
 * Builds the rows of a RecyclerView for one exercise's series: an info row at position 0, one row
 * per serie, an add-serie row for workout types 5 to 7, and an observations row last. getItemCount
 * and getItemViewType derive this layout from the exercise's workout type and the serie list in
 * serieData. onCreateViewHolder maps each view type to a holder, and onBindViewHolder then fills
 * that holder by checking its class. Clicks go to the ExtendedSerieEditCallbacks passed in as the
 * workout details fragment. The info holder is cached and reused, and the latest observations
 * holder is kept in a field.
 */
package workoutadapter;

import app.binding.BindingBase;
import app.binding.ImageRowBinding;
import app.binding.PlayerExerciseBinding;
import app.binding.TabbedFormBinding;
import app.training.callbacks.ExtendedSerieEditCallbacks;
import app.workout.ui7.Intrinsics;
import app.ui.dispatch.DiaryClickListener;
import compat.ColorResourcesKt;
import app.ui.actions.ActionClickListener;
import app.trainingsession.ui.EditSerieItem;
import app.trainingsession.ui.ExerciseHeaderHolder;
import app.trainingsession.ui.ExerciseInfoHolder;
import app.trainingsession.ui.RemoveSerieClickListener;
import app.trainingsession.ui.SerieItemsHolder;
import app.trainingsession.ui.WorkoutDetailsClickListener;
import inflation.LayoutInflaters;
import recycler.BaseAdapter;
import recycler.DietIntakeBinding;
import tabhandlers.TabSelectionHandler;
import diary.component.EditTextWatcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

public final class ExerciseDetailAdapter extends BaseAdapter {
    /**
     * Last observations holder made by onCreateViewHolder for view type 2; each new one replaces
     * it.
     */
    public ExerciseHeaderHolder observationsHolder;
    /**
     * Info holder for view type 1, built on the first request and returned again for every later
     * request of that type, so the adapter keeps a single instance.
     */
    public ExerciseInfoHolder headerHolder;
    public final boolean enabled;
    public final String title;
    public final Exercise exercise;
    public final Execution[] executions;
    public final HistoricalSession[] historicalSeries;
    /**
     * May be null; without it, or without its serie list, only the fixed rows are counted and the
     * info row is not bound.
     */
    public final EditSerieData serieData;
    /**
     * Set from the fragment argument in the constructor, so that fragment receives every click
     * forwarded by the listeners built during binding.
     */
    public final ExtendedSerieEditCallbacks actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final TimeZoneData timeZoneData;
    public final FragmentManager childFragmentManager;
    public final boolean isReadOnly;
    public final boolean isEditing;
    /**
     * Passed to setColor on the inflated bindings and to the holders' constructors.
     */
    public final int maxVisible;
    public final int colorMode;

    public ExerciseDetailAdapter(boolean enabled, String title, Exercise exercise, Execution[] executions, HistoricalSession[] series, EditSerieData serieData, WorkoutDetailsFragment workoutDetailsFragment, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, FragmentManager childFragmentManager, boolean isReadOnly, boolean isEditing, int maxVisible, int colorMode) {
        // Only these four arguments are checked here; serieData may be null, and several other
        // fields are checked later, when the info row or a serie row is bound.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(executions, "executions");
        Intrinsics.checkNotNullParameter(series, "series");
        this.enabled = enabled;
        this.title = title;
        this.exercise = exercise;
        this.executions = executions;
        this.historicalSeries = series;
        this.serieData = serieData;
        this.actions = workoutDetailsFragment;
        this.regionalConfig = regionalConfig;
        this.timeZoneData = timeZoneData;
        this.childFragmentManager = childFragmentManager;
        this.isReadOnly = isReadOnly;
        this.isEditing = isEditing;
        this.maxVisible = maxVisible;
        this.colorMode = colorMode;
    }

    // Workout types 5 to 7 get an extra row; each serie adds a row plus one more for the list.
    @Override
    public final int getItemCount() {
        boolean hasExtraRow;
        Exercise currentExercise = this.exercise;
        Intrinsics.checkNotNullParameter(currentExercise, "exercise");
        int idTypeWorkout = currentExercise.getIdTypeWorkout();
        // Types 5, 6 and 7 match; 8 does not, because the upper bound is exclusive.
        if (5 <= idTypeWorkout && idTypeWorkout < 8) {
            hasExtraRow = true;
        } else {
            hasExtraRow = false;
        }
        // The two XORs with 1 cancel, so this is 2 with the extra row and 1 without. Example: type
        // 6 with 3 series gives 2 + 3 + 1 = 6 rows; type 2 with 3 series gives 1 + 3 + 1 = 5.
        int fixedRows = ((hasExtraRow ? 1 : 0) ^ 1 ^ 1) + 1;
        EditSerieData editSerieData = this.serieData;
        // Without serie data the count is 1 or 2: position 0 is the info row, and for types 5 to 7
        // position 1 is the last row and so becomes the observations row.
        if (editSerieData != null) {
            EditSerieList memberWorkoutDetails = editSerieData.getMemberWorkoutDetails();
            if (memberWorkoutDetails != null) {
                return fixedRows + memberWorkoutDetails.size() + 1;
            }
            return fixedRows;
        }
        return fixedRows;
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        int hasExtraRow;
        // Position 0 is tested first, so when there is a single row it is the info row, not the
        // last row.
        if (position == 0) {
            viewType = 1;
        } else if (getItemCount() + -1 == position) {
            // The last row is bound as the observations holder.
            viewType = 2;
        } else {
            Exercise currentExercise = this.exercise;
            Intrinsics.checkNotNullParameter(currentExercise, "exercise");
            int idTypeWorkout = currentExercise.getIdTypeWorkout();
            if (5 <= idTypeWorkout && idTypeWorkout < 8) {
                hasExtraRow = 1;
            } else {
                hasExtraRow = 0;
            }
            // hasExtraRow ^ 1 is 0 only when hasExtraRow is 1. Types 5 to 7 therefore compare
            // against the row before the last, and other types compare against -1, which no
            // position matches. Example: type 6 with 3 series has 6 rows; position 4 is type 3 and
            // positions 1 to 3 are type 4.
            if (position == ((hasExtraRow ^ 1) == 0 ? getItemCount() + -2 : -1)) {
                viewType = 3;
            } else {
                viewType = 4;
            }
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(DietIntakeBinding dietIntakeBinding, int position) {
        // Each branch is chosen by the holder's class, which onCreateViewHolder fixed from the
        // view type.
        boolean isInfoHolder = dietIntakeBinding instanceof ExerciseInfoHolder;
        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
        TimeZoneData timeZone = this.timeZoneData;
        boolean isEnabled = this.enabled;
        EditSerieData editSerieData = this.serieData;
        ExtendedSerieEditCallbacks extendedSerieEditCallbacks = this.actions;
        Exercise currentExercise = this.exercise;
        if (isInfoHolder) {
            // The info row is filled only when there is at least one serie; otherwise nothing is
            // bound on it here.
            if (editSerieData != null && editSerieData.getMemberWorkoutDetails() != null && editSerieData.getMemberWorkoutDetails().size() != 0) {
                // The first serie's date is passed on as the session date.
                String datePerformed = editSerieData.getMemberWorkoutDetails().get(0).getDatePerformed();
                ExerciseInfoHolder exerciseInfoHolder = (ExerciseInfoHolder) dietIntakeBinding;
                String exerciseTitle = this.title;
                Intrinsics.checkNotNullParameter(exerciseTitle, "title");
                Intrinsics.checkNotNullParameter(currentExercise, "exercise");
                Execution[] executionArr = this.executions;
                Intrinsics.checkNotNullParameter(executionArr, "executions");
                Intrinsics.checkNotNullParameter(extendedSerieEditCallbacks, "actions");
                FragmentManager fragmentManager = this.childFragmentManager;
                // childFragmentManager, timeZoneData and regionalConfig were not checked in the
                // constructor, so they are checked here, before the info row uses them.
                Intrinsics.checkNotNullParameter(fragmentManager, "childFragmentManager");
                Intrinsics.checkNotNullParameter(datePerformed, "sessionHistoricalDate");
                Intrinsics.checkNotNullParameter(timeZone, "timeZoneData");
                Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
                HistoricalSession[] historicalSessionArr = this.historicalSeries;
                Intrinsics.checkNotNullParameter(historicalSessionArr, "series");
                boolean readOnly = this.isReadOnly;
                ExerciseInfoHolder.bindExerciseInfo(exerciseInfoHolder, exerciseTitle, currentExercise, extendedSerieEditCallbacks, readOnly, datePerformed, timeZone, regionalConfigurationDataSettings, historicalSessionArr, executionArr, false, 512);
                PlayerExerciseBinding playerExerciseBinding = exerciseInfoHolder.binding;
                // The container is VISIBLE with a click listener only for non-read-only sessions
                // of types 5 to 7; otherwise it is INVISIBLE, so it still takes its space in the
                // layout.
                if (!readOnly) {
                    int idTypeWorkout = currentExercise.getIdTypeWorkout();
                    if (5 <= idTypeWorkout && idTypeWorkout < 8) {
                        playerExerciseBinding.container.setVisibility(0);
                        WorkoutDetailsClickListener workoutDetailsClickListener = new WorkoutDetailsClickListener(extendedSerieEditCallbacks, 1);
                        playerExerciseBinding.container.setOnClickListener(workoutDetailsClickListener);
                    } else {
                        playerExerciseBinding.container.setVisibility(4);
                    }
                } else {
                    playerExerciseBinding.container.setVisibility(4);
                }
                // With no executions, the second icon is left as it was.
                if (executionArr.length != 0) {
                    View view = exerciseInfoHolder.itemView;
                    // Enabled: the icon is tinted with one color resource and opens actions over
                    // the executions. Disabled: it is tinted with another color and clicks go to a
                    // listener built with 2.
                    if (isEnabled) {
                        ImageView imageView = playerExerciseBinding.secondIcon;
                        Context context = view.getContext();
                        imageView.setImageTintList(ColorStateList.valueOf(ColorResourcesKt.getColor(context, 2131099764)));
                        ActionClickListener actionClickListener = new ActionClickListener(exerciseInfoHolder, fragmentManager, executionArr, extendedSerieEditCallbacks, 3);
                        playerExerciseBinding.secondIcon.setOnClickListener(actionClickListener);
                    } else {
                        ImageView imageView2 = playerExerciseBinding.secondIcon;
                        Context context2 = view.getContext();
                        imageView2.setImageTintList(ColorStateList.valueOf(ColorResourcesKt.getColor(context2, 2131099871)));
                        WorkoutDetailsClickListener workoutDetailsClickListener2 = new WorkoutDetailsClickListener(extendedSerieEditCallbacks, 2);
                        playerExerciseBinding.secondIcon.setOnClickListener(workoutDetailsClickListener2);
                    }
                    // GONE while the holder's showDetails is set, VISIBLE otherwise.
                    playerExerciseBinding.secondIcon.setVisibility(exerciseInfoHolder.showDetails ? 8 : 0);
                }
            }
        } else if (dietIntakeBinding instanceof ExerciseHeaderHolder) {
            ExerciseHeaderHolder exerciseHeaderHolder = (ExerciseHeaderHolder) dietIntakeBinding;
            Intrinsics.checkNotNullParameter(currentExercise, "exercise");
            Intrinsics.checkNotNullParameter(extendedSerieEditCallbacks, "actions");
            exerciseHeaderHolder.bindExercise(currentExercise);
            TabbedFormBinding tabbedFormBinding = exerciseHeaderHolder.binding;
            TextView textView = tabbedFormBinding.titleView;
            boolean noObservations;
            // The title view shows the observations, or a string resource when they are null or
            // empty.
            String observations = currentExercise.getObservations();
            if (observations != null && observations.length() != 0) {
                noObservations = false;
            } else {
                noObservations = true;
            }
            if (noObservations) {
                observations = exerciseHeaderHolder.itemView.getContext().getString(2131953101);
            } else {
                observations = currentExercise.getObservations();
                if (observations == null) {
                    observations = "";
                }
            }
            textView.setText(observations);
            boolean editable = exerciseHeaderHolder.editable;
            TextView inputField = tabbedFormBinding.inputField;
            View frameLayout = tabbedFormBinding.frameLayout;
            // When the holder's editable is false, the overlay frame is GONE and the input keeps
            // the text watcher it got at creation. When true, the frame shows with its own
            // listener, the footer is hidden and the hint cleared.
            if (!editable) {
                frameLayout.setVisibility(8);
                frameLayout.setOnClickListener((View.OnClickListener) null);
            } else {
                frameLayout.setVisibility(0);
                frameLayout.setOnClickListener(new DiaryClickListener(4));
                tabbedFormBinding.footerView.setVisibility(8);
                inputField.setHint("");
            }
        } else if (dietIntakeBinding instanceof EditSerieItem) {
            EditSerieItem editSerieItem = (EditSerieItem) dietIntakeBinding;
            Intrinsics.checkNotNullParameter(extendedSerieEditCallbacks, "actions");
            BindingBase bindingBase = editSerieItem.binding;
            D1_2.y(editSerieItem.itemView, 2131951683, bindingBase.addLabel);
            FloatingActionButton floatingActionButton = bindingBase.addButton;
            // Enabled: the background and icon tints take the holder's position and index fields
            // as color ints, and clicks go to a SerieClickListener. Disabled: only the background
            // gets a fixed color, and clicks go to a listener built with 0.
            if (isEnabled) {
                floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(editSerieItem.position));
                floatingActionButton.setImageTintList(ColorStateList.valueOf(editSerieItem.index));
                floatingActionButton.setOnClickListener(new SerieClickListener(editSerieItem, 2, extendedSerieEditCallbacks));
            } else {
                Context context3 = editSerieItem.itemView.getContext();
                floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(ColorResourcesKt.getColor(context3, 2131099871)));
                floatingActionButton.setOnClickListener(new WorkoutDetailsClickListener(extendedSerieEditCallbacks, 0));
            }
            // An editable holder hides the label, the button and the whole row with GONE.
            boolean editable = editSerieItem.editable;
            bindingBase.addLabel.setVisibility(editable ? 8 : 0);
            floatingActionButton.setVisibility(editable ? 8 : 0);
            editSerieItem.itemView.setVisibility(editable ? 8 : 0);
        } else if (dietIntakeBinding instanceof SerieItemsHolder) {
            // Serie rows are bound only when serie data exists, which matches getItemCount adding
            // them only in that case.
            if (editSerieData != null) {
                SerieItemsHolder serieItemsHolder = (SerieItemsHolder) dietIntakeBinding;
                int idTypeWorkout = currentExercise.getIdTypeWorkout();
                // The serie index is position minus 1, because the info row takes position 0.
                Object obj = editSerieData.getMemberWorkoutDetails().get(position + -1);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                EditSerie editSerie = (EditSerie) obj;
                int exerciseTypeWorkout = currentExercise.getIdTypeWorkout();
                boolean hasExtraRow;
                if (5 <= exerciseTypeWorkout && exerciseTypeWorkout < 8) {
                    hasExtraRow = true;
                } else {
                    hasExtraRow = false;
                }
                // For types 5 to 7 this is the number of series: the count is 2 + size + 1, so
                // subtracting 3 leaves size. Example: 3 series give 6 rows and serieCount 3. For
                // other types the -2 is never read, because the branch below requires types 5 to
                // 7.
                int serieCount = hasExtraRow ? getItemCount() + -3 : -2;
                Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
                Intrinsics.checkNotNullParameter(timeZone, "timeZoneData");
                Intrinsics.checkNotNullParameter(extendedSerieEditCallbacks, "actions");
                serieItemsHolder.showSeriesCount(idTypeWorkout, position);
                boolean enabledNow = this.enabled;
                ImageRowBinding imageRowBinding = serieItemsHolder.binding;
                // The remove row is shown only for types 5 to 7, on a non-editable holder, when
                // there are at least two series. Example: with 1 serie the count is 4 and
                // serieCount is 1, so the container is GONE and the last serie has no remove row.
                if (5 <= idTypeWorkout && idTypeWorkout < 8 && !serieItemsHolder.editable) {
                    if (serieCount < 2) {
                        imageRowBinding.container.setVisibility(8);
                    } else {
                        imageRowBinding.container.setVisibility(0);
                        int color;
                        // Enabled uses the holder's position field as the color; disabled uses a
                        // fixed color resource.
                        if (enabledNow) {
                            color = serieItemsHolder.position;
                        } else {
                            Context context4 = imageRowBinding.getRoot().getContext();
                            color = ColorResourcesKt.getColor(context4, 2131099871);
                        }
                        imageRowBinding.iconView.setImageTintList(ColorStateList.valueOf(color));
                        imageRowBinding.titleView.setTextColor(color);
                        // The listener gets the enabled flag and the serie bound to this row.
                        RemoveSerieClickListener removeSerieClickListener = new RemoveSerieClickListener(enabledNow, extendedSerieEditCallbacks, editSerie);
                        imageRowBinding.container.setOnClickListener(removeSerieClickListener);
                    }
                } else {
                    imageRowBinding.container.setVisibility(8);
                }
                // Fields are rendered for every serie row, whether or not the remove row is shown.
                serieItemsHolder.renderFields(idTypeWorkout, editSerie, enabledNow, regionalConfigurationDataSettings, timeZone, extendedSerieEditCallbacks);
            }
        }
    }

    @Override
    public final DietIntakeBinding onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflaters.fromParent(recyclerView, "parent");
        boolean editing = this.isEditing;
        int visibleCount = this.maxVisible;
        if (viewType == 1) {
            // The info row is created once and reused.
            ExerciseInfoHolder exerciseInfoHolder = this.headerHolder;
            // Returning the cached holder means the same instance is given out each time the
            // RecyclerView asks for a new view of type 1.
            if (exerciseInfoHolder == null) {
                PlayerExerciseBinding playerExerciseBinding = (PlayerExerciseBinding) androidx.databinding.e_2.j1(inflater, 2131558518, recyclerView, false, null);
                Intrinsics.checkNotNullExpressionValue(playerExerciseBinding, "inflate(...)");
                playerExerciseBinding.setColor(visibleCount);
                exerciseInfoHolder = new ExerciseInfoHolder(playerExerciseBinding, editing, false, visibleCount);
                this.headerHolder = exerciseInfoHolder;
            }
            return exerciseInfoHolder;
        }
        if (viewType == 2) {
            TabbedFormBinding tabbedFormBinding = (TabbedFormBinding) androidx.databinding.e_2.j1(inflater, 2131558517, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(tabbedFormBinding, "inflate(...)");
            tabbedFormBinding.setColor(visibleCount);
            EditSerieData editSerieData = this.serieData;
            // The holder starts from serieData's observation, or from null when there is no serie
            // data.
            ExerciseHeaderHolder exerciseHeaderHolder = new ExerciseHeaderHolder(editSerieData != null ? editSerieData.getObservation() : null, tabbedFormBinding, editing);
            // The tab listener and the observations watcher are added once per holder, not on
            // every bind.
            tabbedFormBinding.tabLayoutTabsFragment.a(new TabSelectionHandler(10, exerciseHeaderHolder));
            // The text watcher is attached only when not editing, and it reports to the same
            // callbacks as the rest of the adapter.
            if (!editing) {
                tabbedFormBinding.inputField.addTextChangedListener(new EditTextWatcher(exerciseHeaderHolder, 2, this.actions));
            }
            // Overwrites any earlier observations holder, so the field tracks the most recent one.
            this.observationsHolder = exerciseHeaderHolder;
            return exerciseHeaderHolder;
        } else if (viewType == 3) {
            BindingBase bindingBase = (BindingBase) androidx.databinding.e_2.j1(inflater, 2131558486, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(bindingBase, "inflate(...)");
            // Add-serie row; getItemViewType produces this type only for workout types 5 to 7.
            return new EditSerieItem(this.serieData, bindingBase, this.isEditing, this.maxVisible, this.colorMode);
        } else {
            // Any other view type, in practice 4, gets a serie holder with the child fragment
            // manager.
            ImageRowBinding imageRowBinding = (ImageRowBinding) androidx.databinding.e_2.j1(inflater, 2131558777, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(imageRowBinding, "inflate(...)");
            return new SerieItemsHolder(imageRowBinding, this.childFragmentManager, editing, visibleCount);
        }
    }
}
