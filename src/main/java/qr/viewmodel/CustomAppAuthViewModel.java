/*
 * Abstract ViewModel base that holds a CustomAppRepository for subclasses; the constructor rejects
 * a null repository with Kotlin's parameter check.
 */
package qr.viewmodel;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomAppAuthViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public CustomAppAuthViewModel(CustomAppRepository customAppRepository) {
        super();
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
