/*
 * Lays out an exercise's series for editing. The rows are an info row, one row per series, an
 * optional label-and-button row and a last row built on TabbedFormBinding. a() counts the rows,
 * c(i) maps a position to a type using that count, g builds the holder for each type and f binds
 * by the holder's class. Series rows read editSerieData's member workout details at position - 1,
 * so positions depend on that list and on the exercise's workout type. Actions from every row go
 * to the same SerieEditCallbacks.
 */
package training.adapter;

import app.binding.BindingBase;
import app.binding.ImageRowBinding;
import app.binding.PlayerExerciseBinding;
import app.binding.TabbedFormBinding;
import app.training.callbacks.SerieEditCallbacks;
import app.trainingsession.ui.ActionsClickListener;
import app.trainingsession.ui.EditSerieItem;
import app.trainingsession.ui.ExerciseHeaderHolder;
import app.trainingsession.ui.ExerciseInfoHolder;
import app.trainingsession.ui.SerieItemsHolder;

import R1.V_2;
import R1.v0_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

public final class ExerciseSeriesAdapter extends V_2 {
    public final String title;
    public final EditSerieData editSerieData;
    public final Exercise exercise;
    public final SerieEditCallbacks actions;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final TimeZoneData timeZoneData;
    public final int color;
    public final int secondaryColor;
    /**
     * Holds the most recent ExerciseInfoHolder created in g and is replaced each time one is
     * created. It stays null until then.
     */
    public ExerciseInfoHolder headerHolder;

    public ExerciseSeriesAdapter(
        String title, EditSerieData editSerieData, Exercise exercise, ObsaLinExerciseDetailsFragment actions,
            RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, int color, int secondaryColor
        ) {
            this.title = title;
            this.editSerieData = editSerieData;
            this.exercise = exercise;
            // actions is assigned to a SerieEditCallbacks field, so the fragment passed in must
            // implement that interface.
            this.actions = actions;
            this.regionalConfig = regionalConfig;
            this.timeZoneData = timeZoneData;
            this.color = color;
            this.secondaryColor = secondaryColor;
        }

        @Override
        public final int a() {
            int extraRow = 1;
            Exercise exercise = this.exercise;

            // workout types 5 to 7 get one extra row
            int idTypeWorkout = exercise.getIdTypeWorkout();
            if (!(5 <= idTypeWorkout && idTypeWorkout < 8)) {
                extraRow = 0;
            }
            int count = extraRow + 1;

            EditSerieData editSerieData = this.editSerieData;
            if (editSerieData != null) {
                EditSerieList memberWorkoutDetails = editSerieData.getMemberWorkoutDetails();
                if (memberWorkoutDetails != null) {
                    // Adds one row per series and one final row. Type 6 with 3 series gives 2 + 3
                    // + 1 = 6 rows; type 2 with 3 series gives 1 + 3 + 1 = 5.
                    return count + memberWorkoutDetails.size() + 1;
                }
            }
            // With no data or a null series list the count is 1, or 2 for types 5 to 7. In that
            // case c gives row 1 type 2, and no type 3 row appears.
            return count;
        }

        @Override
        public final int c(int i) {
            // Row 0 is type 1 and the last row is type 2. The row before the last is type 3 only
            // for workout types 5 to 7, and every row between is type 4. For type 6 with 3 series
            // (6 rows), rows 1 to 3 are type 4, row 4 is type 3 and row 5 is type 2.
            int viewType = 1;
            if (i != 0) {
                if (i == a() - 1) {
                    viewType = 2;
                } else {
                    int idTypeWorkout = this.exercise.getIdTypeWorkout();
                    boolean hasExtraRow = 5 <= idTypeWorkout && idTypeWorkout < 8;
                    // The -1 sentinel never equals a position, so without the extra row no type 3
                    // row exists.
                    if (i == (hasExtraRow ? a() - 2 : -1)) {
                        viewType = 3;
                    } else {
                        viewType = 4;
                    }
                }
            }
            return viewType;
        }

        @Override
        public final void f(v0_2 holder, int i) {
            SerieEditCallbacks serieEditCallbacks = this.actions;
            Exercise exercise = this.exercise;
            if (holder instanceof ExerciseInfoHolder) {
                ExerciseInfoHolder.bindExerciseInfo(
                    (ExerciseInfoHolder) holder, this.title, exercise, serieEditCallbacks, false, "", this.timeZoneData,
                    this.regionalConfig, null, null, true, 384
                );
                return;
            }

            if (holder instanceof ExerciseHeaderHolder) {
                ExerciseHeaderHolder exerciseHeaderHolder = (ExerciseHeaderHolder) holder;
                exerciseHeaderHolder.bindExercise(exercise);
                TabbedFormBinding formBinding = exerciseHeaderHolder.binding;
                // The first tab content is hidden and the second is shown. When firstTab and its
                // view both exist, that view is set INVISIBLE, so it keeps its space in the
                // layout.
                formBinding.firstTabContent.setVisibility(View.GONE);
                formBinding.secondTabContent.setVisibility(View.VISIBLE);
                TabLayout tabLayout = formBinding.tabLayout;
                tabLayout.n(tabLayout.j(1), true);
                M5.f_2 firstTab = tabLayout.j(0);
                View tabView;
                if (firstTab != null) {
                    tabView = firstTab.g;
                } else {
                    tabView = null;
                }
                if (tabView != null) {
                    tabView.setVisibility(View.INVISIBLE);
                }
                formBinding.extraContent.setVisibility(View.VISIBLE);
                return;
            }
            if (holder instanceof EditSerieItem) {
                EditSerieItem editSerieItem = (EditSerieItem) holder;
                BindingBase bindingBase = editSerieItem.binding;
                TextView labelView = bindingBase.labelView;
                View itemView = editSerieItem.a;
                // The label and button tint are set again from resources on each bind. The
                // button's listener passes type 0 to the shared callbacks.
                labelView.setText(itemView.getContext().getString(2131951683));
                Context context = itemView.getContext();
                ColorStateList tint = ColorStateList.valueOf(g1.d_2.a(context, 2131099871));
                FloatingActionButton actionButton = bindingBase.actionButton;
                actionButton.setBackgroundTintList(tint);
                actionButton.setOnClickListener(new ActionsClickListener(serieEditCallbacks, 0));
            } else if (holder instanceof SerieItemsHolder) {
                EditSerieData editSerieData = this.editSerieData;
                // Without edit data a series row is left as created, with no fields rendered.
                if (editSerieData == null) {
                    return;
                }
                SerieItemsHolder serieItemsHolder = (SerieItemsHolder) holder;
                int idTypeWorkout = exercise.getIdTypeWorkout();
                // Row i holds series i - 1 because row 0 is the info row, so i itself is the
                // series' 1-based position passed to showSeriesCount.
                EditSerie editSerie = (EditSerie) editSerieData.getMemberWorkoutDetails().get(i - 1);
                RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
                TimeZoneData timeZoneData = this.timeZoneData;
                serieItemsHolder.showSeriesCount(idTypeWorkout, i);
                ImageRowBinding rowBinding = serieItemsHolder.binding;
                Context context = rowBinding.d.getContext();
                int tintColor = g1.d_2.a(context, 2131099871);
                rowBinding.icon.setImageTintList(ColorStateList.valueOf(tintColor));
                rowBinding.label.setTextColor(tintColor);
                // Series rows pass type 1 to ActionsClickListener, while the label-and-button row
                // passes 0.
                ActionsClickListener actionsClickListener = new ActionsClickListener(serieEditCallbacks, 1);
                rowBinding.actionView.setOnClickListener(actionsClickListener);
                serieItemsHolder.renderFields(idTypeWorkout, editSerie, false, regionalConfigurationDataSettings, timeZoneData, serieEditCallbacks);
            }
        }

        @Override
        public final v0_2 g(RecyclerView recyclerView, int i) {
            LayoutInflater from = LayoutInflater.from(recyclerView.getContext());

            // Every holder type receives color, and the type 1 binding also gets it through
            // setColor.
            final int itemColor = this.color;
            if (i == 1) {
                PlayerExerciseBinding playerBinding = PlayerExerciseBinding.inflate(from, recyclerView, false);
                playerBinding.setColor(itemColor);
                ExerciseInfoHolder exerciseInfoHolder = new ExerciseInfoHolder(playerBinding, false, false, itemColor);
                this.headerHolder = exerciseInfoHolder;
                return exerciseInfoHolder;
            } else if (i == 2) {
                TabbedFormBinding formBinding = TabbedFormBinding.inflate(from, recyclerView, false);
                formBinding.setColor(itemColor);
                EditSerieData editSerieData = this.editSerieData;
                // The tabbed row gets the observation from editSerieData, or null when there is no
                // data.
                return new ExerciseHeaderHolder(editSerieData != null ? editSerieData.getObservation() : null, formBinding, false);
            } else if (i == 3) {
                BindingBase addBinding = BindingBase.inflate(from, recyclerView, false);
                return new EditSerieItem(this.editSerieData, addBinding, false, this.color, this.secondaryColor);
            } else {
                ImageRowBinding rowBinding = ImageRowBinding.inflate(from, recyclerView, false);
                return new SerieItemsHolder(rowBinding, null, false, itemColor);
            }
        }
    }
