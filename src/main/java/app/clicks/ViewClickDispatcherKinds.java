/*
 * Kinds of ViewClickDispatcher whose owners and payloads are classes not in the build (chat and
 * professional holders, dialogs, diet, measurement, induction, sign-up, scale, Google Fit, shop
 * and sport classes), moved here word for word from ViewClickDispatcher.java with the
 * imports; each goes back there when its classes compile.
 */
package app.clicks;

import app.diet.WorkoutResumeItem;
import app.diet.WorkoutV2ResumeState;

import Gf.q_2;

import I3.a0_2;
import I3.d0_2;
import I3.p0_2;
import I3.v0_2;
import I3.w_2;
import I3.x_2;
import I3.z_2;

import app.ui.callbacks.FragmentActionListener;

import K1.v_2;

import app.training.views.ConfirmDialogData;
import app.training.views.ConfirmDialogFragment;
import app.training.views.DialogAction;
import app.training.views.InfoDialogFragment;
import app.training.views.ItemDialogData;
import app.training.views.ItemDialogFragment;
import app.training.views.ListDialogData;
import app.training.views.ListDialogFragment;
import app.training.views.ResultDialogFragment;

import app.timetable.BookingCoroutine;
import app.timetable.BookingViewModel;

import app.ui.compose.ListItemParams;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment;
import com.zalnerix.common.entities.api.CenterPermissionDataSettings;
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.chat.Media;
import com.zalnerix.common.entities.uimodel.chat.Message;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.healthtest.ui.fragments.microfit.MicrofitFragment;
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment;
import com.zalnerix.healthtest.ui.fragments.tracing.TracingFragment;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;
import com.zalnerix.settings.ui.BasculeConfigFragment;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
import com.zalnerix.settings.ui.MainSettingsFragment;

import app.login.listeners.CenterSelectionListener;
import app.login.listeners.CodeEntryFragment;

import measurements.DownloadAdapter;
import measurements.DownloadListener;
import measurements.MeasurementsAdapter;
import measurements.MeasurementsConstants;

import app.settings.ChangeLanguageViewModel;
import app.settings.ChangePasswordCoroutine;
import app.settings.ChangePasswordViewModel;

import i4.F_2;
import i4.O_2;
import i4.k_2;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import tabletest.TableTestBinding;

import header.HeaderAssistantBinding;

import diary.component.DietDiaryComponent;
import diary.component.TrainingPlanComponent;

import app.ui.lambda.ComposeLambda;

import induction.BookingConfig;
import inductionbinding.InductionBookingBinding;
import app.induction.BookingDetailCallback;
import app.induction.BookingDetailHolder;
import app.common.FitPermissions;
import app.settings2.FitnessMediaHelper;
import app.binding3.DietDiaryBinding;
import app.binding3.TrainingPlanBinding;
import app.ui.binding3.DataAccessBinding;
import app.ui.binding3.SettingsButtonsBinding;
import app.shop.filter.ShopFilterAction;
import app.shop.filter.ShopFilterCallbacks;
import app.shop.filter.ShopFilterView;
import shopbinding.ShopCategoryBinding;
import shopcategory.ShopCategoryFragment;
import shoppurchase.PurchaseHandler;
import sports.SportHandler;
import language.LanguageSelectionConfig;
import language.LanguageSelectionListener;
import app.listeners.DatePickerListener;
import app.ui.animation.AnimationHelper;
import ui.fragments.CentersFragment;
import app.weighing.FragmentActionRunnable;
import app.weighing.WeighingHistoryRef;
import app.shop.filter.ShopProductGrid;
import app.shop.filter.ShopProductRow;

                /**
                 * Kind 0: the owner is a ConversationHolder and the payload a Message. The handler
                 * takes the id of the Media that q_2.O1 returns from the message's media list. It
                 * passes that id to onSsidChanged on the holder's fragment, which must be a
                 * ConversationFragment or the cast throws ClassCastException.
                 */
                case 0: {
                    ConversationHolder holder = (ConversationHolder) ownerValue;
                    Message message = (Message) payloadValue;
                    zf.e_2.X(holder, "this$0");
                    zf.e_2.X(message, "$message");
                    String id = ((Media) q_2.O1(message.getMedia())).getId();
                    ((ConversationFragment) holder.fragment).onSsidChanged(id);
                    return;
                }
                /**
                 * Kind 1 does the same work as kind 0, but it reaches the ConversationFragment
                 * through the fragment field of a ChatAuthRequestCoroutine. Both paths end in the
                 * same onSsidChanged call with the media id.
                 */
                case 1: {
                    ChatAuthRequestCoroutine coroutine = (ChatAuthRequestCoroutine) ownerValue;
                    Message message = (Message) payloadValue;
                    int index = ChatAuthRequestCoroutine.FLAGS;
                    zf.e_2.X(coroutine, "this$0");
                    zf.e_2.X(message, "$message");
                    String id = ((Media) q_2.O1(message.getMedia())).getId();
                    ((ConversationFragment) coroutine.fragment).onSsidChanged(id);
                    return;
                }
                /**
                 * Kind 2 opens a chat with a professional. The user id and the center id come from
                 * the ProfessionalForNewChat payload and go, in that order, to openChat on the
                 * holder's ProfessionalForNewChatFragment.
                 */
                case 2: {
                    ProfessionalChatHolder holder = (ProfessionalChatHolder) ownerValue;
                    ProfessionalForNewChat chat = (ProfessionalForNewChat) payloadValue;
                    int chatIndex = ProfessionalChatHolder.FLAGS;
                    zf.e_2.X(holder, "this$0");
                    zf.e_2.X(chat, "$data");
                    int idUser = chat.getIdUser();
                    int idCenter = chat.getIdCenter();
                    ((ProfessionalForNewChatFragment) holder.fragment).openChat(idUser, idCenter);
                    return;
                }
                /**
                 * Kind 3 handles a tap in an item dialog. The dialog is dismissed first and only
                 * then does the data's action run, so an action that shows another dialog or
                 * navigates does so after this one has been asked to close.
                 */
                case 3: {
                    DialogFragment dialog = (ItemDialogFragment) ownerValue;
                    ItemDialogData data = (ItemDialogData) payloadValue;
                    int index = ItemDialogFragment.FLAGS;
                    zf.e_2.X(dialog, "this$0");
                    zf.e_2.X(data, "$data");
                    dialog.dismissInternal(false, false);
                    DialogAction action = data.action;
                    // A null action is allowed; the tap then only closes the dialog.
                    if (action != null) {
                        action.execute();
                    }
                    return;
                }
                /**
                 * Kind 4 closes the confirm dialog with the same dismissInternal(false, false)
                 * call that the other dialog kinds use.
                 */
                case 4: {
                    DialogFragment dialog = (ConfirmDialogFragment) ownerValue;
                    ConfirmDialogData data = (ConfirmDialogData) payloadValue;
                    int index = ConfirmDialogFragment.FLAGS;
                    zf.e_2.X(dialog, "this$0");
                    zf.e_2.X(data, "$data");
                    dialog.dismissInternal(false, false);
                    return;
                }
                /**
                 * Kind 5 closes an info dialog that was built from an InfoDataModel.
                 */
                case 5: {
                    DialogFragment dialog = (InfoDialogFragment) ownerValue;
                    InfoDataModel model = (InfoDataModel) payloadValue;
                    int index = InfoDialogFragment.FLAGS;
                    zf.e_2.X(dialog, "this$0");
                    zf.e_2.X(model, "$infoData");
                    dialog.dismissInternal(false, false);
                    model.getListener();
                    return;
                }
                /**
                 * Kind 6 keeps the order of kind 3 for list dialogs: it dismisses first, then runs
                 * the optional action from ListDialogData when that action is not null.
                 */
                case 6: {
                    DialogFragment dialog = (ListDialogFragment) ownerValue;
                    ListDialogData data = (ListDialogData) payloadValue;
                    int index = ListDialogFragment.FLAGS;
                    zf.e_2.X(dialog, "this$0");
                    zf.e_2.X(data, "$data");
                    dialog.dismissInternal(false, false);
                    DialogAction action = data.action;
                    if (action != null) {
                        action.execute();
                    }
                    return;
                }
                /**
                 * Kind 7 handles a tap on the assistant header. It reads the center settings JSON
                 * stored under CENTER_SETTINGS_PERMISSION in the SETTINGS_DATA_PREFERENCES file,
                 * opened with mode 0, which is Context.MODE_PRIVATE. It then picks one of three
                 * outcomes: the header config's own callback, a ComposeLambda call with the login
                 * token and the center id, or nothing.
                 */
                case 7: {
                    HeaderAssistantBinding headerBinding = (HeaderAssistantBinding) ownerValue;
                    ListItemParams params = (ListItemParams) payloadValue;
                    zf.e_2.X(headerBinding, "$this_AndroidViewBinding");
                    zf.e_2.X(params, "$headerAssistantConfig");
                    View view1 = headerBinding.headerView;
                    Context context = view1.getContext();
                    zf.e_2.W(context, "getContext(...)");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0);
                    zf.e_2.W(sharedPreferences, "getSharedPreferences(...)");
                    String string = sharedPreferences.getString("CENTER_SETTINGS_PERMISSION", "");
                    String centerJson = string == null ? "" : string;
                    // Gson returns null for an empty string, so with nothing stored the click
                    // does nothing.
                    CenterSettingAndPermissionDataSettings centerSettings = new Gson().fromJson(centerJson, CenterSettingAndPermissionDataSettings.class);
                    if (centerSettings == null) {
                        return;
                    }
                    CenterPermissionDataSettings centerPermission = centerSettings.getCenterPermission();
                    // The params callback runs at once if rewards for members or service credits
                    // is active; the products flag is consulted only when both are off. Example:
                    // rewards off, credits off, products on leads to the lambda; rewards on leads
                    // to the callback whatever the products flag says; all three off means the tap
                    // does nothing.
                    if (!centerPermission.isActiveRewardForMembers() && !centerPermission.isActiveServiceCredits()) {
                        Context context1 = view1.getContext();
                        zf.e_2.W(context1, "getContext(...)");
                        SharedPreferences sharedPreferences1 = context1.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0);
                        zf.e_2.W(sharedPreferences1, "getSharedPreferences(...)");
                        // The stored JSON is read and parsed again here, and its
                        // isActiveServiceProducts flag decides whether the lambda is built and
                        // called.
                        String string1 = sharedPreferences1.getString("CENTER_SETTINGS_PERMISSION", "");
                        String centerJson1 = string1 == null ? "" : string1;
                        if (new Gson().fromJson(centerJson1, CenterSettingAndPermissionDataSettings.class).getCenterPermission().isActiveServiceProducts()) {
                            Context context2 = view1.getContext();
                            zf.e_2.W(context2, "getContext(...)");
                            // The ComposeLambda receives the header binding, the number 17 and the
                            // header config; the 17 is passed through as it stands.
                            ComposeLambda lambda = new ComposeLambda(headerBinding, 17, params);
                            SharedPreferences selectedCenterPrefs = context2.getSharedPreferences("SELECTED_CENTER_PREFERENCES", 0);
                            zf.e_2.W(selectedCenterPrefs, "getSharedPreferences(...)");
                            // The access token comes from the PreferenciaLogin file under the key
                            // accessToken, with null turned into the empty string. The center id
                            // comes from the SELECTED_CENTER_PREFERENCES file under the key
                            // CENTER_ID.
                            SharedPreferences loginPrefs = context2.getSharedPreferences("PreferenciaLogin", 0);
                            zf.e_2.W(loginPrefs, "getSharedPreferences(...)");
                            String accessToken = loginPrefs.getString("accessToken", "");
                            String accessTokenValue = accessToken == null ? "" : accessToken;
                            String centerId = selectedCenterPrefs.getString("CENTER_ID", "");
                            // The lambda receives the token first and the center id second, both
                            // as Object. A null center id is replaced by the shared empty value.
                            lambda.invoke((Object) accessTokenValue, (Object) (centerId != null ? (Object) centerId : (Object) empty));
                        }
                    } else {
                        // On this path no preferences beyond the settings JSON are read; the
                        // header config's callback handles the whole tap.
                        params.callback.invoke();
                    }
                    return;
                }
                /**
                 * Kind 10 opens the day's diet from the home diary. It sends the event name
                 * Evnt_Btn_Nutricion_Ver to the FirebaseAnalytics instance for the binding's
                 * context. It then puts a DietViewData for the day and its position into a Bundle
                 * and navigates with it.
                 */
                case 10: {
                    DietDiaryComponent component = (DietDiaryComponent) ownerValue;
                    DietTodayData data = (DietTodayData) payloadValue;
                    zf.e_2.X(component, "this$0");
                    zf.e_2.X(data, "$data");
                    DietDiaryBinding binding = component.binding;
                    // When binding is null the branch ends with throw null, which in Java raises a
                    // NullPointerException; neither the analytics call nor navigation happens
                    // then.
                    if (binding == null) {
                        zf.e_2.Y0("binding");
                        throw null;
                    }
                    Context context = binding.root.getContext();
                    zf.e_2.W(context, "getContext(...)");
                    FirebaseAnalytics.getInstance(context).a.c(null, "Evnt_Btn_Nutricion_Ver", null, false);
                    MenuDietDay dietDay = data.getDietDay();
                    int dietPosition = data.getDietPosition();
                    // Only dietDay and dietPosition come from the payload; the remaining arguments
                    // false, false, 12 and null are passed as they stand.
                    DietViewData data1 = new DietViewData(dietDay, dietPosition, false, false, 12, null);
                    v_2 navController = component.navController;
                    zf.e_2.X(navController, "<this>");
                    K1.B_2 entry = navController.e();
                    // Navigation is attempted only when the controller's current entry exists and
                    // its j lookup for this destination id returns non-null. Otherwise the tap
                    // ends after the analytics call.
                    if (entry != null && entry.j(2131361896) != null) {
                        Bundle bundle = new Bundle();
                        // Under the key dietDay the object goes in as a Parcelable if DietViewData
                        // implements Parcelable, or else as a Serializable if it implements that.
                        // If it implements neither, the bundle is sent without it.
                        if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                            bundle.putParcelable("dietDay", data1);
                        } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                            bundle.putSerializable("dietDay", (Serializable) (Object) data1);
                        }
                        navController.i(2131361896, bundle);
                    }
                    return;
                }
                /**
                 * Kind 11 starts a workout from the training plan card. The payload must be a
                 * WorkoutV2ResumeState, or the cast throws ClassCastException before anything else
                 * runs; the id of its data becomes workoutId.
                 */
                case 11: {
                    TrainingPlanComponent component = (TrainingPlanComponent) ownerValue;
                    WorkoutResumeItem item = (WorkoutResumeItem) payloadValue;
                    zf.e_2.X(component, "this$0");
                    zf.e_2.X(item, "$it");
                    String id = ((WorkoutV2ResumeState) item).data.getId();
                    // The destination is the numeric id of WorkoutDestination.WORKOUT_ASSIGNED,
                    // and it is stored as an int in the bundle.
                    int id1 = WorkoutDestination.WORKOUT_ASSIGNED.getId();
                    zf.e_2.X(id, "workoutId");
                    v_2 navController = component.navController;
                    zf.e_2.X(navController, "<this>");
                    K1.B_2 entry = navController.e();
                    // As in kind 10, navigation needs the current entry and its lookup for this
                    // destination to be non-null. The bundle carries workoutId and destination,
                    // sets finalizeAvailable and isActiveEvent to true, and sets
                    // reassignActiveTraining to false.
                    if (entry != null && entry.j(2131361898) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("workoutId", id);
                        bundle.putInt("destination", id1);
                        bundle.putBoolean("finalizeAvailable", true);
                        bundle.putBoolean("isActiveEvent", true);
                        bundle.putBoolean("reassignActiveTraining", false);
                        navController.i(2131361898, bundle);
                    }
                    // The event Evnt_Btn_HomeScreen_EmpezarYa is sent after the navigation step,
                    // whether or not navigation happened. A null binding throws here, after
                    // navigation may already have been requested.
                    TrainingPlanBinding binding = component.binding;
                    if (binding == null) {
                        zf.e_2.Y0("binding");
                        throw null;
                    }
                    Context context = binding.root.getContext();
                    zf.e_2.W(context, "getContext(...)");
                    FirebaseAnalytics.getInstance(context).a.c(null, "Evnt_Btn_HomeScreen_EmpezarYa", null, false);
                    return;
                }
                /**
                 * Kind 13 opens a date picker set to the stored birthdate. The string is parsed
                 * with the pattern yyyy-MM-dd in the default locale. The Calendar starts at the
                 * current time and moves to the parsed date only when parse returns a date.
                 */
                case 13: {
                    GenerateDietFragment fragment = (GenerateDietFragment) ownerValue;
                    String birthdate = (String) payloadValue;
                    int index = GenerateDietFragment.DEFAULT_INDEX;
                    zf.e_2.X(fragment, "this$0");
                    zf.e_2.X(birthdate, "$birthdate");
                    Calendar calendar = Calendar.getInstance();
                    Locale locale = Locale.getDefault();
                    // SimpleDateFormat.parse throws ParseException when the start of the string
                    // does not match the pattern, so a birthdate in another format ends the click
                    // with that exception.
                    Date date = new SimpleDateFormat("yyyy-MM-dd", locale).parse(birthdate);
                    if (date != null) {
                        calendar.setTime(date);
                    }
                    Context context = fragment.requireContext();
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Example:
                    // "1990-03-15" gives year 1990, month 2 (January is 0) and day 15.
                    // DatePickerDialog also takes a zero-based month, so the picker shows 15 March
                    // 1990.
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    // The fragment's navigationListener receives the date the user sets in the
                    // picker.
                    DatePickerListener listener = fragment.navigationListener;
                    new DatePickerDialog(context, listener, year, month, day).show();
                    return;
                }
                /**
                 * Kind 14 expands or collapses a measurement table section. Visibility 8 is
                 * View.GONE; in that case the arrow and the layout each start an animation loaded
                 * by resource id, and the layout becomes visible (0). Any other state, VISIBLE or
                 * INVISIBLE, takes the collapse path.
                 */
                case 14: {
                    LinearLayout layout = (LinearLayout) ownerValue;
                    MeasurementsAdapter adapter = (MeasurementsAdapter) payloadValue;
                    int index = MeasurementsAdapter.FLAGS;
                    zf.e_2.X(layout, "$contentTableView");
                    zf.e_2.X(adapter, "this$0");
                    int visibility = layout.getVisibility();
                    TableTestBinding tableBinding = adapter.binding;
                    if (visibility == 8) {
                        View arrow = (ImageView) tableBinding.ivTableTestInfoArrow;
                        zf.e_2.W(arrow, "ivTableTestInfoArrow");
                        arrow.startAnimation(AnimationUtils.loadAnimation(arrow.getContext(), 2130771985));
                        layout.startAnimation(AnimationUtils.loadAnimation(layout.getContext(), 2130771989));
                        layout.setVisibility(0);
                    } else {
                        // The collapse path hands the arrow and the layout to AnimationHelper. The
                        // next tap expands again only if the layout's visibility is then GONE.
                        ImageView arrow = (ImageView) tableBinding.ivTableTestInfoArrow;
                        zf.e_2.W(arrow, "ivTableTestInfoArrow");
                        AnimationHelper.pulseImage(arrow);
                        AnimationHelper.slideOutLayout(layout);
                    }
                    return;
                }
                /**
                 * Kind 15 opens a downloadable test file. The owner must be a
                 * FragmentActionListener, and its index picks the fragment type: 0 is
                 * MicrofitFragment, 1 is NutritionalAnalysisFragment, and any other value is
                 * treated as TracingFragment. Each path sends an ACTION_VIEW intent with the file
                 * URL parsed as a Uri.
                 */
                case 15: {
                    DownloadListener downloadListener = (DownloadListener) ownerValue;
                    DownloadTestDataItem item = (DownloadTestDataItem) payloadValue;
                    int index = DownloadAdapter.FLAGS;
                    zf.e_2.X(downloadListener, "$listener");
                    zf.e_2.X(item, "$downloadResource");
                    String file = item.getFile();
                    FragmentActionListener listener = (FragmentActionListener) downloadListener;
                    int listenerIndex = listener.index;
                    Fragment fragment = listener.fragment;
                    // The three branches differ only in the fragment cast, so a fragment whose
                    // type does not match its index throws ClassCastException. startActivity
                    // throws ActivityNotFoundException when no installed app can handle the URL.
                    switch (listenerIndex) {
                        case 0:
                            zf.e_2.X(file, "urlDownload");
                            Context context1 = ((MicrofitFragment) fragment).requireContext();
                            Intent intent1 = new Intent("android.intent.action.VIEW");
                            intent1.setData(Uri.parse(file));
                            context1.startActivity(intent1);
                            break;
                        case 1:
                            zf.e_2.X(file, "urlDownload");
                            Context context2 = ((NutritionalAnalysisFragment) fragment).requireContext();
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.setData(Uri.parse(file));
                            context2.startActivity(intent2);
                            break;
                        default:
                            zf.e_2.X(file, "urlDownload");
                            Context context3 = ((TracingFragment) fragment).requireContext();
                            Intent intent3 = new Intent("android.intent.action.VIEW");
                            intent3.setData(Uri.parse(file));
                            context3.startActivity(intent3);
                            break;
                    }
                    return;
                }
                /**
                 * Kind 16 asks for confirmation before deleting a scale entry. A ResultData is
                 * created with every constructor argument left at its default. It is then filled
                 * in with a warning level, a two-button text layout and texts loaded from the
                 * fragment's string resources.
                 */
                case 16: {
                    WeighingHistoryRef ref = (WeighingHistoryRef) ownerValue;
                    WeightUnitData data = (WeightUnitData) payloadValue;
                    int version = MeasurementsConstants.FLAGS;
                    zf.e_2.X(ref, "$listener");
                    zf.e_2.X(data, "$info");
                    String id = data.getId();
                    zf.e_2.X(id, "id");
                    int index = ResultDialogFragment.FLAGS;
                    // The all-null arguments and 8388607 are passed as given; only the setters
                    // below decide what this dialog shows.
                    ResultData data1 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                    Fragment fragment = ref.fragment;
                    data1.setTitle(fragment.getString(2131953614));
                    data1.setSubtitle(fragment.getString(2131952675));
                    data1.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                    data1.setText1(fragment.getString(2131952892));
                    data1.setLevel(LevelResultScreen.WARNING);
                    data1.setTextButton1(fragment.getString(2131951785));
                    data1.setTextButton2(fragment.getString(2131951730));
                    // Only the first button gets a listener: a FragmentActionRunnable carrying the
                    // fragment, the entry id from WeightUnitData and the value 0.
                    data1.setListener1(new FragmentActionRunnable(fragment, id, 0));
                    ResultDialogFragment resultDialog = new ResultDialogFragment();
                    resultDialog.resultData = data1;
                    // resultData is set before the dialog is shown under the tag
                    // DELETE_SCALE_DIALOG.
                    resultDialog.C0(app.measurements.adapter.I(), "DELETE_SCALE_DIALOG");
                    return;
                }
                /**
                 * Kind 17 acts on the main button of the booking detail screen. The action type in
                 * the fragment's current booking detail state chooses the path: a cancellation
                 * first asks for confirmation, and any other action starts at once.
                 */
                case 17: {
                    BookingDetailHolder holder = (BookingDetailHolder) ownerValue;
                    BookingData data = (BookingData) payloadValue;
                    int version = BookingConfig.FLAGS;
                    zf.e_2.X(holder, "$listener");
                    zf.e_2.X(data, "$details");
                    int defaultValue = InductionBookingDetailFragment.defaultValue;
                    InductionBookingDetailFragment fragment = holder.fragment;
                    // For CANCEL_APPOINTMENT, the warning dialog's first button gets a
                    // BookingDetailCallback holding the fragment and the booking data, and the
                    // dialog is shown with an empty tag.
                    if (fragment.getBookingDetailState().action.getType() == BookingActionType.CANCEL_APPOINTMENT) {
                        int index = ResultDialogFragment.FLAGS;
                        ResultData data1 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                        data1.setTitle(fragment.getString(2131953614));
                        data1.setSubtitle(fragment.getString(2131953234));
                        data1.setText1(fragment.getString(2131952556));
                        data1.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                        data1.setLevel(LevelResultScreen.WARNING);
                        data1.setTextButton1(fragment.getString(2131951785));
                        data1.setTextButton2(fragment.getString(2131951730));
                        data1.setListener1(new BookingDetailCallback(fragment, data));
                        ResultDialogFragment resultDialog = new ResultDialogFragment();
                        resultDialog.resultData = data1;
                        resultDialog.C0(app.measurements.adapter.I(), "");
                    } else {
                        // For other actions the button is hidden (GONE) before the loading view is
                        // shown (VISIBLE), so it cannot be tapped again until something makes it
                        // visible. Each binding read throws if the binding is null.
                        InductionBookingBinding binding = fragment.binding;
                        if (binding == null) {
                            zf.e_2.Y0("binding");
                            throw null;
                        }
                        binding.actionButton.setVisibility(8);
                        InductionBookingBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            zf.e_2.Y0("binding");
                            throw null;
                        }
                        binding2.loadingView.setVisibility(0);
                        BookingViewModel viewModel = fragment.getDetailViewModel();
                        BookingAction bookingAction = fragment.getBookingDetailState().action;
                        zf.e_2.X(bookingAction, "bookingAction");
                        // A new BookingCoroutine is built from the current action, the booking
                        // data and the view model. It is handed to zf.e_2.B0 together with a value
                        // that P4.a_2.t0 derives from the view model.
                        zf.e_2.B0(P4.a_2.t0(viewModel), null, null, new BookingCoroutine(bookingAction, data, viewModel, null), 3);
                    }
                    return;
                }
                /**
                 * Kind 18 reverses the usual order: the owner is the CentersToRegister list and
                 * the payload is the CodeEntryFragment. A new CentersFragment receives every
                 * center, gets a CenterSelectionListener wrapping the code entry fragment as its
                 * listState, and is shown under the tag SIGN_UP_SELECTOR_CENTER.
                 */
                case 18: {
                    CentersToRegister register = (CentersToRegister) ownerValue;
                    CodeEntryFragment fragment = (CodeEntryFragment) payloadValue;
                    int index = CodeEntryFragment.FLAGS;
                    zf.e_2.X(fragment, "this$0");
                    int defaultFlags = CentersFragment.FLAGS;
                    CenterSelectionListener selectionListener = new CenterSelectionListener(fragment);
                    zf.e_2.X(register, "listCenters");
                    CentersFragment centersFragment = new CentersFragment();
                    centersFragment.centers.addAll(register);
                    centersFragment.listState = selectionListener;
                    centersFragment.C0(app.measurements.adapter.I(), "SIGN_UP_SELECTOR_CENTER");
                    return;
                }
                /**
                 * Kind 19 works like kind 13 for the scale configuration: the birthdate from
                 * BasculeConfig sets the DatePickerDialog, whose result goes to the fragment's
                 * unitObserver. Unlike kind 13, a fragment with no Context makes the tap do
                 * nothing, where requireContext would have thrown IllegalStateException.
                 */
                case 19: {
                    BasculeConfigFragment fragment = (BasculeConfigFragment) ownerValue;
                    BasculeConfig config = (BasculeConfig) payloadValue;
                    int index = BasculeConfigFragment.FLAGS;
                    zf.e_2.X(fragment, "this$0");
                    zf.e_2.X(config, "$data");
                    Context context = fragment.getContext();
                    if (context != null) {
                        Calendar calendar = Calendar.getInstance();
                        String birthdate = config.getBirthdate();
                        zf.e_2.X(birthdate, "date");
                        Locale locale = Locale.getDefault();
                        Date date = new SimpleDateFormat("yyyy-MM-dd", locale).parse(birthdate);
                        if (date != null) {
                            calendar.setTime(date);
                        }
                        // The field mapping is the same as in kind 13, with a zero-based month.
                        // Example: "2000-12-01" gives month value 11, and the picker shows 1
                        // December 2000.
                        int year = calendar.get(1);
                        int month = calendar.get(2);
                        int day = calendar.get(5);
                        DatePickerListener listener = fragment.unitObserver;
                        new DatePickerDialog(context, listener, year, month, day).show();
                    }
                    return;
                }
                /**
                 * Kind 21 connects the fitness service through FitnessMediaHelper.connectFitness.
                 * It then hides settingsButton17 (GONE) and shows a toast with a string resource;
                 * duration 1 is Toast.LENGTH_LONG. Without a Context the tap does nothing.
                 */
                case 21: {
                    MainSettingsFragment fragment = (MainSettingsFragment) ownerValue;
                    SettingsButtonsBinding binding = (SettingsButtonsBinding) payloadValue;
                    int defaultFlag = MainSettingsFragment.DEFAULT_FLAG;
                    zf.e_2.X(fragment, "this$0");
                    zf.e_2.X(binding, "$this_with");
                    Context context = fragment.getContext();
                    if (context != null) {
                        S4.b_2 fitnessOptions = FitPermissions.fitnessOptions;
                        FitnessMediaHelper.connectFitness(context);
                        binding.settingsButton17.setVisibility(8);
                        Toast.makeText(context, 2131953569, 1).show();
                    }
                    return;
                }
                /**
                 * Kind 23 handles the select-all checkbox of the shop filter. Its state after the
                 * tap sets every category and brand checkbox to the same value. The payload filter
                 * is added to or removed from the ShopCategoryFragment, and on both paths the view
                 * then notifies its callbacks with UPDATE_FILTER and a null second argument.
                 */
                case 23: {
                    ShopFilterView view2 = (ShopFilterView) ownerValue;
                    ShopCategoryItemDto dto = (ShopCategoryItemDto) payloadValue;
                    int index = ShopFilterView.FLAGS;
                    zf.e_2.X(view2, "this$0");
                    zf.e_2.X(dto, "$filter");
                    boolean checked = view2.binding.selectAllCheckBox.isChecked();
                    Map brandBoxes = view2.brandBoxes;
                    Map categoryBoxes = view2.categoryBoxes;
                    ShopFilterCallbacks callbacks = view2.callbacks;
                    if (checked) {
                        for (CheckBox box : (Collection<CheckBox>) categoryBoxes.values()) {
                            box.setChecked(true);
                        }
                        for (CheckBox box : (Collection<CheckBox>) brandBoxes.values()) {
                            box.setChecked(true);
                        }
                        // When selecting, the filter is stored in selectedItems with its name as
                        // the label, or with the shared empty value when the name is null.
                        String name = dto.getName();
                        String label = name != null ? name : empty;
                        ShopCategoryFragment fragment = (ShopCategoryFragment) callbacks;
                        fragment.selectedItems.put(dto, label);
                        ShopCategoryBinding binding = fragment.binding;
                        if (binding == null) {
                            zf.e_2.Y0("binding");
                            throw null;
                        }
                        // The apply button is enabled exactly when selectedItems is non-empty
                        // after the put.
                        boolean hasSelection = !fragment.selectedItems.isEmpty();
                        binding.applyButton.setEnabled(hasSelection);
                    } else {
                        for (CheckBox box : (Collection<CheckBox>) categoryBoxes.values()) {
                            box.setChecked(false);
                        }
                        for (CheckBox box : (Collection<CheckBox>) brandBoxes.values()) {
                            box.setChecked(false);
                        }
                        ((ShopCategoryFragment) callbacks).removeFilter(dto);
                    }
                    view2.notifyCallbacks(dto, null, ShopFilterAction.UPDATE_FILTER);
                    return;
                }
                /**
                 * Kinds 24 and 25 pass the tapped Product unchanged to onProductClicked on the
                 * listener of a row or of a grid cell.
                 */
                case 24: {
                    ShopProductRow row = (ShopProductRow) ownerValue;
                    Product product = (Product) payloadValue;
                    int index = ShopProductRow.FLAGS;
                    zf.e_2.X(row, "this$0");
                    zf.e_2.X(product, "$product");
                    row.listener.onProductClicked(product);
                    return;
                }
                case 25: {
                    ShopProductGrid grid = (ShopProductGrid) ownerValue;
                    Product product = (Product) payloadValue;
                    int index = ShopProductGrid.FLAGS;
                    zf.e_2.X(grid, "this$0");
                    zf.e_2.X(product, "$product");
                    grid.listener.onProductClicked(product);
                    return;
                }
                /**
                 * Kind 26 receives a pair object rather than a Product, and it forwards the
                 * Product held in the pair's y field. Kind 27 forwards its Product payload
                 * directly to the same listener.
                 */
                case 26: {
                    PurchaseHandler handler = (PurchaseHandler) ownerValue;
                    Ff.h_2 pair = (Ff.h_2) payloadValue;
                    int index = PurchaseHandler.FLAGS;
                    zf.e_2.X(handler, "this$0");
                    zf.e_2.X(pair, "$products");
                    Product first = (Product) pair.y;
                    handler.listener.onProductClicked(first);
                    return;
                }
                case 27: {
                    PurchaseHandler handler = (PurchaseHandler) ownerValue;
                    Product product = (Product) payloadValue;
                    int index = PurchaseHandler.FLAGS;
                    zf.e_2.X(handler, "this$0");
                    zf.e_2.X(product, "$product");
                    handler.listener.onProductClicked(product);
                    return;
                }
                /**
                 * Any kind without its own case reaches this branch. The owner must then be a
                 * SportHandler and the payload a Sport, or the casts throw ClassCastException; the
                 * sport goes to select on the handler's sportsSelector.
                 */
                default: {
                    SportHandler handler = (SportHandler) ownerValue;
                    Sport sport = (Sport) payloadValue;
                    zf.e_2.X(handler, "this$0");
                    zf.e_2.X(sport, "$sport");
                    handler.sportsSelector.select(sport);
                    return;
                }
