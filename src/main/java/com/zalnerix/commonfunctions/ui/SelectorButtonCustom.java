/*
 * Selector button drawn by a ComposeView inside a FrameLayout. Its colour, loading flag and
 * selection state are Compose MutableState values, so the public methods only write state, and the
 * composable content, built from a SwitchLambda over this view, recomposes from it. The label is
 * fixed in the constructor from a unit attribute. customColorOf and stateButtonOf expose the
 * private getters to code outside the class.
 */
package com.zalnerix.commonfunctions.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;

import buttons.ButtonState;

import com.zalnerix.commonfunctions.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ui.lambdas2.SwitchLambda;



public final class SelectorButtonCustom extends FrameLayout {
    /**
     * Null until setClickListener is called; nothing in this class calls it.
     */
    public Function0 clickListener;
    public final MutableState customColor;
    public final String buttonText;
    public final MutableState loading;
    public final MutableState stateButton;

    public SelectorButtonCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        long initialColor = ColorKt.Color(ContextCompat.getColor(context, 2131099764));
        // Structural equality means that writing a value equal to the current one does not trigger
        // recomposition.
        androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.customColor = SnapshotStateKt.mutableStateOf(initialColor, policy);
        ComposeView composeView = new ComposeView(context);
        this.loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        // The button starts UNSELECTED and not loading, with the colour resource as its first
        // colour.
        this.stateButton = SnapshotStateKt.mutableStateOf(ButtonState.UNSELECTED, policy);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SelectorButtonCustom);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        // Attribute index 0 chooses the unit label, with 5 as the default. 5 gives repetition, 7
        // km, 6 meters and 0 calories; any other value gives an empty label. For example, 6 yields
        // R.string.meters.
        int integer = typedArrayObtainStyledAttributes.getInteger(0, 5);
        if (integer == 5) {
            string = context.getString(R.string.repetition);
            Intrinsics.checkNotNull(string);
        } else if (integer == 7) {
            string = context.getString(R.string.km);
            Intrinsics.checkNotNull(string);
        } else if (integer == 6) {
            string = context.getString(R.string.meters);
            Intrinsics.checkNotNull(string);
        } else if (integer != 0) {
            string = "";
        } else {
            string = context.getString(R.string.calories);
            Intrinsics.checkNotNull(string);
        }
        this.buttonText = string;
        SwitchLambda switchLambda = new SwitchLambda(18, this);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(2013545643, true, switchLambda));
        addView(composeView);
        typedArrayObtainStyledAttributes.recycle();
    }

    public static final long customColorOf(SelectorButtonCustom selectorButtonCustom) {
        return selectorButtonCustom.getCustomColor();
    }

    public static final ButtonState stateButtonOf(SelectorButtonCustom selectorButtonCustom) {
        return selectorButtonCustom.getStateButton();
    }

    /**
     * The Compose colour is stored as a packed long, and this reads it back through a Long cast.
     */
    private final long getCustomColor() {
        return (Long) this.customColor.getValue();
    }

    private final ButtonState getStateButton() {
        return (ButtonState) this.stateButton.getValue();
    }

    private final void setCustomColor(long color) {
        this.customColor.setValue(color);
    }

    private final void setLoading(boolean z) {
        this.loading.setValue(Boolean.valueOf(z));
    }

    private final void setStateButton(ButtonState buttonState) {
        this.stateButton.setValue(buttonState);
    }

    /**
     * The shown code leaves DISABLE only through deselect or selectWithColor, the other two state
     * setters.
     */
    public final void disable() {
        setStateButton(ButtonState.DISABLE);
    }

    public final void setClickListener(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "listener");
        this.clickListener = function0;
    }

    /**
     * Converts an ARGB int to a Compose colour without changing the selection state.
     */
    public final void setCustomColor(int i) {
        setCustomColor(ColorKt.Color(i));
    }

    public final void startLoading() {
        setLoading(true);
    }

    public final void stopLoading() {
        setLoading(false);
    }

    /**
     * The colour from the last selectWithColor or setCustomColor call is kept.
     */
    public final void deselect() {
        setStateButton(ButtonState.UNSELECTED);
    }

    /**
     * Writes the colour first and then marks the button SELECTED. For example,
     * selectWithColor(0xFFFF0000) stores opaque red and the SELECTED state.
     */
    public final void selectWithColor(int i) {
        setCustomColor(ColorKt.Color(i));
        setStateButton(ButtonState.SELECTED);
    }
}
