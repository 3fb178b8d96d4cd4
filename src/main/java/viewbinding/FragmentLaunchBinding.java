/*
 * Builds a typed holder for the launch layout's root frame and its three logo image views. inflate
 * creates the view tree and passes it to bind, which looks up each required view by id. bind
 * either returns the holder or throws, naming the first id it could not find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.launch.R;

/**
 * View binding of fragment_launch: the splash with one logo per brand, all hidden at first.
 */
public final class FragmentLaunchBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView launchLogoImage;
    public final ImageView launchLogoPrimaryImage;
    public final ImageView launchLogoSecondaryImage;

    private FragmentLaunchBinding(FrameLayout rootView, ImageView launchLogoImage, ImageView launchLogoPrimaryImage,
            ImageView launchLogoSecondaryImage) {
        this.rootView = rootView;
        this.launchLogoImage = launchLogoImage;
        this.launchLogoPrimaryImage = launchLogoPrimaryImage;
        this.launchLogoSecondaryImage = launchLogoSecondaryImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentLaunchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLaunchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards, so bind gets the layout's
        // own root rather than the parent that attaching at inflation would return.
        View root = inflater.inflate(R.layout.fragment_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLaunchBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a view is absent the message names that
        // view; for example, a missing primary image gives launch_logo_primary_image.
        int id = R.id.launch_logo_image;
        ImageView launchLogoImage = rootView.findViewById(id);
        if (launchLogoImage != null) {
            id = R.id.launch_logo_primary_image;
            ImageView launchLogoPrimaryImage = rootView.findViewById(id);
            if (launchLogoPrimaryImage != null) {
                id = R.id.launch_logo_secondary_image;
                ImageView launchLogoSecondaryImage = rootView.findViewById(id);
                if (launchLogoSecondaryImage != null) {
                    // The root is cast to FrameLayout, so a layout whose root is another view type
                    // throws ClassCastException here.
                    return new FragmentLaunchBinding((FrameLayout) rootView, launchLogoImage, launchLogoPrimaryImage,
                            launchLogoSecondaryImage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
