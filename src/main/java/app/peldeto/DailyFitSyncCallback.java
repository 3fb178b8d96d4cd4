/*
 * Carries the FitSyncViewModel to the daily session read's result handlers.
 */
package app.peldeto;

public final class DailyFitSyncCallback {
    public final FitSyncViewModel viewModel;

    public DailyFitSyncCallback(FitSyncViewModel fitSyncViewModel) {
        this.viewModel = fitSyncViewModel;
    }
}
