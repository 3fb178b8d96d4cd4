/*
 * Abstract ViewModel base that keeps a CustomAppRepository for its subclasses; a null repository
 * fails Kotlin's parameter check in the constructor.
 */
package qr.viewmodel;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomAppViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public CustomAppViewModel(CustomAppRepository customAppRepository) {
        super();
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
