package app.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Outline provider for a {@link ShapeableImageView}.
 * <p>
 * The outline is taken from a shape drawable built from the view's shape appearance and
 * sized to the view's content rectangle.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final RectF contentRect = new RectF();
    public MaterialShapeDrawable outlineDrawable;
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Without a shape appearance there is nothing to outline, so the outline is left as the
        // framework passed it in.
        if (shapeView.getShapeAppearanceModel() == null) {
            return;
        }

        // The drawable is built once and cached here, so a later change to the shape
        // appearance model does not show up here while the cached one is kept.
        if (outlineDrawable == null) {
            outlineDrawable = new MaterialShapeDrawable(shapeView.getShapeAppearanceModel());
        }

        // The content rectangle is a float rect; rounding into the reused Rect avoids allocating
        // during outline updates.
        contentRect.set(shapeView.getPaddingLeft(), shapeView.getPaddingTop(), shapeView.getWidth() - shapeView.getPaddingRight(), shapeView.getHeight() - shapeView.getPaddingBottom());
        contentRect.round(bounds);
        outlineDrawable.setBounds(bounds);
        outlineDrawable.getOutline(outline);
    }
}
