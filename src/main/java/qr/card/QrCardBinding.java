/*
 * Binds a card layout whose card background and label text colors come from the inherited
 * cardColor and textColor fields, tracked by a long set of dirty flags guarded by the instance
 * lock. The constructor resolves the views, clears their tags and calls invalidateAll, which marks
 * everything dirty and asks for a rebind. executeBindings then takes the flags and applies only
 * the colors they cover.
 */
package qr.card;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import app.R;

public final class QrCardBinding extends QrCardBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only card_image gets an id entry, and it maps to slot 3 of the array that mapBindings
        // fills.
        viewsWithIds.put(R.id.card_image, 3);
    }

    public QrCardBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewsWithIds));
    }

    private QrCardBinding(View view, Object[] mapBindings) {
        super(null, view, (MaterialCardView) mapBindings[1], (AppCompatImageView) mapBindings[3], (TextView) mapBindings[2]);
        card.setTag(null);
        ((FrameLayout) mapBindings[0]).setTag(null);
        label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Flag 4 requests a full rebind; flags 1 and 2 mark the card color and the text color.
    public final void executeBindings() {
        long flags;
        // Reading and zeroing the flags under the lock means a mark set during binding is kept for
        // the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        int cardColor = this.cardColor;
        int textColor = this.textColor;
        // Mask 6 is bits 2 and 4, and mask 5 is bits 1 and 4. After invalidateAll sets 4, both
        // setters run, while a flag of 1 alone sets only the card color.
        long textColorFlags = 6 & flags;
        if ((flags & 5) != 0) {
            card.setCardBackgroundColor(cardColor);
        }
        if (textColorFlags != 0) {
            label.setTextColor(textColor);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }
}
