package com.zalnerix.commonfunctions.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import buttons.ButtonState;

import colors.ColorResourcesKt;

import colorvalues.Brushes;

import com.zalnerix.commonfunctions.R;

import composable.ComposableLambda;

import app.common.ExerciseObjectiveTypes;

import exercisetypes.ExerciseTypeKey;

import functions.Function0;

import intrinsics.Intrinsics;

import app.ui.lambdas2.SwitchLambda;

import state.MutableValue;
import compose.runtime.StateFactory;

import styleables.Styleables;

/**
 * A Compose-rendered selector button whose colour, loading flag and selection state are observable
 * values, so changes recompose the button.
 */
public final class SelectorButtonCustom extends FrameLayout {
    public Function0 clickListener;
    public final MutableValue customColor;
    public final String buttonText;
    public final MutableValue loading;
    public final MutableValue stateButton;

    public SelectorButtonCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        String string;
        Intrinsics.X(context, "context");
        Intrinsics.X(attributeSet, "attributeSet");
        // The Android colour int is converted to a Compose colour long before it is wrapped in
        // state.
        long initialColor = androidx.compose.ui.graphics.a_2.c(ColorResourcesKt.getColor(context, 2131099764));
        StateFactory policy = StateFactory.DEFAULT;
        this.customColor = com.bumptech.glide.d_2.b0(new Brushes(initialColor), policy);
        ComposeView composeView = new ComposeView(context, null, 6);
        this.loading = com.bumptech.glide.d_2.b0(Boolean.FALSE, policy);
        this.stateButton = com.bumptech.glide.d_2.b0(ButtonState.UNSELECTED, policy);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.selectorButtonCustom);
        Intrinsics.W(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        ExerciseTypeKey typeKey = ExerciseObjectiveTypes.defaultKey;
        // Attribute 0 picks the label: 5 (the default) is repetitions, 7 is km, 6 is meters, 0 is
        // calories. Any other value gives an empty label.
        int integer = typedArrayObtainStyledAttributes.getInteger(0, 5);
        if (integer == 5) {
            string = context.getString(R.string.repetition);
            Intrinsics.U(string);
        } else if (integer == 7) {
            string = context.getString(R.string.km);
            Intrinsics.U(string);
        } else if (integer == 6) {
            string = context.getString(R.string.meters);
            Intrinsics.U(string);
        } else if (integer != 0) {
            string = "";
        } else {
            string = context.getString(R.string.calories);
            Intrinsics.U(string);
        }
        this.buttonText = string;
        SwitchLambda switchLambda = new SwitchLambda(18, this);
        // The content lambda reads the state values above, so these must be created before
        // setContent is called.
        composeView.setContent(new ComposableLambda(switchLambda, true, 2013545643));
        addView(composeView);
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Static accessors let the composable content read the private state getters.
     */
    public static final long customColorOf(SelectorButtonCustom selectorButtonCustom) {
        return selectorButtonCustom.getCustomColor();
    }

    public static final ButtonState stateButtonOf(SelectorButtonCustom selectorButtonCustom) {
        return selectorButtonCustom.getStateButton();
    }

    private final long getCustomColor() {
        return ((Brushes) this.customColor.getValue()).value;
    }

    private final ButtonState getStateButton() {
        return (ButtonState) this.stateButton.getValue();
    }

    private final void setCustomColor(long color) {
        this.customColor.setValue(new Brushes(color));
    }

    private final void setLoading(boolean z) {
        this.loading.setValue(Boolean.valueOf(z));
    }

    private final void setStateButton(ButtonState buttonState) {
        this.stateButton.setValue(buttonState);
    }

    public final void disable() {
        setStateButton(ButtonState.DISABLE);
    }

    public final void setClickListener(Function0 function0) {
        Intrinsics.X(function0, "listener");
        this.clickListener = function0;
    }

    public final void setCustomColor(int i) {
        setCustomColor(androidx.compose.ui.graphics.a_2.c(i));
    }

    public final void startLoading() {
        setLoading(true);
    }

    public final void stopLoading() {
        setLoading(false);
    }

    public final void deselect() {
        setStateButton(ButtonState.UNSELECTED);
    }

    /**
     * The colour is set before the state, so the selected button is drawn with the new colour.
     */
    public final void selectWithColor(int i) {
        setCustomColor(androidx.compose.ui.graphics.a_2.c(i));
        setStateButton(ButtonState.SELECTED);
    }
}
