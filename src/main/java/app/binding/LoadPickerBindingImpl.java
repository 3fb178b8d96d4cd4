/*
 * Finds the list, confirm and cancel views by id and hands them to LoadPickerBinding. It then
 * marks everything dirty so the first binding pass paints the confirm button. executeBindings
 * swaps the flags for zero under the object's lock before acting. Setting color alone has no
 * effect until invalidateAll runs again.
 */
package app.binding;

import android.view.View;

import com.zalnerix.training.R;

/**
 * The load picker's binding with its one variable, the colour of the confirm button; bit 1 of the
 * dirty flags is that colour.
 */
public final class LoadPickerBindingImpl extends LoadPickerBinding {
    public int color;

    public long dirtyFlags;

    public LoadPickerBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.loadPickerList), root.findViewById(R.id.loadPickerConfirm), root.findViewById(R.id.loadPickerCancel));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: flags of 1 apply color to the confirm text, while flags of 0 leave its current
        // colour as it is.
        if ((flags & 1L) != 0L) {
            confirmButton.setTextColor(color);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing replaces any other bits, which is harmless because
            // only bit 1 is ever read.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
