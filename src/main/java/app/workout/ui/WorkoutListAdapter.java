package app.workout.ui;

import bindings.WorkoutItemBinding;
import ui.compose.content.ScreenContentLambda;
import recycler.DietIntakeBinding;
import recycler.ItemsAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows a header row followed by one row per workout item, each drawn in a ComposeView. Position 0
 * is always the header type, and every later position maps to the item at index position minus
 * one. onCreateViewHolder inflates the layout for the type and wraps it in a HeaderViewHolder or
 * ExerciseViewHolder. onBindViewHolder then sets Compose content chosen by the holder class and,
 * for exercise rows, by the kind of item.
 */
public final class WorkoutListAdapter extends ItemsAdapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EXERCISE = 1;

    public final String headerText;

    public final List items;

    public final RegionalConfigurationDataSettings settings;

    /**
     * Handed to every ExerciseViewHolder as its third constructor argument.
     */
    public final int viewMode;

    public final Function0 onBack;

    public final List visibleItems;

    public WorkoutListAdapter(String str, List list, RegionalConfigurationDataSettings regionalConfigurationDataSettings, int i, Function0 function0) {
        this.headerText = str;
        this.items = list;
        this.settings = regionalConfigurationDataSettings;
        this.viewMode = i;
        this.onBack = function0;
        this.visibleItems = list;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty items list still yields a count of 1 with only
        // the header shown.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // For example, with three items, position 0 gives TYPE_HEADER and positions 1 to 3 give
        // TYPE_EXERCISE.
        return i == 0 ? TYPE_HEADER : TYPE_EXERCISE;
    }

    @Override
    public void onBindViewHolder(DietIntakeBinding dietIntakeBinding, int i) {
        if (dietIntakeBinding instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) dietIntakeBinding;
            ComposeView composeView = headerViewHolder.binding.composeView;
            // setContent replaces whatever a recycled header row showed before, so rebinding does
            // not stack content.
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(158713245, true, new ScreenContentLambda(8, headerViewHolder)));
        } else if (dietIntakeBinding instanceof ExerciseViewHolder) {
            ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) dietIntakeBinding;
            // Shifts past the header: adapter position 3 reads items index 2, and position 0 never
            // reaches here because it is a header holder.
            WorkoutItem item = (WorkoutItem) this.items.get(i - 1);
            ComposeView composeView = exerciseViewHolder.binding.composeView;
            // each item kind gets its own content variant and composition key
            if (item instanceof WorkoutBlockItem) {
                composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-425712591, true, new WorkoutItemContent(item, exerciseViewHolder, 0)));
            } else if (item instanceof WorkoutExerciseItem) {
                composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-812903384, true, new WorkoutItemContent(item, exerciseViewHolder, 1)));
            } else if (item instanceof WorkoutSuperSerieItem) {
                composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(152659433, true, new WorkoutItemContent(item, exerciseViewHolder, 3)));
            }
        }
    }

    @Override
    public DietIntakeBinding onCreateViewHolder(RecyclerView recyclerView, int i) {
        DietIntakeBinding headerViewHolder;
        // The inflater comes from the RecyclerView's context, so rows take its theme.
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());

        if (i == TYPE_HEADER) {
            // The RecyclerView is passed only for layout params; attachToRoot false leaves
            // attaching the row to the RecyclerView itself.
            View root = from.inflate(2131558710, recyclerView, false);
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(root, 2131362700);
            // A layout without the ComposeView fails at once, with the resource name of the
            // missing id in the message.
            if (composeView == null) {
                String resourceName = root.getResources().getResourceName(2131362700);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The layout root must be a LinearLayout, or this cast throws.
            WorkoutItemBinding binding = new WorkoutItemBinding((LinearLayout) root, composeView, 0);
            headerViewHolder = new HeaderViewHolder(binding, this.headerText, this.onBack);
        } else {
            View root = from.inflate(2131558773, recyclerView, false);
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(root, 2131362693);
            if (composeView == null) {
                String resourceName = root.getResources().getResourceName(2131362693);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            WorkoutItemBinding binding = new WorkoutItemBinding((LinearLayout) root, composeView, 1);
            // viewMode lands in the holder's position field and is returned by its getColor.
            headerViewHolder = new ExerciseViewHolder(binding, this.settings, this.viewMode);
        }

        return headerViewHolder;
    }
}
