/*
 * Compound view that inflates a row holding an icon and a label, configures both from XML
 * attributes and adds the row to this FrameLayout. The constructor builds the binding, applies the
 * attributes, adds the inflated root as a child and recycles the attribute array.
 * getButtonSettingsBinding returns that binding.
 */
package com.zalnerix.settings.component;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ButtonSettingsBinding;

import styleable.StyleableAttrs;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonSettings extends FrameLayout {
    public final ButtonSettingsBinding binding;

    public ButtonSettings(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.buttonSettings);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // attachToRoot is false so the inflated root can first be checked and wrapped in the
        // binding, and is then added once through addView below.
        View view = LayoutInflater.from(context).inflate(2131558683, this, false);
        // missingId follows the view being looked up, so the exception at the end names the icon
        // if it is absent, or the label if only the label is absent.
        int missingId = 2131362803;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362803);
        if (icon != null) {
            missingId = 2131363735;
            TextView label = (TextView) ViewBindings.findChildViewById(view, 2131363735);
            if (label != null) {
                this.binding = new ButtonSettingsBinding((ConstraintLayout) view, icon, label);
                // Attribute 1 holds the label text, attribute 0 hides the icon.
                String string = obtainStyledAttributes.getString(1);
                if (string != null) {
                    getButtonSettingsBinding().label.setText(string);
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the icon shows unless attribute 0 is
                // set to true; the default false keeps it visible.
                getButtonSettingsBinding().icon.setVisibility(obtainStyledAttributes.getBoolean(0, false) ? 8 : 0);
                addView(getButtonSettingsBinding().root);
                obtainStyledAttributes.recycle();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * checkNotNull throws if binding is null; the constructor assigns it before its only
     * successful return, so a constructed instance always has it.
     */
    public final ButtonSettingsBinding getButtonSettingsBinding() {
        ButtonSettingsBinding buttonSettingsBinding = this.binding;
        Intrinsics.checkNotNull(buttonSettingsBinding);
        return buttonSettingsBinding;
    }
}
