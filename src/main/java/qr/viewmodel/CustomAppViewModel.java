package qr.viewmodel;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

import intrinsics.Intrinsics;

/**
 * Base for view models that need the CustomAppRepository, which must not be null.
 */
public abstract class CustomAppViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public CustomAppViewModel(CustomAppRepository customAppRepository) {
        // The null check runs before anything else is stored.
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        super();
        this.customAppRepository = customAppRepository;
    }
}
