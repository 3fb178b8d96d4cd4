/*
 * Holds the views of a QR card layout for data binding, with the card and text colours kept as
 * plain public fields rather than bound variables.
 */
package qr.card;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/** Base of the QR card's binding: the card, its image and label, and the colours bound to them. */
public abstract class QrCardBindingBase extends ViewDataBinding {
    public final MaterialCardView card;
    public final AppCompatImageView image;
    public final TextView label;
    public int cardColor;
    public int textColor;

    protected QrCardBindingBase(Object component, View root, MaterialCardView card, AppCompatImageView image, TextView label) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // always returning false.
        super(component, root, 0);
        this.card = card;
        this.image = image;
        this.label = label;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No binding variable is accepted here; callers set cardColor and textColor directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
