/*
 * Carries the FitSyncViewModel to the today session read's result handlers.
 */
package app.peldeto;

public final class TodayFitSyncCallback {
    public final FitSyncViewModel viewModel;

    public TodayFitSyncCallback(FitSyncViewModel fitSyncViewModel) {
        this.viewModel = fitSyncViewModel;
    }
}
