/*
 * Holds the views of the change-language layout, looked up by id once in the private constructor,
 * and keeps the two colours applied to the save button. inflate is the only way to build one; it
 * inflates with no parent, so the root's layout params come from the layout alone until a
 * container adds it. setPrimaryColor tints the button's background and setSecondaryColor its text,
 * each also storing the value its getter returns, which stays 0 until that setter is called.
 */
package settingsbinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/** Binding of fragment_change_language: the list of languages, the save button and the loading view. */
public final class ChangeLanguageBinding implements ViewBinding {
    private final View root;
    public final ToolbarComponent toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final Button button;
    private int primaryColor;
    private int secondaryColor;

    private ChangeLanguageBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.change_language_toolbar);
        recyclerView = root.findViewById(R.id.change_language_list);
        progressBar = root.findViewById(R.id.change_language_loading);
        button = root.findViewById(R.id.change_language_save);
    }

    public static ChangeLanguageBinding inflate(LayoutInflater inflater) {
        return new ChangeLanguageBinding(inflater.inflate(R.layout.fragment_change_language, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The center's first colour, on the save button. */
    public int getPrimaryColor() {
        return primaryColor;
    }

    /**
     * Wrapping the colour in a single-state ColorStateList gives the same tint for pressed,
     * disabled and every other state.
     */
    public void setPrimaryColor(int color) {
        primaryColor = color;
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** The center's second colour, on the save button's text. */
    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int color) {
        secondaryColor = color;
        button.setTextColor(color);
    }
}
