package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.zalnerix.healthtest.R;

/** View binding of the health test screen: the navigation host and the test's introduction. */
public final class HealthTestBinding {
    public final View root;
    public final Intro actionBinding;

    private HealthTestBinding(View root) {
        this.root = root;
        this.actionBinding = new Intro(root.findViewById(R.id.healthTestIntro));
    }

    public View getRoot() {
        return root;
    }

    public static HealthTestBinding inflate(LayoutInflater inflater) {
        return new HealthTestBinding(inflater.inflate(R.layout.health_test, null, false));
    }

    /** The introduction shown over a test the first times it opens. */
    public static final class Intro {
        public final View root;
        public final Button closeButton;
        public final Button dontShowAgainButton;

        Intro(View root) {
            this.root = root;
            this.closeButton = root.findViewById(R.id.healthTestIntroClose);
            this.dontShowAgainButton = root.findViewById(R.id.healthTestIntroHide);
        }

        public View getRoot() {
            return root;
        }
    }
}
