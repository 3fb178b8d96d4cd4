/*
 * Coroutine body that assembles the list of HomeNavigationItem tabs from the custom app settings
 * and the center permissions held by the view model's SettingsRepository. The list always starts
 * with diary, center and profile tabs, each named from its customization or else an empty string.
 * A marketplace tab is then inserted when the center allows the shop, and a chat tab is appended
 * when it allows chat. create and invoke follow the SuspendLambda pattern, so each run gets a
 * fresh instance bound to the same view model.
 */
package app.home4;

import customapp.CustomAppRepository;
import app.home.navigation.HomeNavigationCommands;
import app.home.navigation.HomeNavigationItem;
import app.session2.SettingsRepository;
import app.template.RegisterTemplate;

import com.zalnerix.common.entities.api.customapp.CenterCustomization;
import com.zalnerix.common.entities.api.customapp.ChatCustomization;
import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.HomeCustomization;
import com.zalnerix.common.entities.api.customapp.ProfileCustomization;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Construye la lista de pestañas de la pantalla principal según la personalización y los permisos del centro.
 */
public final class HomeTabsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the settings repository read on every run.
     */
    public final NotificationPushViewModel viewModel;

    public HomeTabsBuilder(NotificationPushViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Returns a new instance for each start, sharing only the view model, so no state carries over
     * between runs.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeTabsBuilder(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeTabsBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension points,
        // so this is its only use of result.
        ResultKt.throwOnFailure(result);
        NotificationPushViewModel viewModel = this.viewModel;
        HomeNavigationItem[] tabs = new HomeNavigationItem[3];
        RegisterTemplate diaryTab = HomeNavigationCommands.diaryTab;
        SettingsRepository settingsRepository = viewModel.settingsRepository;
        CustomAppDto customApp = settingsRepository.customAppRepository.customApp;
        HomeCustomization start;
        HomeTabCustomization homeCustomization;
        // A missing custom app or a missing start section gives no home customization, and the tab
        // name then falls back to an empty string.
        if (customApp != null && (start = customApp.getStart()) != null) {
            homeCustomization = HomeCustomWrapperKt.toHomeTabCustomization(start);
        } else {
            homeCustomization = null;
        }
        // Preset to empty so the profile tab keeps an empty name when neither the customization
        // nor its name exists.
        String profileName = "";
        String homeName;
        if (homeCustomization == null || (homeName = homeCustomization.getName()) == null) {
            homeName = "";
        }
        tabs[0] = new HomeNavigationItem(diaryTab, 2131231091, homeName);
        RegisterTemplate centerTab = HomeNavigationCommands.centerTab;
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        CustomAppDto customApp2 = customAppRepository.customApp;
        CenterCustomization center;
        CenterTabCustomization centerCustomization;
        // The center tab name follows the same rule: customization from the center section if
        // present, otherwise an empty name.
        if (customApp2 != null && (center = customApp2.getCenter()) != null) {
            centerCustomization = HomeCustomWrapperKt.toCenterTabCustomization(center);
        } else {
            centerCustomization = null;
        }
        String centerName;
        if (centerCustomization == null || (centerName = centerCustomization.getName()) == null) {
            centerName = "";
        }
        tabs[1] = new HomeNavigationItem(centerTab, 2131231136, centerName);
        RegisterTemplate profileTab = HomeNavigationCommands.profileTab;
        CustomAppDto customApp3 = customAppRepository.customApp;
        ProfileCustomization profile;
        ProfileTabCustomization profileCustomization;
        if (customApp3 != null && (profile = customApp3.getProfile()) != null) {
            profileCustomization = HomeCustomWrapperKt.toProfileTabCustomization(profile);
        } else {
            profileCustomization = null;
        }
        if (profileCustomization != null) {
            String name = profileCustomization.getName();
            if (name != null) {
                profileName = name;
            }
        }
        tabs[2] = new HomeNavigationItem(profileTab, 2131231137, profileName);
        // Copied into an ArrayList because the Arrays.asList view has a fixed size, and the
        // optional tabs below are inserted and appended.
        ArrayList tabsBuilderList = new ArrayList(Arrays.asList(tabs));
        // The marketplace tab goes in at index 2, between center and profile, and carries a null
        // name rather than a custom one; for example, [diary, center, profile] becomes [diary,
        // center, marketplace, profile].
        if (settingsRepository.getCenter().getCenterPermission().isActiveShop()) {
            RegisterTemplate marketplaceTab = HomeNavigationCommands.marketplaceTab;
            tabsBuilderList.add(2, new HomeNavigationItem(marketplaceTab, 2131231176, null));
        }
        // Checked after the shop insert, so chat is appended last: with both permissions the order
        // is diary, center, marketplace, profile, chat.
        if (settingsRepository.getCenter().getCenterPermission().isActiveChat()) {
            RegisterTemplate chatTab = HomeNavigationCommands.chatTab;
            CustomAppDto customApp4 = customAppRepository.customApp;
            ChatCustomization customChat;
            // Without a chat section, a ChatCustomization built with a null argument supplies the
            // name.
            if (customApp4 == null || (customChat = customApp4.getChat()) == null) {
                customChat = new ChatCustomization(null);
            }
            String name = customChat.getName();
            tabsBuilderList.add(new HomeNavigationItem(chatTab, 2131231045, name));
        }
        // Returns the list as the coroutine result: three tabs at minimum, five at most.
        return tabsBuilderList;
    }
}
