/*
 * Base binding for a questionnaire screen that holds its next and submit buttons, a container and
 * the nested FragmentTabsBinding of an included layout, plus color and count inputs for the submit
 * button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;

public abstract class FragmentQuestionnaireBinding extends ViewDataBinding {

    public static final int layoutVersion;

    public final Button nextButton;

    public final CustomButton submitButton;

    public final FragmentTabsBinding includedContent;

    public final LinearLayout container;

    public int color;

    public int count;

    static {
        layoutVersion = 0;
    }

    public FragmentQuestionnaireBinding(Object obj, View view, Button button,
        CustomButton customButton, FragmentTabsBinding fragmentTabsBinding, LinearLayout linearLayout) {
        // The one reserves a single local field slot in ViewDataBinding.
        super(obj, view, 1);
        this.nextButton = button;
        this.submitButton = customButton;
        this.includedContent = fragmentTabsBinding;
        this.container = linearLayout;
    }
}
