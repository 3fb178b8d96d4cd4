/*
 * Header view that inflates HeaderAssistantBinding, configures it from the headerAssistant styled
 * attributes, and then adds the binding root as its child. The attributes choose the left and
 * right icon drawables, whether the active indicator shows, and whether the wallet button shows
 * and is tinted. The profile picture is loaded once, in the constructor, from
 * AppComposables.getProfileImage. The public setters only attach click listeners to the left icon,
 * the right icon and the wallet button.
 */
package com.zalnerix.commonfunctions.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import appcommon.AppComposables;

import colors.ColorResourcesKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnerix.commonfunctions.R;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

import layouts.HeaderAssistantBinding;

import styleables.Styleables;


@SuppressLint({"UseCompatLoadingForDrawables", "CustomViewStyleable"})
public final class HeaderAssistant extends FrameLayout {
    // Assigned in the constructor and never changed; getHeaderAssistantBinding adds a non-null
    // check on each read.
    public final HeaderAssistantBinding binding;

    public HeaderAssistant(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        ColorResourcesKt.getColor(context, 2131099764);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.headerAssistant);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        // attachToParent is false, so every child can be set up before addView at the end adds the
        // root.
        HeaderAssistantBinding headerAssistantBinding = HeaderAssistantBinding.inflate(LayoutInflater.from(context), this, false);
        this.binding = headerAssistantBinding;
        // -1 marks an absent attribute, in which case the layout's own drawable is kept. Index 1
        // is the left icon and index 2 the right icon.
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(1, -1);
        if (resourceId != -1) {
            headerAssistantBinding.leftIcon.setImageDrawable(context.getResources().getDrawable(resourceId, null));
        }
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(2, -1);
        if (resourceId2 != -1) {
            getHeaderAssistantBinding().rightIcon.setImageDrawable(context.getResources().getDrawable(resourceId2, null));
        }
        // Index 0 drives both the active icon and the indicator. true sets ic_active_ball and
        // makes the indicator VISIBLE; false makes it GONE (8).
        boolean showIndicator = typedArrayObtainStyledAttributes.getBoolean(0, false);
        if (typedArrayObtainStyledAttributes.getBoolean(0, false)) {
            getHeaderAssistantBinding().activeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_active_ball, null));
        }
        getHeaderAssistantBinding().activeIndicator.setVisibility(showIndicator ? 0 : 8);
        boolean showWallet = typedArrayObtainStyledAttributes.getBoolean(4, false);
        boolean tintWallet = typedArrayObtainStyledAttributes.getBoolean(3, false);
        // The wallet button needs both attribute 4 and AppComposables.isWalletEnabled; otherwise
        // its visibility stays as the layout defines it. Attribute 3 (tint) only matters when the
        // button is shown.
        if (showWallet && AppComposables.isWalletEnabled(context)) {
            getHeaderAssistantBinding().walletButton.setVisibility(0);
            if (tintWallet) {
                DrawableCompat.setTint(getHeaderAssistantBinding().walletIcon.getDrawable(), ColorResourcesKt.getColor(context, 2131099764));
            }
        }
        setProfileImage(AppComposables.getProfileImage(context));
        addView(getHeaderAssistantBinding().root);
        // Recycled last, because every attribute read above needs the array.
        typedArrayObtainStyledAttributes.recycle();
    }

    private final HeaderAssistantBinding getHeaderAssistantBinding() {
        HeaderAssistantBinding headerAssistantBinding = this.binding;
        Intrinsics.checkNotNull(headerAssistantBinding);
        return headerAssistantBinding;
    }

    // Glide ties the request to this view's lifecycle and draws the result into profileImage.
    private final void setProfileImage(String str) {
        // The circle-crop options are built once, locked and shared.
        Glide.with(this).load(str).apply(RequestOptions.circleCropTransform()).into(getHeaderAssistantBinding().profileImage);
    }

    public final void setCustomColor(int i) {
    }

    public final void setOnClickLeftListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        getHeaderAssistantBinding().leftIcon.setOnClickListener(onClickListener);
    }

    public final void setOnClickRightListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        getHeaderAssistantBinding().rightIcon.setOnClickListener(onClickListener);
    }

    public final void setOnClickWalletListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        getHeaderAssistantBinding().walletButton.setOnClickListener(onClickListener);
    }
}
