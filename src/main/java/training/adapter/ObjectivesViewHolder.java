package training.adapter;

import R1.v0_2;

import app.bindings.ObjectiveRowBinding;

/**
 * Holds one objective group row. delegate is handed on to the nested ObjectiveTemplatesAdapter
 * when the row is bound.
 */
public final class ObjectivesViewHolder extends v0_2 {
    public final ObsaLinCallbacks delegate;

    public final ObjectiveRowBinding binding;

    public ObjectivesViewHolder(ObsaLinCallbacks delegate,
                                ObjectiveRowBinding binding) {
        super(binding.getRoot());
        this.delegate = delegate;
        this.binding = binding;
    }
}
