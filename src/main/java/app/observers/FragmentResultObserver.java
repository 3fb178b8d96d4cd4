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

// Observer shared by several fragments; kind selects which fragment and value are handled.
public final class FragmentResultObserver implements Observer {
    public final Fragment fragment;
    public final int kind;

    public FragmentResultObserver(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Unit unit = Unit.INSTANCE;
        Unit unit2 = null;
        String str = "";
        switch (kind) {
            case 0:
                int i = DataDownloadSettingsFragment.DEFAULT_FLAG;
                DataDownloadSettingsFragment dataDownloadSettingsFragment2 = (DataDownloadSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment2, "this$0");
                boolean bool = (Boolean) obj;
                ToolbarButtonBinding toolbarButtonBinding = dataDownloadSettingsFragment2.binding;
                if (toolbarButtonBinding != null) {
                    toolbarButtonBinding.container.setVisibility(8);
                    if (bool) {
                        int i2 = ResultDialogFragment.DEFAULT_FLAG;
                        ResultData bundleData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                        DataDownloadSettingsFragment dataDownloadSettingsFragment3 = dataDownloadSettingsFragment2;
                        bundleData.setTitle(dataDownloadSettingsFragment3.getString(2131952624));
                        bundleData.setSubtitle(dataDownloadSettingsFragment3.getString(2131953682));
                        bundleData.setType(TypeResultScreen.DOUBLE_TEXT);
                        bundleData.setText1(dataDownloadSettingsFragment3.getString(2131953637));
                        bundleData.setText2(dataDownloadSettingsFragment3.getString(2131953638));
                        bundleData.setLevel(LevelResultScreen.SUCCESS);
                        FragmentActionListener actionListener = new FragmentActionListener(7, dataDownloadSettingsFragment2);
                        bundleData.setListener1(actionListener);
                        bundleData.setCloseAction(actionListener);

                        ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                        resultDialogFragment.resultData = bundleData;
                        resultDialogFragment.show(dataDownloadSettingsFragment2.getChildFragmentManager(), str);
                        break;
                    } else {
                        int i3 = ResultDialogFragment.DEFAULT_FLAG;
                        ResultData bundleData2 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                        DataDownloadSettingsFragment dataDownloadSettingsFragment4 = dataDownloadSettingsFragment2;
                        bundleData2.setTitle(dataDownloadSettingsFragment4.getString(2131953140));
                        bundleData2.setSubtitle(dataDownloadSettingsFragment4.getString(2131953435));
                        bundleData2.setText1(dataDownloadSettingsFragment4.getString(2131953111));
                        bundleData2.setText2(dataDownloadSettingsFragment4.getString(2131953112));
                        bundleData2.setTextButton1(dataDownloadSettingsFragment4.getString(2131951776));
                        bundleData2.setType(TypeResultScreen.DOUBLE_TEXT);
                        bundleData2.setLevel(LevelResultScreen.ERROR);

                        ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                        resultDialogFragment2.resultData = bundleData2;
                        resultDialogFragment2.show(dataDownloadSettingsFragment2.getChildFragmentManager(), str);
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                int i5 = DeleteAccountSettingsFragment.DEFAULT_FLAG;
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = (DeleteAccountSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment, "this$0");
                boolean bool2 = (Boolean) obj;
                ToolbarButtonTextBinding toolbarButtonTextBinding = deleteAccountSettingsFragment.binding;
                if (toolbarButtonTextBinding != null) {
                    toolbarButtonTextBinding.container.setVisibility(8);
                    if (bool2) {
                        Activity activity = deleteAccountSettingsFragment.getActivity();
                        Context context = activity;
                        if (activity != null) {
                            context.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                        }
                        if (Intrinsics.areEqual(deleteAccountSettingsFragment.getString(2131952114), "3011")) {
                            NavController navController = deleteAccountSettingsFragment.navController;
                            if (navController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            Bundle bundle = new Bundle();
                            NavDestination currentDestination = navController.getCurrentDestination();
                            if (currentDestination != null && currentDestination.getAction(2131361873) != null) {
                                navController.navigate(2131361873, bundle);
                            }
                        } else {
                            NavController navController2 = deleteAccountSettingsFragment.navController;
                            if (navController2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            Bundle bundle2 = new Bundle();
                            NavDestination currentDestination2 = navController2.getCurrentDestination();
                            if (currentDestination2 != null && currentDestination2.getAction(2131361874) != null) {
                                navController2.navigate(2131361874, bundle2);
                            }
                        }
                    } else {
                        ToolbarButtonTextBinding toolbarButtonTextBinding2 = deleteAccountSettingsFragment.binding;
                        if (toolbarButtonTextBinding2 != null) {
                            toolbarButtonTextBinding2.contentLayout.setVisibility(0);
                            int i6 = ResultDialogFragment.DEFAULT_FLAG;
                            ResultData bundleData3 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                            DeleteAccountSettingsFragment deleteAccountSettingsFragment2 = deleteAccountSettingsFragment;
                            bundleData3.setTitle(deleteAccountSettingsFragment2.getString(2131953140));
                            bundleData3.setSubtitle(deleteAccountSettingsFragment2.getString(2131953435));
                            bundleData3.setText1(str);
                            bundleData3.setText2(deleteAccountSettingsFragment2.getString(2131953155));
                            bundleData3.setTextButton1(deleteAccountSettingsFragment2.getString(2131951776));
                            bundleData3.setType(TypeResultScreen.DOUBLE_TEXT);
                            bundleData3.setLevel(LevelResultScreen.ERROR);

                            ResultDialogFragment resultDialogFragment3 = new ResultDialogFragment();
                            resultDialogFragment3.resultData = bundleData3;
                            resultDialogFragment3.show(deleteAccountSettingsFragment.getChildFragmentManager(), "RESULT_DELETE_ERROR");
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 2:
                int i7 = MainSettingsFragment.DEFAULT_FLAG;
                MainSettingsFragment mainSettingsFragment = (MainSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                boolean bool3 = (Boolean) obj;
                MainSettingsBinding mainSettingsBinding = mainSettingsFragment.binding;
                if (mainSettingsBinding != null) {
                    mainSettingsBinding.container.setVisibility(8);
                    if (bool3) {
                        Activity activity2 = mainSettingsFragment.getActivity();
                        Context context2 = activity2;
                        if (activity2 != null) {
                            context2.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                        }
                        if (Intrinsics.areEqual(mainSettingsFragment.getString(2131952114), "3011")) {
                            NavController navController3 = mainSettingsFragment.navController;
                            if (navController3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            Bundle bundle3 = new Bundle();
                            NavDestination currentDestination3 = navController3.getCurrentDestination();
                            if (currentDestination3 != null && currentDestination3.getAction(2131361923) != null) {
                                navController3.navigate(2131361923, bundle3);
                            }
                        } else {
                            NavController navController4 = mainSettingsFragment.navController;
                            if (navController4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            Bundle bundle4 = new Bundle();
                            NavDestination currentDestination4 = navController4.getCurrentDestination();
                            if (currentDestination4 != null && currentDestination4.getAction(2131361925) != null) {
                                navController4.navigate(2131361925, bundle4);
                            }
                        }
                    } else {
                        int i8 = ResultDialogFragment.DEFAULT_FLAG;
                        ResultData bundleData4 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                        MainSettingsFragment mainSettingsFragment2 = mainSettingsFragment;
                        bundleData4.setTitle(mainSettingsFragment2.getString(2131953140));
                        bundleData4.setSubtitle(mainSettingsFragment2.getString(2131953435));
                        bundleData4.setText1(str);
                        bundleData4.setText2(mainSettingsFragment2.getString(2131953155));
                        bundleData4.setTextButton1(mainSettingsFragment2.getString(2131951776));
                        bundleData4.setType(TypeResultScreen.DOUBLE_TEXT);
                        bundleData4.setLevel(LevelResultScreen.ERROR);

                        ResultDialogFragment resultDialogFragment4 = new ResultDialogFragment();
                        resultDialogFragment4.resultData = bundleData4;
                        resultDialogFragment4.show(mainSettingsFragment.getChildFragmentManager(), "RESULT_LOGOUT");
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 3:
                ShopHighlightsProducts shopHighlightsProducts = (ShopHighlightsProducts) obj;
                int i9 = CategoriesShopFragment.INITIAL_PAGE;
                CategoriesShopFragment categoriesShopFragment = (CategoriesShopFragment) this.fragment;
                Intrinsics.checkNotNullParameter(categoriesShopFragment, "this$0");
                ShopFilterAdapter shopFilterAdapter = categoriesShopFragment.adapter;
                if (shopFilterAdapter != null) {
                    CategorySelectedProperties categorySelectedProperties = categoriesShopFragment.categorySelected;
                    if (categorySelectedProperties == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                        throw null;
                    }
                    shopFilterAdapter.products = shopHighlightsProducts;
                    shopFilterAdapter.properties = categorySelectedProperties;
                    shopFilterAdapter.dispatcher.notifyChange(0, 1, Boolean.FALSE);
                    break;
                }
                break;
            case 4:
                AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment = (AddOrReplaceActivityDetailFragment) this.fragment;
                int i10 = AddOrReplaceActivityDetailFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(addOrReplaceActivityDetailFragment, "this$0");
                Boolean bool4 = (Boolean) obj;
                if (bool4 != null) {
                    if (bool4.booleanValue()) {
                        Activity activity3 = addOrReplaceActivityDetailFragment.getActivity();
                        if (activity3 != null) {
                            activity3.finish();
                        } else {
                            unit = null;
                        }
                    } else {
                        addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                        FragmentManager childFragmentManager = addOrReplaceActivityDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        AppHelpersKt.showTryAgainDialog(addOrReplaceActivityDetailFragment.requireContext(), childFragmentManager);
                    }
                    unit2 = unit;
                }
                if (unit2 == null) {
                    addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                    Toast.makeText(addOrReplaceActivityDetailFragment.requireContext(), 2131952813, 0).show();
                    break;
                }
                break;
            case 5:
                int i11 = AddOrReplaceExerciseDetailFragment.INITIAL_MODE;
                AddOrReplaceExerciseDetailFragment addOrReplaceExerciseDetailFragment = (AddOrReplaceExerciseDetailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addOrReplaceExerciseDetailFragment, "this$0");
                Boolean bool5 = (Boolean) obj;
                ExerciseDetailBinding exerciseDetailBinding = addOrReplaceExerciseDetailFragment.binding;
                if (exerciseDetailBinding != null) {
                    exerciseDetailBinding.progressBar.setVisibility(8);
                    if (bool5 != null) {
                        if (bool5.booleanValue()) {
                            Activity activity4 = addOrReplaceExerciseDetailFragment.getActivity();
                            if (activity4 != null) {
                                activity4.finish();
                            } else {
                                unit = null;
                            }
                        } else {
                            FragmentManager childFragmentManager2 = addOrReplaceExerciseDetailFragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                            AppHelpersKt.showTryAgainDialog(addOrReplaceExerciseDetailFragment.requireContext(), childFragmentManager2);
                        }
                        unit2 = unit;
                    }
                    if (unit2 == null) {
                        Toast.makeText(addOrReplaceExerciseDetailFragment.requireContext(), 2131952813, 0).show();
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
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
                if (unit2 == null) {
                    addOrReplaceSportDetailFragment.showButtons();
                    Toast.makeText(addOrReplaceSportDetailFragment.requireContext(), 2131952813, 0).show();
                    break;
                }
                break;
            case 7:
                int i13 = HistoricalSessionsFragment.defaultIndex;
                HistoricalSessionsFragment historicalSessionsFragment = (HistoricalSessionsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(historicalSessionsFragment, "this$0");
                HistoricalSessionsList historicalSessionsList = (HistoricalSessionsList) obj;
                if (historicalSessionsList != null) {
                    if (!historicalSessionsList.isEmpty()) {
                        HistoricalSessionsBinding historicalSessionsBinding = historicalSessionsFragment.binding;
                        if (historicalSessionsBinding != null) {
                            historicalSessionsBinding.progressBar.setVisibility(8);
                            HistoricalSessionsBinding historicalSessionsBinding2 = historicalSessionsFragment.binding;
                            if (historicalSessionsBinding2 != null) {
                                historicalSessionsBinding2.recyclerView.setHasFixedSize(true);
                                Context context3 = historicalSessionsFragment.getContext();
                                HistoricalSessionsAdapter historicalSessionsAdapter;
                                if (context3 != null) {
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
                    unit = null;
                }
                if (unit == null) {
                    Toast.makeText(historicalSessionsFragment.requireContext(), 2131952813, 0).show();
                    break;
                }
                break;
            default:
                SessionResume sessionResume = (SessionResume) obj;
                int i14 = SessionsTrainingFragment.defaultIndex;
                SessionsTrainingFragment sessionsTrainingFragment = (SessionsTrainingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(sessionsTrainingFragment, "this$0");
                SwipeListBaseBinding swipeListBaseBinding = sessionsTrainingFragment.binding;
                if (swipeListBaseBinding != null) {
                    swipeListBaseBinding.progressBar.setVisibility(8);
                    SwipeListBaseBinding swipeListBaseBinding2 = sessionsTrainingFragment.binding;
                    if (swipeListBaseBinding2 != null) {
                        swipeListBaseBinding2.swipeRefresh.setRefreshing(false);
                        if (sessionResume != null) {
                            MemberWorkoutResume memberWorkoutResume = sessionResume.getMemberWorkoutResume();
                            List<MemberWorkoutSession> memberWorkoutSessions = sessionResume.getMemberWorkoutSessions();
                            String sessionDate = sessionsTrainingFragment.getViewModel().regionalConfig.getSettings().getDate();
                            String localeCode = sessionsTrainingFragment.getViewModel().regionalConfig.localeSource.getLocaleCode();
                            SessionsTrainingListener fragmentHelper = sessionsTrainingFragment.fragmentHelper;
                            SessionsTrainingAdapter sessionsTrainingAdapter = sessionsTrainingFragment.adapter = new SessionsTrainingAdapter(memberWorkoutResume, memberWorkoutSessions, fragmentHelper, sessionDate, localeCode);
                            SwipeListBaseBinding swipeListBaseBinding3 = sessionsTrainingFragment.binding;
                            if (swipeListBaseBinding3 != null) {
                                swipeListBaseBinding3.recyclerView.setAdapter(sessionsTrainingAdapter);
                                try {
                                    Runnable fragmentUpdateRunnable = new FragmentUpdateRunnable(4, sessionsTrainingFragment);
                                    new Handler(Looper.getMainLooper()).postDelayed(fragmentUpdateRunnable, 500);
                                } catch (Exception ignored) {
                                }
                                // Stores today's date and shows the progress at most once per day
                                try {
                                    PreferenceStore store = sessionsTrainingFragment.getViewModel().preferences;
                                    String lastLaunchDate = store.prefs.getString(store.lastDateKey, str);
                                    if (lastLaunchDate == null) {
                                        lastLaunchDate = str;
                                    }
                                    if (lastLaunchDate.length() == 0 || new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(lastLaunchDate).getTime() != new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime())).getTime()) {
                                        PreferenceStore preferences = sessionsTrainingFragment.getViewModel().preferences;
                                        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
                                        Intrinsics.checkNotNullExpressionValue(date, "format(...)");
                                        preferences.prefs.edit().putString(preferences.lastDateKey, date).apply();
                                        int percentage = ScopeUtils.calculatePercent((float) memberWorkoutResume.getCountValidatedSessions() / memberWorkoutResume.getCountTotalSessions() * 100);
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
                                    AnimationHelper.fadeInGroup(recyclerView);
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
        }
    }
}
