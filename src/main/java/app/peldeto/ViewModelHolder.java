/*
 * Carries the FitSyncViewModel to the today history read's result handlers.
 */
package app.peldeto;

public final class ViewModelHolder {
    public final FitSyncViewModel viewModel;

    public ViewModelHolder(FitSyncViewModel fitSyncViewModel) {
        this.viewModel = fitSyncViewModel;
    }
}
