/*
 * Turns a layout id of the training module into its binding and two layout tags back into ids; the
 * array lookup and BR names give null. Ten layouts are mapped, each built with the component and
 * view, with the view alone, or, for the fab layout, with two child views found by id.
 */
package com.zalnerix.training;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ExerciseItemBinding;
import app.binding.FabLayoutBinding;
import app.binding.ListBindingImpl;
import app.binding.LoadPickerBindingImpl;
import app.binding.OptionButtonBinding;
import app.binding.ProgramBindingImpl;
import app.binding.SelectorButtonsFormBinding;
import app.bindings.ObsaLinHeaderBinding;
import app.binding.ProgressTextBindingImpl;
import binding.ElementItemBinding;

/**
 * Data binding mapper of the training module: the layouts it builds data bindings for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.snackbar_training_progress) return new ProgressTextBindingImpl(component, view);
        if (layoutId == R.layout.binding_base_7f0d0056) {
            // The root view is cast to ConstraintLayout, so this layout's root must be one; a
            // child id that is not found is passed as null.
            return new FabLayoutBinding(component, view, view.findViewById(R.id.fab_layout_binding_7f0a0111), (ConstraintLayout) view, view.findViewById(R.id.fab_layout_binding_7f0a068a));
        }
        if (layoutId == R.layout.exercise_item_7f0d0174) return new ExerciseItemBinding(component, view);
        // Binding names do not follow layout names: selector_buttons builds
        // SelectorButtonsFormBinding, and selector_buttons_form_binding builds
        // OptionButtonBinding.
        if (layoutId == R.layout.selector_buttons_7f0d0057) return new SelectorButtonsFormBinding(view);
        if (layoutId == R.layout.selector_buttons_form_binding_7f0d014a) return new OptionButtonBinding(view);
        if (layoutId == R.layout.element_item_7f0d0113) return new ElementItemBinding(view);
        if (layoutId == R.layout.fragment_routine_program) return new ProgramBindingImpl(view);
        if (layoutId == R.layout.fragment_routine) return new ListBindingImpl(view);
        if (layoutId == R.layout.layout_self_training_cabecera) return new ObsaLinHeaderBinding(component, view);
        if (layoutId == R.layout.load_picker_7f0d0096) return new LoadPickerBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags must match exactly, including the _0 suffix; for example,
        // "layout/fragment_routine_0" gives 0 even though that layout gets a binding above.
        if ("layout/snackbar_training_progress_0".equals(tag)) return R.layout.snackbar_training_progress;
        return "layout/layout_self_training_cabecera_0".equals(tag) ? R.layout.layout_self_training_cabecera : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
