/*
 * Routes clicks from many views through one listener. The kind number picks a branch and fixes the
 * runtime types of owner and payload. Each branch casts the two stored objects, checks the
 * required ones for null, and then acts. It opens a web URL or starts a looping player in an
 * exercise component, shows a diet info dialog, validates and submits a password change, marks a
 * chosen language, or passes a calendar day to its callback. Kinds without a case leave the
 * switch, and the click does nothing. Any throwable from a branch, including a bad cast, reaches
 * the caller unchanged through rethrow.
 */
package app.clicks;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import app.calendar.CalendarDayAdapter;
import android.widget.EditText;
import androidx.lifecycle.ViewModelKt;
import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
import app.settings.ChangePasswordCoroutine;
import app.settings.ChangePasswordViewModel;
import java.util.regex.Pattern;
import app.ui.binding3.DataAccessBinding;
import app.settings.ChangeLanguageViewModel;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import java.util.ArrayList;
import language.LanguageSelectionConfig;
import language.LanguageSelectionListener;
import app.runtime.KotlinHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by many views; kind selects the branch and fixes the types expected in
 * owner and payload. A kind with no case of its own falls to the default branch, which treats
 * owner as a SportHandler and payload as a Sport, so a wrong pairing fails with a
 * ClassCastException at click time rather than at construction. Kinds other than 8, 9, 12, 20, 22 and 28, and the
 * default branch, wait in ViewClickDispatcherKinds until their classes compile.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. It must agree with the types stored in owner and payload,
     * since those casts happen only when a click arrives.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Parameters come in the order owner, kind, payload, which differs from the field order.
     * Nothing is checked here, so a mismatched pairing shows up only on click.
     */
    public ViewClickDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        try {
            int kindValue = this.kind;
            String empty = "";
            Object payloadValue = this.payload;
            Object ownerValue = this.owner;
            switch (kindValue) {
                // Swaps the thumbnail for the web view (8 is View.GONE, 0 is View.VISIBLE) and
                // loads the URL with JavaScript enabled.
                case 8: {
                    PlayerExerciseComponent component = (PlayerExerciseComponent) ownerValue;
                    String url = (String) payloadValue;
                    int index = PlayerExerciseComponent.$stable;
                    Intrinsics.checkNotNullParameter(component, "this$0");
                    Intrinsics.checkNotNullParameter(url, "$url");
                    component.thumbnailContainer.setVisibility(8);
                    WebView webView = component.webView;
                    webView.setVisibility(0);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl(url);
                    return;
                }
                // Logs the play event, then hands the single source to the player. Prepare has to
                // follow setMediaSource for the player to load that source.
                case 9: {
                    PlayerExerciseComponent component = (PlayerExerciseComponent) ownerValue;
                    MediaSource mediaSource = (MediaSource) payloadValue;
                    int index = PlayerExerciseComponent.$stable;
                    Intrinsics.checkNotNullParameter(component, "$this_run");
                    Intrinsics.checkNotNullParameter(mediaSource, "$mediaSource");
                    component.thumbnailContainer.setVisibility(8);
                    component.playerView.setVisibility(0);
                    Context context = component.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    FirebaseAnalytics.getInstance(context).logEvent("Evnt_Btn_EntrenoDetalleScreen_Play", null);
                    ExoPlayer player = component.binding;
                    // Sets the player's repeat mode to 2 (all) before loading the new source.
                    player.setRepeatMode(2);
                    // Replaces the player's playlist with this single media source.
                    player.setMediaSource(mediaSource);
                    player.prepare();
                    return;
                }
                // Here owner is the info text and payload the fragment, the reverse of the other
                // branches. Only the fragment is null-checked, and a null info shows no dialog.
                case 12: {
                    String info = (String) ownerValue;
                    DietFragment fragment = (DietFragment) payloadValue;
                    int index = DietFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (info != null) {
                        String title = fragment.getString(2131953134);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        fragment.showInfoDialog(title, info);
                    }
                    return;
                }
                case 20: {
                    DataAccessBinding binding = (DataAccessBinding) ownerValue;
                    DataAccessSettingsFragment fragment = (DataAccessSettingsFragment) payloadValue;
                    int defaultValue = DataAccessSettingsFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    EditText newPasswordInput = binding.etNewRp;
                    String newPasswordText = String.valueOf(newPasswordInput.getText());
                    // The pattern needs 8 to 15 characters with at least one digit and one ASCII
                    // letter. For example, "abc12345" passes, "abcdefgh" fails for want of a
                    // digit, and "a1" fails for length.
                    if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(newPasswordText).matches()) {
                        EditText repeatPasswordInput = binding.etConfirmNewRp;
                        String repeatPasswordText = String.valueOf(repeatPasswordInput.getText());
                        // If the repeat field fails the pattern, control falls through to the end,
                        // and the error goes on the new-password field rather than the repeat
                        // field.
                        if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(repeatPasswordText).matches()) {
                            // Only two matching texts reach submission. A mismatch puts its error
                            // on the repeat field.
                            if (Intrinsics.areEqual(String.valueOf(newPasswordInput.getText()), String.valueOf(repeatPasswordInput.getText()))) {
                                DataAccessBinding fragmentBinding = fragment.binding;
                                if (fragmentBinding == null) {
                                    // An unset binding raises Kotlin's uninitialized-property
                                    // exception. The throw after it only marks the branch as
                                    // ending.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Shows the loading view through the fragment's own binding before
                                // the coroutine starts. The current password is sent as typed,
                                // with no pattern check.
                                fragmentBinding.loadingView.setVisibility(0);
                                ChangePasswordViewModel viewModel = fragment.getViewModel();
                                String currentPassword = String.valueOf(binding.etCurrentRp.getText());
                                String newPassword = String.valueOf(newPasswordInput.getText());
                                KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ChangePasswordCoroutine(viewModel, currentPassword, newPassword, null), 3);
                                return;
                            } else {
                                String repeatError = fragment.getString(2131953161);
                                binding.etConfirmNewRp.setError(repeatError);
                                return;
                            }
                        }
                    }
                    String newError = fragment.getString(2131953422);
                    binding.etNewRp.setError(newError);
                    return;
                }
                case 22: {
                    LanguageSelectionListener listener = (LanguageSelectionListener) ownerValue;
                    LanguageDataSettings settings = (LanguageDataSettings) payloadValue;
                    int version = LanguageSelectionConfig.FLAGS;
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    Intrinsics.checkNotNullParameter(settings, "$language");
                    String codeLanguage = settings.getCodeLanguage();
                    // Casts the listener straight to ChangeLanguageViewModel, so any other
                    // listener implementation fails here with a ClassCastException.
                    ChangeLanguageViewModel viewModel = (ChangeLanguageViewModel) listener;
                    Intrinsics.checkNotNullParameter(codeLanguage, "code");
                    // Stores the selection even when the language list is null. In that case no
                    // item is marked and no event is posted.
                    viewModel.selectedLanguage = codeLanguage;
                    ArrayList list = viewModel.languages;
                    if (list != null) {
                        int size = list.size();
                        // Marks the items whose code equals the chosen one and clears the rest, so
                        // the previous choice is deselected.
                        for (int i1 = 0; i1 < size; i1++) {
                            ((LanguageDataSettings) list.get(i1)).setSelected(Intrinsics.areEqual(((LanguageDataSettings) list.get(i1)).getCodeLanguage(), codeLanguage));
                        }
                        // Posts true when the choice differs from the stored language code. If the
                        // stored code is "es", a click on "en" gives true and a click on "es"
                        // gives false.
                        Boolean changed = !Intrinsics.areEqual(viewModel.changeLanguageRepository.getLanguageCode(), viewModel.selectedLanguage);
                        viewModel.errorEvent.setValue(changed);
                    }
                    return;
                }
                case 28: {
                    CalendarDayAdapter holder = (CalendarDayAdapter) ownerValue;
                    String dayString = (String) payloadValue;
                    int flags = CalendarDayAdapter.DEFAULT_OFFSET;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(dayString, "$dayString");
                    // Forwards the day text to the holder's callback and does no other work.
                    holder.onClickDay.invoke(dayString);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Catches everything only to rethrow it unwrapped, so callers see the original
            // exception type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Erased generics leave the cast to T unchecked, which lets a checked throwable escape without
     * being declared. The RuntimeException return type exists only so callers can write throw
     * rethrow(...). The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
