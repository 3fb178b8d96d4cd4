/*
 * Inflates header_assistant and looks up its header views by id once, keeping them as fields;
 * callers build the binding through inflate and reach the inflated view through getRoot.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.R;

/**
 * View binding of header_assistant: the header's side icons, the active indicator, the wallet button and the
 * member's profile image.
 */
public final class HeaderAssistantBinding implements ViewBinding {
    public final View root;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView activeIcon;
    public final View activeIndicator;
    public final View walletButton;
    public final ImageView walletIcon;
    public final ImageView profileImage;

    /**
     * findViewById returns null for an id that is not under root, so any of these fields is null
     * when the layout lacks that view.
     */
    private HeaderAssistantBinding(View root) {
        this.root = root;
        leftIcon = root.findViewById(R.id.header_left_icon);
        rightIcon = root.findViewById(R.id.header_right_icon);
        activeIcon = root.findViewById(R.id.header_active_icon);
        activeIndicator = root.findViewById(R.id.header_active_indicator);
        walletButton = root.findViewById(R.id.header_wallet_button);
        walletIcon = root.findViewById(R.id.header_wallet_icon);
        profileImage = root.findViewById(R.id.header_profile_image);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, LayoutInflater returns parent itself rather than the inflated
     * layout, so root is then parent and each lookup searches the whole parent.
     */
    public static HeaderAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HeaderAssistantBinding(inflater.inflate(R.layout.header_assistant, parent, attachToParent));
    }
}
