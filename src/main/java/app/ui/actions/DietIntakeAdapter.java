/*
 * Builds and binds list rows, one per Intake, showing its type, name, kcals, note button and
 * validated state, and expanding extra details for intakes whose id is in selectedIntakeIds. g
 * inflates a row binding, sets primaryColor on it and wraps it in an IntakeViewHolder together
 * with both colors. f then fills that holder for a position and hands the expanded content to
 * IntakeViewHolder.bindDetails. The adapter shares its intakes and selectedIntakeIds lists with
 * the caller. Every click handler it attaches captures the row position at bind time, along with
 * the listener or the adapter itself.
 */
package app.ui.actions;

import app.training.views.ItemActionListener;

import R1.V_2;
import R1.v0_2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.diet.DietIntakeType;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.diet.ui.fragments.DietFragment;

import dietbinding.ItemDietIntakeBinding;
import dietbinding.ItemDietIntakeBindingImpl;

import java.util.ArrayList;

import toggles.CompactSwitchListener;

/**
 * Recycler view adapter to show a list of intakes.
 *
 * @param intakeList values to be shown.
 * @param editable whether user items can be validated or not.
 * @param listener to callback user actions.
 */
public final class DietIntakeAdapter extends V_2 {

    /**
     * Both lists are kept by reference, not copied, so changes the caller makes to intakeList or
     * to the expanded-id list show up on the next bind; the fragment is stored in a field typed
     * IntakeListener.
     */
    public DietIntakeAdapter(
        final ArrayList<Intake> intakeList,
        final boolean editable,
        final DietFragment listener,
        final ArrayList<Integer> _idIntakesSelected,
        final int primaryColor,
        final int tintColor
    ) {
        super();
        this.intakes = intakeList;
        this.editable = editable;
        this.listener = listener;
        this.selectedIntakeIds = _idIntakesSelected;
        this.primaryColor = primaryColor;
        this.tintColor = tintColor;
    }

    /**
     * Row data; the position given to f indexes straight into this list.
     */
    public final ArrayList<Intake> intakes;
    /**
     * When false, f attaches no validation listener to the switch and bindDetails adds no
     * validation card.
     */
    public final boolean editable;
    public final IntakeListener listener;

    // ids of the intakes whose details are expanded.
    public final ArrayList<Integer> selectedIntakeIds;

    // action colors
    public final int primaryColor;
    /**
     * Both colors are handed to every IntakeViewHolder for its validation card; primaryColor is
     * also set on the row binding in g.
     */
    public final int tintColor;

    @Override
    public int a() {
        return intakes.size();
    }

    @Override
    public v0_2 g(RecyclerView parent, int typeView) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDietIntakeBinding binding =
            (ItemDietIntakeBinding) androidx.databinding.e_2.j1(inflater, 2131558476, parent, false, null);

        // store the primary color in the binding and request a rebind.
        ItemDietIntakeBindingImpl bindingImpl = (ItemDietIntakeBindingImpl) binding;
        // Setting the field alone does not mark it changed; bit 1 of dirtyFlags does that, and the
        // flag is updated while holding the binding's monitor.
        bindingImpl.primaryColor = primaryColor;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.L0();
        bindingImpl.n1();

        return new IntakeViewHolder(
            binding,
            primaryColor,
            tintColor
        );
    }

    @Override
    public void f(v0_2 viewHolder, int position) {
        // g creates only IntakeViewHolder instances, and this cast relies on that.
        final IntakeViewHolder intakeViewHolder = (IntakeViewHolder) viewHolder;
        final Intake item = intakes.get(position);
        final Intake intake = item;

        ItemDietIntakeBinding binding = intakeViewHolder.binding;

        // bind intake.
        String type = DietIntakeType.Companion.getResStringWithIntakeType(
            binding.d.getContext(),
            intake.getIdIntake()
        );

        binding.type.setText(type);
        binding.name.setText(intake.getName());

        View itemView = intakeViewHolder.a;

        // The kcal count is passed as an Integer argument to a formatted string, so a value of 450
        // fills its placeholder.
        binding.kcals.setText(itemView.getContext().getString(2131952640, Integer.valueOf(intake.getKcals())));

        // bind notes.
        TextView tvDietMenuNote = binding.tvDietMenuNote;
        String observation = intake.getObservation();
        // A null or empty observation hides the note button but keeps its space; a non-empty one
        // shows and enables it.
        if (observation == null || observation.length() == 0) {
            tvDietMenuNote.setVisibility(View.INVISIBLE);
        } else {
            tvDietMenuNote.setVisibility(View.VISIBLE);
            tvDietMenuNote.setEnabled(true);
        }

        // This listener is attached whether or not the note is visible. It receives the intake,
        // the callback, this holder and the localized type text resolved above.
        tvDietMenuNote.setOnClickListener(
            new ActionClickListener(intake, listener, intakeViewHolder, type, 0)
        );

        // bind validated status.
        ProgressBar pbSync = binding.pbSync;
        // Rows are reused, so the sync spinner is hidden on every bind in case an earlier row left
        // it showing.
        pbSync.setVisibility(View.GONE);
        CustomCompactSwitch switchValid = binding.switchIntakeMenuDietValidate;
        AppCompatImageView ivValidated = binding.ivDietMenuItemIntakeStatus;

        // Clearing the listener first keeps setChecked below from reaching a listener that was
        // attached when this view showed a different row.
        switchValid.setOnCheckedChangeListener(null);
        // bind default status.
        switchValid.setChecked(intake.isValidated());
        if (intake.isValidated()) {
            // Validated rows get a status icon tinted with a color resolved from the item view's
            // context. Other rows clear the icon so that a reused view shows none.
            ivValidated.setImageResource(2131231048);
            Drawable drawable = ivValidated.getDrawable();
            j1.b_2.g(drawable, g1.d_2.a(itemView.getContext(), 2131100405));
        } else {
            ivValidated.setImageDrawable(null);
        }

        if (editable) {
            switchValid.setVisibility(View.VISIBLE);
            // The switch listener captures the spinner and this position. It is attached only
            // after setChecked, so binding the row never triggers it.
            switchValid.setOnCheckedChangeListener(
                new CompactSwitchListener(pbSync, listener, position)
            );
        }

        final View divider = binding.lyItemIntakeContent;

        // expand the content of the selected intakes.
        if (selectedIntakeIds.contains(intake.getIdIntake())) {
            // The details are rebuilt from scratch on every bind of an expanded row.
            intakeViewHolder.bindDetails(
                (LinearLayout) divider,
                intake,
                editable,
                listener,
                position
            );
            View view = binding.ivDietItemIntakeArrow;
            Animation rotation = AnimationUtils.loadAnimation(view.getContext(), 2130771985);
            // A zero duration ends the animation at once, so a rebound expanded row shows the
            // arrow in its end state instead of replaying the turn.
            rotation.setDuration(0L);
            view.startAnimation(rotation);
            divider.setVisibility(View.VISIBLE);
        } else {
            // Clearing the animation removes any rotation left on a reused view that was expanded
            // before.
            binding.ivDietItemIntakeArrow.clearAnimation();
            divider.setVisibility(View.GONE);
        }

        // handle clicks on the whole item.
        itemView.setOnClickListener(
            new ItemActionListener(
                intakeViewHolder,
                this,
                position,
                1
            )
        );
    }
}
