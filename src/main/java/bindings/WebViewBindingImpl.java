/*
 * Applies customColor to the toolbar's background through the data binding rebind cycle. Setters
 * mark dirty bits under the object's lock and request a rebind, and executeBindings takes and
 * clears those bits before drawing.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.zalnerix.common.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binds customColor to the toolbar's background; bit 0x1 is the colour, bit 0x2 a full rebind.
 */
public final class WebViewBindingImpl extends WebViewBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, so the
     * first pass paints the colour.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.pbSync, 2);
        viewIdMap.put(R.id.webView, 3);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array at viewIdMap's indices, which the private
        // constructor casts back to the toolbar, progress bar and web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ProgressBar) views[2], (ToolbarComponent) views[1], (WebView) views[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCustomColor(int customColor) {
        this.customColor = customColor;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 0x3 covers both bits: flags of 0x1 from setCustomColor or 0x2 from invalidateAll
        // each lead to the toolbar being recoloured.
        if ((flags & 0x3L) != 0L) {
            toolbar.setBackgroundColor(customColor);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
