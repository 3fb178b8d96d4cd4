package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Dirty bits: 1 is color and 2 is the full rebind, both covered by mask 3.
 */
public final class ItemHeaderBindingImpl extends ItemHeaderBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362792, 2);
        viewIdMap.put(2131363704, 3);
    }

    public ItemHeaderBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass.
    private ItemHeaderBindingImpl(View view, Object[] bindings) {
        // The subtitle comes from slot 1, which has no viewIdMap entry. The icon and title come
        // from the map.
        super(null, view,
            (AppCompatImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The subtitle is cleared of its tag because executeBindings writes its text color.
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int color = this.color;
        if ((dirty & 3L) != 0L) {
            // Only the subtitle is recolored. The title and icon keep their own colors.
            this.subtitleText.setTextColor(color);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind reapplies the subtitle color on the next executeBindings pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Marks the color dirty; the subtitle takes it on the next executeBindings pass.
    @Override
    public final void setColor(Integer color) {
        this.color = color == null ? 0 : color;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
