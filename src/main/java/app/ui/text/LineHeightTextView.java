/*
 * Text view that takes its line height from style attributes unless a boolean theme attribute
 * turns that off. The constructor falls back to the text appearance named in the view's attributes
 * when they give no line height. setTextAppearance re-reads line height each time a new appearance
 * is applied. Both read values through readLineHeight, which returns the first non-negative result
 * among the given indices.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.res.StyleableAttrs;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class LineHeightTextView extends AppCompatTextView {
  public LineHeightTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    // getContext() below returns this overlay-wrapped context, so the theme lookups see the
    // overlay.
    super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
    // Load attributes
    Context themedContext = getContext();
    int baseLineHeight = -1;

    TypedValue value = MaterialAttributes.resolve(themedContext, 2130969672);

    // A boolean theme attribute set to false turns the line height lookup off
    if (value != null
        && value.type == TypedValue.TYPE_INT_BOOLEAN
        && value.data == 0) {
      return;
    }

    Resources.Theme theme = themedContext.getTheme();
    TypedArray array = theme.obtainStyledAttributes(
        attrs, StyleableAttrs.lineHeightTextView, android.R.attr.textViewStyle, 0);
    baseLineHeight = readLineHeight(themedContext, array, 1, 2);
    array.recycle();

    // -1 means the view's own attributes gave no line height, so the resource id at index 0 is
    // read as a text appearance and its value is applied when it is zero or more.
    if (baseLineHeight == -1) {
      // Fall back to the line height of the view's text appearance
      TypedArray a = theme.obtainStyledAttributes(
          attrs, StyleableAttrs.lineHeightTextView, android.R.attr.textViewStyle, 0);
      int textAppearanceId = a.getResourceId(
          0, -1);
      a.recycle();

      // We won't panic if no text appearance is set.
      if (textAppearanceId != -1) {
        TypedArray tAa = theme.obtainStyledAttributes(
            textAppearanceId, StyleableAttrs.lineHeightTextAppearance);
        baseLineHeight = readLineHeight(getContext(), tAa, 1, 2);
        tAa.recycle();
        if (baseLineHeight >= 0) {
          setLineHeight(baseLineHeight);
        }
      }
    }

  }

  /**
   * Walks the indices in order and stops at the first non-negative pixel size. Example: indices 1
   * and 2, where index 1 holds 20px, return 20 without reading index 2; if index 1 is absent,
   * index 2 decides, and -1 comes back when neither has a value.
   */
  public static int readLineHeight(
      Context context, TypedArray array, int... indices) {
    int lineHeight = -1;
    for (int id : indices) {
      if (lineHeight >= 0) {
        break;
      }
      TypedValue value = new TypedValue();
      // A theme-attribute reference is resolved against the context's theme before its dimension
      // is read, and plain values are read directly.
      if (array.getValue(id, value)
          && value.type == TypedValue.TYPE_ATTRIBUTE) {
        // Resolve the attribute
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { value.data });
        lineHeight = a.getDimensionPixelSize(0, -1);
        a.recycle();
      } else {
        lineHeight = array.getDimensionPixelSize(id, -1);
      }
    }
    return lineHeight;
  }

  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);

    // Same switch as in the constructor: a false boolean skips the line-height update but keeps
    // the appearance that super applied.
    TypedValue value = MaterialAttributes.resolve(context, 2130969672);

    if (value != null
        && value.type == TypedValue.TYPE_INT_BOOLEAN
        && value.data == 0) {
      return;
    }

    TypedArray a = context.getTheme().obtainStyledAttributes(resId, StyleableAttrs.lineHeightTextAppearance);
    int lineHeight = readLineHeight(getContext(), a, 1, 2);
    a.recycle();
    if (lineHeight >= 0) {
      setLineHeight(lineHeight);
    }
  }

}
