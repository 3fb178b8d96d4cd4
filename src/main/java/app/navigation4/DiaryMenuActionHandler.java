/*
 * Carries out the Diary menu entry picked in the UI on behalf of a MainDiaryFragment.
 * handleMenuAction first stores the given id in the ads preferences, then maps the numeric action
 * code to a DiaryMenuItem and dispatches on that item's ordinal. Depending on the entry, it sends
 * a tab navigation broadcast, opens a web view, navigates with the fragment's NavController, or
 * shows the loading layout and starts a reload coroutine. Four entries defer to setupControllers.
 * Codes that match no item, and item ordinals with no case, both end in checkFacialRecognition.
 */
package app.navigation4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.DiaryBinding;
import app.common.DiaryMenuItem;
import app.diet.AdsViewModel;
import app.diet.DiaryLoadCoroutine;
import app.diet.DiaryViewModel;
import app.diet.DietLoader;
import app.prefs.AdsPreferences;
import app.scope.ScopeUtils;
import app.session2.AdsRepository;
import app.ui.helpers.AppComposables;

import com.zalnerix.common.entities.api.booking.ScheduleData;
import com.zalnerix.diary.ui.MainDiaryFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

/**
 * Procesa las acciones del menú del Diario recibidas desde la UI.
 */
public final class DiaryMenuActionHandler {
    /**
     * Fragment whose controllers, binding and view models every branch works on; several of its
     * late-set fields throw when read before they are assigned.
     */
    public final MainDiaryFragment fragment;

    public DiaryMenuActionHandler(MainDiaryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Maneja una acción del menú del Diario.
     *
     * @param actionCode código de acción recibido desde UI (opcional)
     * @param id identificador que se guarda en preferencias antes de procesar la acción
     */
    public final void handleMenuAction(Integer actionCode, String id) {
        MainDiaryFragment fragment = this.fragment;
        AdsRepository adsRepository = ((AdsViewModel) fragment.adsViewModel.getValue()).adsRepository;
        AdsPreferences adsPreferences = adsRepository.adsPreferences;
        // The id is written with apply before the code is even matched, so it is saved even when
        // the code is unknown or null.
        adsPreferences.preferences.edit().putString(adsPreferences.key, id).apply();
        DiaryMenuItem item = null;
        // Linear search over DiaryMenuItem by code; a null actionCode never matches, and with
        // duplicate codes the first item in declaration order wins.
        for (DiaryMenuItem candidate : DiaryMenuItem.values()) {
            if (actionCode != null && candidate.code == actionCode.intValue()) {
                item = candidate;
                break;
            }
        }
        // Stays null only when no item was found, which sends control to the fallback at the end
        // of the method.
        Unit unit = null;
        if (item != null) {
            // Las acciones se identifican por su posición dentro de DiaryMenuItem
            switch (item.ordinal()) {
                // Sends the NAV_TO_SHOP action that HomeBroadcastReceiver maps to the marketplace
                // tab.
                case 0:
                    fragment.requireContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"));
                    break;
                // The web view URL is built from the center id, the context and the stored user
                // id; Integer.parseInt throws NumberFormatException if the center id is not a
                // decimal integer.
                case 1: {
                    Context context = fragment.requireContext();
                    String userId = fragment.getDiaryViewModel().sessionRepository.userIdPreference.get();
                    fragment.openWebView(AppComposables.formatWithContext(
                            Integer.parseInt(fragment.getDiaryViewModel().centerRepository.getCenterId()), context, userId));
                    break;
                }
                // When the tutorial state is both done and active, navigation happens only from
                // one specific current destination; otherwise the branch below navigates with
                // openBeforeRewards set to true.
                case 2: {
                    if (fragment.getDiaryViewModel().settingsRepository.getTutorialState().isTutorialDone()
                            && fragment.getDiaryViewModel().settingsRepository.getTutorialState().isActiveTutorial()) {
                        NavController navController = fragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && 2131362944 == destination.getId()) {
                            navController.navigate(2131363057, null);
                        }
                        break;
                    }
                    NavController navController = fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination destination = navController.getCurrentDestination();
                    // Checking getAction first keeps navigate from being called with an action the
                    // current destination does not define, which NavController would reject with
                    // an exception; when the check fails, nothing happens.
                    if (destination != null && destination.getAction(2131361919) != null) {
                        Bundle params = new Bundle();
                        params.putBoolean("openBeforeRewards", true);
                        navController.navigate(2131361919, params);
                    }
                    break;
                }
                case 3: {
                    Context context = fragment.requireContext();
                    String userId = fragment.getDiaryViewModel().sessionRepository.userIdPreference.get();
                    String url = AppComposables.formatWithContext(
                            Integer.parseInt(fragment.getDiaryViewModel().centerRepository.getCenterId()), context, userId);
                    // Same base URL as the entry above, with a string resource appended; case 4
                    // differs only in which resource is appended.
                    fragment.openWebView(url + context.getString(2131953689));
                    break;
                }
                case 4: {
                    Context context = fragment.requireContext();
                    String userId = fragment.getDiaryViewModel().sessionRepository.userIdPreference.get();
                    String url = AppComposables.formatWithContext(
                            Integer.parseInt(fragment.getDiaryViewModel().centerRepository.getCenterId()), context, userId);
                    fragment.openWebView(url + context.getString(2131953690));
                    break;
                }
                case 5: {
                    NavController navController = fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(2131361899) != null) {
                        // The bookingAction argument is always passed as null; the type checks
                        // only choose which Bundle setter stores it.
                        Bundle params = new Bundle();
                        if (Parcelable.class.isAssignableFrom(ScheduleData.class)) {
                            params.putParcelable("bookingAction", null);
                        } else if (Serializable.class.isAssignableFrom(ScheduleData.class)) {
                            params.putSerializable("bookingAction", null);
                        }
                        navController.navigate(2131361899, params);
                    }
                    break;
                }
                case 6: {
                    // Hides the list and shows the loading layout before the reload starts, so the
                    // loading layout is visible while the reload coroutine runs.
                    DiaryBinding diaryBinding = fragment.binding;
                    if (diaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) diaryBinding.diaryRecycler).setVisibility(View.GONE);
                    DiaryBinding diaryBinding2 = fragment.binding;
                    if (diaryBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) diaryBinding2.loadingLayout).setVisibility(View.VISIBLE);
                    DiaryViewModel viewModel = fragment.getDiaryViewModel();
                    // Variant 1 of MainDiaryNavHandler is the callback given to DietLoader; case 8
                    // uses variant 0 with DiaryLoadCoroutine instead.
                    MainDiaryNavHandler callback = new MainDiaryNavHandler(fragment, 1);
                    // Mask 3 leaves the context and start arguments of launch at their defaults.
                    BuildersKt.launch$default(ScopeUtils.getViewModelScope(viewModel), null, null, new DietLoader(callback, viewModel, null), 3, null);
                    break;
                }
                case 7: {
                    NavController navController = fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // Cases 7 and 10 both navigate with an empty Bundle, and only when the current
                    // destination defines the action.
                    Bundle params = new Bundle();
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(2131361920) != null) {
                        navController.navigate(2131361920, params);
                    }
                    break;
                }
                case 8: {
                    DiaryBinding diaryBinding = fragment.binding;
                    if (diaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) diaryBinding.diaryRecycler).setVisibility(View.GONE);
                    DiaryBinding diaryBinding2 = fragment.binding;
                    if (diaryBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) diaryBinding2.loadingLayout).setVisibility(View.VISIBLE);
                    DiaryViewModel viewModel = fragment.getDiaryViewModel();
                    MainDiaryNavHandler callback = new MainDiaryNavHandler(fragment, 0);
                    BuildersKt.launch$default(ScopeUtils.getViewModelScope(viewModel), null, null, new DiaryLoadCoroutine(callback, viewModel, null), 3, null);
                    break;
                }
                case 9: {
                    // Opens the center's public capacity URL only when the setting has one;
                    // otherwise the entry does nothing.
                    String url = fragment.getDiaryViewModel().settingsRepository.getCenter().getCenterSetting().getPublicCapacityUrl();
                    if (url != null) {
                        fragment.openWebView(url);
                    }
                    break;
                }
                case 10: {
                    NavController navController = fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle params = new Bundle();
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(2131361912) != null) {
                        navController.navigate(2131361912, params);
                    }
                    break;
                }
                case 11: {
                    NavController navController = fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(2131361911) != null) {
                        Bundle params = new Bundle();
                        // An idPush of -1 and a null message are passed as the arguments for this
                        // destination.
                        params.putInt("idPush", -1);
                        params.putString("message", null);
                        navController.navigate(2131361911, params);
                    }
                    break;
                }
                // Cases 12 and 13 reach the profile and chat tabs through the same broadcast route
                // as case 0.
                case 12:
                    fragment.requireContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"));
                    break;
                case 13:
                    fragment.requireContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"));
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                    // The chosen item is stored before setupControllers runs, so it is already in
                    // place during that call.
                    fragment.pendingAction = item;
                    fragment.setupControllers();
                    break;
                default:
                    // Items whose ordinal has no case fall back to the same facial recognition
                    // check as unmatched codes.
                    fragment.checkFacialRecognition();
                    break;
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // Reached for a null code or a code that no DiaryMenuItem carries.
            fragment.checkFacialRecognition();
        }
    }
}
