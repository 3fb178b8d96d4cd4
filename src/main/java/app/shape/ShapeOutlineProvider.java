package app.shape;

import shape.MaterialShapeDrawable;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Outline provider for a {@link ShapeableImageView}.
 * <p>
 * The outline is taken from a shape drawable built from the view's shape appearance and
 * sized to the view's content rectangle.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Without a shape appearance there is nothing to outline, so the outline is left as the
        // framework passed it in.
        if (shapeView.shapeAppearanceModel == null) {
            return;
        }

        // The drawable is built once and cached on the view, so a later change to the shape
        // appearance model does not show up here while the cached one is kept.
        if (shapeView.outlineDrawable == null) {
            shapeView.outlineDrawable = new MaterialShapeDrawable(shapeView.shapeAppearanceModel);
        }

        // The content rectangle is a float rect; rounding into the reused Rect avoids allocating
        // during outline updates.
        shapeView.contentRect.round(bounds);
        shapeView.outlineDrawable.setBounds(bounds);
        shapeView.outlineDrawable.getOutline(outline);
    }
}
