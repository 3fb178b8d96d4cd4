/*
 * Holds the data-download repository, the settings repository and a single-shot resultEvent, and
 * defines value equality over the two repositories. Two instances with equal repositories compare
 * equal and hash alike. resultEvent is left out of equals, hashCode and toString, so two instances
 * with different events still count as equal.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.DataDownloadSettingsRepositoryImpl;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;

public final class DataDownloadSettingsViewModel extends ViewModel {
    /**
     * DataDownloadShareTask also reads this field, taking from it the context, download
     * preferences and download storage.
     */
    public final DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepositoryImpl;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent resultEvent;

    static {
        // reads a static field of SingleLiveEvent; the value is unused
        int stable = SingleLiveEvent.COMPANION;
    }

    public DataDownloadSettingsViewModel(DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepositoryImpl, SettingsRepository settingsRepository) {
        KotlinHelpers.checkNotNullParameter(dataDownloadSettingsRepositoryImpl, "dataDownloadSettingsRepositoryImpl");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.dataDownloadSettingsRepositoryImpl = dataDownloadSettingsRepositoryImpl;
        this.settingsRepository = settingsRepository;
        this.resultEvent = new SingleLiveEvent();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataDownloadSettingsViewModel)) {
            return false;
        }
        DataDownloadSettingsViewModel dataDownloadSettingsViewModel = (DataDownloadSettingsViewModel) other;
        // Equality rests only on the two repository fields, compared through areEqual; the event
        // field plays no part.
        return KotlinHelpers.areEqual(this.dataDownloadSettingsRepositoryImpl, dataDownloadSettingsViewModel.dataDownloadSettingsRepositoryImpl) && KotlinHelpers.areEqual(this.settingsRepository, dataDownloadSettingsViewModel.settingsRepository);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the data-download repository's hash plus the settings repository's
        // hash, over the same two fields equals compares. Equal instances therefore always hash
        // alike.
        return this.settingsRepository.hashCode() + (this.dataDownloadSettingsRepositoryImpl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataDownloadSettingsViewModel(dataDownloadSettingsRepositoryImpl=" + this.dataDownloadSettingsRepositoryImpl + ", settingsRepository=" + this.settingsRepository + ")";
    }
}
