/*
 * Holds one intake row's binding and the two action colors, and builds that row's expanded detail
 * block on demand. bindDetails empties the given LinearLayout and appends its views in a fixed
 * order. First come a divider plus a value row each for proteins, hydrates and fats, then a
 * divider plus the note layout. Last, only for an editable intake that is not yet validated, it
 * adds a divider plus a validation card colored with primaryColor and tintColor. addDivider
 * supplies each separator at a fixed height read from resources.
 */
package app.ui.actions;

import dietbinding.ItemDietIntakeBinding;
import qr.card.QrCardBinding;
import dietbinding.QrCardBindingImpl;

import R1.v0_2;

import Yf.v_2;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.entities.api.diet.Intake;

import itembinding.ExerciseLoadItemBinding;

/**
 * View holder to show user [intake], allowing user to review intake details or sync it.
 *
 * @param binding item layout.
 */
public final class IntakeViewHolder extends v0_2 {

    /**
     * The root view binding.d goes to the superclass, and its context feeds the inflaters used
     * below.
     */
    public final ItemDietIntakeBinding binding;

    public final int primaryColor;

    public final int tintColor;

    public IntakeViewHolder(ItemDietIntakeBinding binding, int primaryColor, int tintColor) {
        super(binding.d);
        this.binding = binding;
        this.primaryColor = primaryColor;
        this.tintColor = tintColor;
    }

    /**
     * Bind [intake] details.
     *
     * @param parent where diet details will be shown.
     * @param intake to show.
     * @param editable whether users can validate items or not.
     * @param listener to handle sync action.
     */
    public final void bindDetails(LinearLayout parent, Intake intake, boolean editable, IntakeListener listener, int position) {
        // remove all previous views.
        parent.removeAllViews();

        // inflater for the dividers.
        LayoutInflater inflater = LayoutInflater.from(this.a.getContext());

        // protein
        addDivider(inflater, parent);

        // The block ends with four dividers and four content views, 8 children in all, or 10 when
        // the validation card is added.
        ExerciseLoadItemBinding lyItemContentToogle = ExerciseLoadItemBinding.inflate(LayoutInflater.from(binding.d.getContext()));

        // Any fraction is dropped toward zero by the cast, so 12.7 shows as 12; hydrates and fats
        // below are cut the same way.
        int protein = (int) intake.getProteins();
        String proteinText = this.a.getContext()
            .getString(2131952828, Integer.valueOf(protein));
        lyItemContentToogle.valueText.setText(proteinText);
        parent.addView(lyItemContentToogle.rootView);

        // hydrates.
        addDivider(inflater, parent);

        ExerciseLoadItemBinding lyItemContentToogle2 = ExerciseLoadItemBinding
            .inflate(LayoutInflater.from(binding.d.getContext()));

        int hydratos = (int) intake.getHydratos();
        String hydratesText = this.a.getContext()
            .getString(2131952826, Integer.valueOf(hydratos));
        lyItemContentToogle2.valueText.setText(hydratesText);

        parent.addView(lyItemContentToogle2.rootView);

        // fats
        addDivider(inflater, parent);

        ExerciseLoadItemBinding lyItemContentToogle3 = ExerciseLoadItemBinding.inflate(LayoutInflater.from(binding.d.getContext()));

        int fats = (int) intake.getFats();
        String fatsText = this.a.getContext()
            .getString(2131952827, Integer.valueOf(fats));
        lyItemContentToogle3.valueText.setText(fatsText);

        parent.addView(lyItemContentToogle3.rootView);

        // notes.
        addDivider(inflater, parent);
        // The note layout is inflated with no parent, so its root's own layout attributes are not
        // applied when it is added below.
        View vyDietMenuNote = LayoutInflater.from(binding.d.getContext())
            .inflate(2131558723, null, false);

        // Both child views are looked up by id. If either is missing, the bind stops with a
        // NullPointerException that names the resource, instead of failing later on a null view.
        TextView textView = (TextView) v_2.s0(2131363559, vyDietMenuNote);
        if (textView == null) {
            int resource = 2131363559;
            String message = "Missing required view with ID: ";
            String string = vyDietMenuNote.getResources().getResourceName(resource);

            message = message.concat(string);
            throw new NullPointerException(message);
        }
        // the note layout also requires its second child view.
        if ((TextView) v_2.s0(2131363560, vyDietMenuNote) == null) {
            int resource = 2131363560;
            String message = "Missing required view with ID: ";
            String string = vyDietMenuNote.getResources().getResourceName(resource);

            message = message.concat(string);
            throw new NullPointerException(message);
        }
        // The root is cast to ConstraintLayout; the second child view is only checked here and is
        // never written to.
        ConstraintLayout noteLayout = (ConstraintLayout) vyDietMenuNote;
        TextView tvDietNoteContent = textView;

        tvDietNoteContent.setText(intake.getMaking());

        parent.addView(noteLayout);

        // validation.
        if (!intake.isValidated() && editable) {
            addDivider(inflater, parent);

            LayoutInflater inflater2 = LayoutInflater.from(binding.d.getContext());
            QrCardBinding qrCardBinding =
                (QrCardBinding) androidx.databinding.e_2.j1(inflater2, 2131558722, null, false, null);

            // store both colors in the binding, requesting a rebind after each one.
            QrCardBindingImpl bindingImpl = (QrCardBindingImpl) qrCardBinding;
            // Each color has its own dirty bit, 1 for primaryColor and 2 for tintColor, and both
            // are marked before the card is attached.
            bindingImpl.primaryColor = primaryColor;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.L0();
            bindingImpl.n1();
            bindingImpl.tintColor = tintColor;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.L0();
            bindingImpl.n1();

            // bind
            qrCardBinding.validateButton.setOnClickListener(
                new ItemClickListener(position, 0, listener)
            );

            // The icon tint is also set directly on the view from tintColor, apart from what the
            // binding holds.
            qrCardBinding.validateIcon.setImageTintList(
                ColorStateList.valueOf(tintColor)
            );

            parent.addView(qrCardBinding.d);
        }
    }

    /**
     * Adds one full-width separator whose height comes from a dimension resource, truncated to
     * whole pixels.
     */
    public final void addDivider(final LayoutInflater inflater, final LinearLayout parent) {
        final int height = (int) this.a.getContext().getResources().getDimension(2131165352);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, height
        );
        // Passing parent with attachToRoot false lets inflation resolve layout params against it
        // without adding the view; the explicit params passed to addView then replace them.
        final View divider = inflater.inflate(2131558756, parent, false);
        parent.addView(divider, layoutParams);
    }
}
