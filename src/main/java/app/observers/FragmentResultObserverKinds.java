/*
 * Kinds of FragmentResultObserver whose fragments are screens of parts not yet in the build (shop,
 * training), moved here word for word from FragmentResultObserver.java; each goes back there when its
 * classes compile.
 */
package app.observers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.actions.FragmentUpdateRunnable;
import app.ui.animation.AnimationHelper;
import app.ui.callbacks.FragmentActionListener;
import callbacks.HistoricalSessionListener;
import callbacks.SessionsTrainingListener;
import app.training.views.ResultDialogFragment;
import app.common.AppHelpersKt;
import runnables.ProgressUpdateRunnable;
import settingsbinding.MainSettingsBinding;
import app.ui.binding3.ToolbarButtonBinding;
import app.ui.binding3.ToolbarButtonTextBinding;
import shopadapters.ShopFilterAdapter;
import storage.PreferenceStore;
import trainingadapters.HistoricalSessionsAdapter;
import trainingadapters.SessionsTrainingAdapter;
import trainingbinding.ExerciseDetailBinding;
import trainingbinding.HistoricalSessionsBinding;
import app.binding.SwipeListBaseBinding;
import utils.ScopeUtils;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.settings.ui.MainSettingsFragment;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment;
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Shop highlights: obj is cast to ShopHighlightsProducts and given to the categories
             * fragment's filter adapter together with the currently selected category.
             */
            case 3:
                ShopHighlightsProducts shopHighlightsProducts = (ShopHighlightsProducts) obj;
                int i9 = CategoriesShopFragment.INITIAL_PAGE;
                CategoriesShopFragment categoriesShopFragment = (CategoriesShopFragment) this.fragment;
                Intrinsics.checkNotNullParameter(categoriesShopFragment, "this$0");
                /**
                 * If the adapter does not exist yet, the products are dropped and the branch ends
                 * with no toast and no error.
                 */
                ShopFilterAdapter shopFilterAdapter = categoriesShopFragment.adapter;
                if (shopFilterAdapter != null) {
                    CategorySelectedProperties categorySelectedProperties = categoriesShopFragment.categorySelected;
                    // A selected category that was never set throws
                    // UninitializedPropertyAccessException. The adapter is therefore never given
                    // products without their category properties.
                    if (categorySelectedProperties == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                        throw null;
                    }
                    // Both fields are written before the dispatcher is notified, so any rebind it
                    // triggers reads the new products and properties together.
                    shopFilterAdapter.products = shopHighlightsProducts;
                    shopFilterAdapter.properties = categorySelectedProperties;
                    shopFilterAdapter.dispatcher.notifyChange(0, 1, Boolean.FALSE);
                    break;
                }
                break;
            /**
             * Activity detail save result: obj is a Boolean. True closes the hosting activity and
             * false restores the button and offers a retry dialog. unit and unit2 record whether
             * the result was handled.
             */
            case 4:
                AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment = (AddOrReplaceActivityDetailFragment) this.fragment;
                int i10 = AddOrReplaceActivityDetailFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(addOrReplaceActivityDetailFragment, "this$0");
                Boolean bool4 = (Boolean) obj;
                /**
                 * unit2 is assigned only inside this block, so for a null result it keeps the
                 * value it had on entry.
                 */
                if (bool4 != null) {
                    if (bool4.booleanValue()) {
                        Activity activity3 = addOrReplaceActivityDetailFragment.getActivity();
                        if (activity3 != null) {
                            activity3.finish();
                        } else {
                            // When the fragment has no activity, there is nothing to finish. unit
                            // is cleared, and through unit2 this leads to the toast below.
                            unit = null;
                        }
                    } else {
                        // The add/replace button is shown again before the dialog, so the user can
                        // act again after dismissing it.
                        addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                        FragmentManager childFragmentManager = addOrReplaceActivityDetailFragment.getChildFragmentManager();
                        // The child fragment manager is null-checked first, so showTryAgainDialog
                        // is never reached with a missing manager.
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        AppHelpersKt.showTryAgainDialog(addOrReplaceActivityDetailFragment.requireContext(), childFragmentManager);
                    }
                    unit2 = unit;
                }
                /**
                 * A null unit2 covers the detached-activity path. The button is restored and a
                 * short toast with a fixed string resource is shown.
                 */
                if (unit2 == null) {
                    addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                    Toast.makeText(addOrReplaceActivityDetailFragment.requireContext(), 2131952813, 0).show();
                    break;
                }
                break;
            /**
             * Exercise detail save result: this follows the activity branch's Boolean handling,
             * but the progress bar is hidden first and no button is restored on failure.
             */
            case 5:
                int i11 = AddOrReplaceExerciseDetailFragment.INITIAL_MODE;
                AddOrReplaceExerciseDetailFragment addOrReplaceExerciseDetailFragment = (AddOrReplaceExerciseDetailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addOrReplaceExerciseDetailFragment, "this$0");
                Boolean bool5 = (Boolean) obj;
                ExerciseDetailBinding exerciseDetailBinding = addOrReplaceExerciseDetailFragment.binding;
                if (exerciseDetailBinding != null) {
                    // This runs before the result is examined, so the progress bar is hidden for
                    // every outcome, including a null result.
                    exerciseDetailBinding.progressBar.setVisibility(8);
                    if (bool5 != null) {
                        if (bool5.booleanValue()) {
                            Activity activity4 = addOrReplaceExerciseDetailFragment.getActivity();
                            if (activity4 != null) {
                                activity4.finish();
                            } else {
                                // With no activity to finish, unit is cleared, and through unit2
                                // the toast below fires.
                                unit = null;
                            }
                        } else {
                            FragmentManager childFragmentManager2 = addOrReplaceExerciseDetailFragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                            AppHelpersKt.showTryAgainDialog(addOrReplaceExerciseDetailFragment.requireContext(), childFragmentManager2);
                        }
                        unit2 = unit;
                    }
                    // Only the toast is shown here, because this branch has no button to bring
                    // back.
                    if (unit2 == null) {
                        Toast.makeText(addOrReplaceExerciseDetailFragment.requireContext(), 2131952813, 0).show();
                        break;
                    }
                } else {
                    // A binding that was never set throws, naming the property, before the result
                    // is looked at.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            /**
             * Sport detail save result: this works like the activity branch, but showButtons
             * brings back the sport screen's buttons on both the false path and the toast path.
             */
            case 6:
                int i12 = AddOrReplaceSportDetailFragment.DEFAULT_MODE;
                AddOrReplaceSportDetailFragment addOrReplaceSportDetailFragment = (AddOrReplaceSportDetailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addOrReplaceSportDetailFragment, "this$0");
                Boolean bool6 = (Boolean) obj;
                if (bool6 != null) {
                    if (bool6.booleanValue()) {
                        Activity activity5 = addOrReplaceSportDetailFragment.getActivity();
                        if (activity5 != null) {
                            activity5.finish();
                        } else {
                            // With no activity, unit is cleared and the buttons and toast below
                            // follow.
                            unit = null;
                        }
                    } else {
                        addOrReplaceSportDetailFragment.showButtons();
                        FragmentManager childFragmentManager3 = addOrReplaceSportDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                        AppHelpersKt.showTryAgainDialog(addOrReplaceSportDetailFragment.requireContext(), childFragmentManager3);
                    }
                    unit2 = unit;
                }
                /**
                 * The buttons are shown again before the toast, so the screen stays usable after a
                 * detached-activity result.
                 */
                if (unit2 == null) {
                    addOrReplaceSportDetailFragment.showButtons();
                    Toast.makeText(addOrReplaceSportDetailFragment.requireContext(), 2131952813, 0).show();
                    break;
                }
                break;
            /**
             * Historical sessions: obj is the session list for the exercise in the fragment's
             * arguments. A non-empty list fills the recycler, an empty list shows the empty view,
             * and null leads to the toast.
             */
            case 7:
                int i13 = HistoricalSessionsFragment.defaultIndex;
                HistoricalSessionsFragment historicalSessionsFragment = (HistoricalSessionsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(historicalSessionsFragment, "this$0");
                HistoricalSessionsList historicalSessionsList = (HistoricalSessionsList) obj;
                if (historicalSessionsList != null) {
                    if (!historicalSessionsList.isEmpty()) {
                        HistoricalSessionsBinding historicalSessionsBinding = historicalSessionsFragment.binding;
                        // Each read of the binding field is checked on its own, and any of these
                        // reads throws if the property was never set.
                        if (historicalSessionsBinding != null) {
                            historicalSessionsBinding.progressBar.setVisibility(8);
                            HistoricalSessionsBinding historicalSessionsBinding2 = historicalSessionsFragment.binding;
                            if (historicalSessionsBinding2 != null) {
                                // setHasFixedSize(true) tells RecyclerView that adapter content
                                // changes do not change the view's own size.
                                historicalSessionsBinding2.recyclerView.setHasFixedSize(true);
                                Context context3 = historicalSessionsFragment.getContext();
                                HistoricalSessionsAdapter historicalSessionsAdapter;
                                // Without an attached context, no adapter is built and null is set
                                // on the recycler below. The list is then left empty instead of
                                // failing.
                                if (context3 != null) {
                                    // The adapter takes the settings and time zone from the view
                                    // model's regional config, the exercise from the arguments, a
                                    // listener bound to this fragment, and the binding's layout
                                    // version.
                                    RegionalConfigurationDataSettings settings = historicalSessionsFragment.getViewModel().regionalConfig.getSettings();
                                    Exercise exercise = historicalSessionsFragment.getArgs().exercise;
                                    HistoricalSessionListener historicalSessionListener = new HistoricalSessionListener(historicalSessionsFragment);
                                    TimeZoneData timeZoneData = historicalSessionsFragment.getViewModel().regionalConfig.getTimeZoneData();
                                    HistoricalSessionsBinding layoutBinding = historicalSessionsFragment.binding;
                                    if (layoutBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    historicalSessionsAdapter = new HistoricalSessionsAdapter(context3, historicalSessionsList, settings, exercise, historicalSessionListener, timeZoneData, layoutBinding.layoutVersion);
                                } else {
                                    historicalSessionsAdapter = null;
                                }
                                HistoricalSessionsBinding historicalSessionsBinding3 = historicalSessionsFragment.binding;
                                if (historicalSessionsBinding3 != null) {
                                    historicalSessionsBinding3.recyclerView.setAdapter(historicalSessionsAdapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Empty list: the progress bar and list are hidden, the empty view is
                        // shown, and the exercise name is written so the empty screen still names
                        // the exercise.
                        HistoricalSessionsBinding historicalSessionsBinding4 = historicalSessionsFragment.binding;
                        if (historicalSessionsBinding4 != null) {
                            historicalSessionsBinding4.progressBar.setVisibility(8);
                            HistoricalSessionsBinding historicalSessionsBinding5 = historicalSessionsFragment.binding;
                            if (historicalSessionsBinding5 != null) {
                                historicalSessionsBinding5.recyclerView.setVisibility(8);
                                HistoricalSessionsBinding historicalSessionsBinding6 = historicalSessionsFragment.binding;
                                if (historicalSessionsBinding6 != null) {
                                    historicalSessionsBinding6.emptyView.setVisibility(0);
                                    HistoricalSessionsBinding historicalSessionsBinding7 = historicalSessionsFragment.binding;
                                    if (historicalSessionsBinding7 != null) {
                                        // The name comes from the navigation arguments, because an
                                        // empty list has no entry to take it from.
                                        historicalSessionsBinding7.exerciseName.setText(historicalSessionsFragment.getArgs().exercise.getExercise());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // Only a null list clears unit here. Unlike the branches above, this branch
                    // tests unit rather than unit2 when deciding on the toast.
                    unit = null;
                }
                if (unit == null) {
                    Toast.makeText(historicalSessionsFragment.requireContext(), 2131952813, 0).show();
                    break;
                }
                break;
            /**
             * Training sessions, for every kind not matched above: obj is a SessionResume whose
             * summary and session list feed a new adapter. After that, a progress update is shown
             * at most once a day and the list fades in.
             */
            default:
                SessionResume sessionResume = (SessionResume) obj;
                int i14 = SessionsTrainingFragment.defaultIndex;
                SessionsTrainingFragment sessionsTrainingFragment = (SessionsTrainingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(sessionsTrainingFragment, "this$0");
                SwipeListBaseBinding swipeListBaseBinding = sessionsTrainingFragment.binding;
                if (swipeListBaseBinding != null) {
                    // The progress bar and the pull-to-refresh indicator are both stopped before
                    // the result is checked, so a null result also ends the refresh.
                    swipeListBaseBinding.progressBar.setVisibility(8);
                    SwipeListBaseBinding swipeListBaseBinding2 = sessionsTrainingFragment.binding;
                    if (swipeListBaseBinding2 != null) {
                        swipeListBaseBinding2.swipeRefresh.setRefreshing(false);
                        // For a null resume, unit2 is not touched, so whether the toast below
                        // fires depends on its value on entry.
                        if (sessionResume != null) {
                            MemberWorkoutResume memberWorkoutResume = sessionResume.getMemberWorkoutResume();
                            List<MemberWorkoutSession> memberWorkoutSessions = sessionResume.getMemberWorkoutSessions();
                            // The adapter's date setting and its locale code both come from the
                            // view model's regional configuration.
                            String sessionDate = sessionsTrainingFragment.getViewModel().regionalConfig.getSettings().getDate();
                            String localeCode = sessionsTrainingFragment.getViewModel().regionalConfig.localeSource.getLocaleCode();
                            SessionsTrainingListener fragmentHelper = sessionsTrainingFragment.fragmentHelper;
                            // The new adapter is stored in the fragment's adapter field and also
                            // set on the recycler, so other code on the fragment works with this
                            // same instance.
                            SessionsTrainingAdapter sessionsTrainingAdapter = sessionsTrainingFragment.adapter = new SessionsTrainingAdapter(memberWorkoutResume, memberWorkoutSessions, fragmentHelper, sessionDate, localeCode);
                            SwipeListBaseBinding swipeListBaseBinding3 = sessionsTrainingFragment.binding;
                            if (swipeListBaseBinding3 != null) {
                                swipeListBaseBinding3.recyclerView.setAdapter(sessionsTrainingAdapter);
                                try {
                                    // FragmentUpdateRunnable with kind 4 runs on the main thread
                                    // 500 ms later. Any exception while posting is swallowed and
                                    // setup continues.
                                    Runnable fragmentUpdateRunnable = new FragmentUpdateRunnable(4, sessionsTrainingFragment);
                                    new Handler(Looper.getMainLooper()).postDelayed(fragmentUpdateRunnable, 500);
                                } catch (Exception ignored) {
                                }
                                // Stores today's date and shows the progress at most once per day
                                try {
                                    PreferenceStore store = sessionsTrainingFragment.getViewModel().preferences;
                                    // The stored date falls back to str both when the key is
                                    // absent and when getString returns null.
                                    String lastLaunchDate = store.prefs.getString(store.lastDateKey, str);
                                    if (lastLaunchDate == null) {
                                        lastLaunchDate = str;
                                    }
                                    // It is a new day when the stored date is empty, or when its
                                    // yyyy-MM-dd parse gives a different instant from today's date
                                    // formatted and parsed the same way. Times of day never count.
                                    // Any exception in this block, such as an unparseable stored
                                    // date, is swallowed and the list still fades in.
                                    if (lastLaunchDate.length() == 0 || new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(lastLaunchDate).getTime() != new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime())).getTime()) {
                                        PreferenceStore preferences = sessionsTrainingFragment.getViewModel().preferences;
                                        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
                                        Intrinsics.checkNotNullExpressionValue(date, "format(...)");
                                        // Today's date is saved before the percentage is computed.
                                        // If the calculation then throws, no progress is shown
                                        // again until the next day.
                                        preferences.prefs.edit().putString(preferences.lastDateKey, date).apply();
                                        // The division is done in float. For example, 3 validated
                                        // of 12 total sessions gives 3 / 12 × 100 = 25.0, which is
                                        // passed to calculatePercent.
                                        int percentage = ScopeUtils.calculatePercent((float) memberWorkoutResume.getCountValidatedSessions() / memberWorkoutResume.getCountTotalSessions() * 100);
                                        // A result of zero or less posts nothing. A positive
                                        // result posts ProgressUpdateRunnable with kind 3 after
                                        // 300 ms, which is ahead of the 500 ms update runnable
                                        // posted above.
                                        if (percentage > 0) {
                                            Runnable progressUpdateRunnable = new ProgressUpdateRunnable(percentage, 3, sessionsTrainingFragment);
                                            new Handler(Looper.getMainLooper()).postDelayed(progressUpdateRunnable, 300);
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                                SwipeListBaseBinding swipeListBaseBinding4 = sessionsTrainingFragment.binding;
                                if (swipeListBaseBinding4 != null) {
                                    RecyclerView recyclerView = swipeListBaseBinding4.recyclerView;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerTrainingSessions");
                                    // The recycler fades in only when the resume is non-null,
                                    // after the adapter and any delayed runnables have been
                                    // posted.
                                    AnimationHelper.fadeInGroup(recyclerView);
                                    // unit2 takes unit's current value, so the toast check below
                                    // follows whatever unit holds at this point.
                                    unit2 = unit;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        if (unit2 == null) {
                            // This toast takes getContext rather than requireContext, unlike the
                            // toasts in the other branches.
                            Toast.makeText(sessionsTrainingFragment.getContext(), 2131952813, 0).show();
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
