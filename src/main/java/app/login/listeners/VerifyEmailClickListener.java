/*
 * Handles two clicks on the email-verification screen. Role 0 performs a back press through the
 * host activity's dispatcher. Every other role asks the view model to send the verification again
 * by launching a coroutine in the view model's scope.
 */
package app.login.listeners;

import android.view.View;

import com.zalnerix.login.fragment.VerifyEmailFragment;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.auth.viewmodel.ResendVerificationCoroutine;
import app.auth.viewmodel.SignUpCentersViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class VerifyEmailClickListener implements View.OnClickListener {
    public final int type;
    public final VerifyEmailFragment fragment;

    public VerifyEmailClickListener(VerifyEmailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                OnBackPressedDispatcher onBackPressedDispatcher;
                ComponentActivity activity = this.fragment.getActivity();
                // getActivity is null when the fragment is detached, and the click is then
                // ignored.
                if (activity == null || (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) == null) {
                    return;
                }
                onBackPressedDispatcher.onBackPressed();
                return;
            }
            default: {
                SignUpCentersViewModel viewModel = this.fragment.getViewModel();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared. CoroutineStart.DEFAULT schedules it at once, and each click starts a
                // new one.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendVerificationCoroutine(viewModel, null));
                return;
            }
        }
    }
}
