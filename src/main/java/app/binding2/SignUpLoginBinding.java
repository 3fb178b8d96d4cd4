package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.login.R;

/** Binding of the login and sign-up screen: the centre's logo or a placeholder, and the tabs over the form. */
public abstract class SignUpLoginBinding extends ViewDataBinding {
    public static final int initMarker = 0;
    public final ImageView logoImage;
    public final ImageView placeholderImage;
    public final TabLayout tabLayout;

    protected SignUpLoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        logoImage = root.findViewById(R.id.sign_up_logo);
        placeholderImage = root.findViewById(R.id.sign_up_placeholder);
        tabLayout = root.findViewById(R.id.sign_up_tabs);
    }
}
