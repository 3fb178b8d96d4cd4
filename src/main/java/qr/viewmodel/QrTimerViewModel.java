/*
 * ViewModel for a QR code with a time to live, holding the repositories, the current
 * QrWithTimeOfLife and a mutable UI state flow exposed read-only. updateUiState rebuilds the whole
 * state from the stored qrWithTimeOfLife, decoding its base64 image and copying its time. That
 * field must therefore be set first for an image to appear.
 */
package qr.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Base64;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife;

import app.session2.SettingsRepository;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.coroutines3.QrRepository;

import kotlin.jvm.internal.Intrinsics;

public final class QrTimerViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final QrRepository qrRepository;
    public CountDownTimer countDownTimer;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;
    public QrWithTimeOfLife qrWithTimeOfLife;

    public QrTimerViewModel(SettingsRepository settingsRepository, QrRepository qrRepository) {
        MutableStateFlow create;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(qrRepository, "qrRepository");
        this.settingsRepository = settingsRepository;
        this.qrRepository = qrRepository;
        // The last argument here is the time, not a mask, so the state starts with no image, both
        // flags false and a time of 0.
        create = StateFlowKt.MutableStateFlow(new QrWithTimeOfLifeUiState(null, false, false, 0));
        this.mutableUiState = create;
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
    }

    // Bits 1 and 2 of the mask reset loading and showError to false.
    public static void updateUiState(QrTimerViewModel viewModel, boolean loading, boolean showError, int mask) {
        // For example, loading true with mask 1 publishes loading false, while mask 0 keeps both
        // arguments as passed.
        boolean loadingValue = (mask & 1) != 0 ? false : loading;
        boolean showErrorValue = (mask & 2) != 0 ? false : showError;
        Bitmap decodeByteArray;
        MutableStateFlow bookingEventChannel = viewModel.mutableUiState;
        QrWithTimeOfLife qrWithTimeOfLife = viewModel.qrWithTimeOfLife;
        // With no stored QR, or one without base64 text, the image stays null.
        String qrBase64 = qrWithTimeOfLife != null ? qrWithTimeOfLife.getQrBase64() : null;
        ImageBitmap bitmapPainter = null;
        if (qrBase64 != null) {
            // Flag 0 is Base64.DEFAULT, and text that is not valid base64 throws here.
            byte[] decode = Base64.decode(qrBase64, 0);
            decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // This throws when the bytes cannot be decoded as an image, so no state is published
            // in that case.
            Intrinsics.checkNotNull(decodeByteArray);
            bitmapPainter = AndroidImageBitmap_androidKt.asImageBitmap(decodeByteArray);
        }
        QrWithTimeOfLife qrWithTimeOfLife2 = viewModel.qrWithTimeOfLife;
        // Without a stored QR the time is 0.
        long timeToLive = qrWithTimeOfLife2 != null ? qrWithTimeOfLife2.getTimeToLive() : 0L;
        bookingEventChannel.setValue(new QrWithTimeOfLifeUiState(bitmapPainter, loadingValue, showErrorValue, timeToLive));
    }
}
