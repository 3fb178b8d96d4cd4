/*
 * Shows the diary home as a RecyclerView of component controllers, built only after a gate of
 * launched screens has run. Each result on the home view model's liveData either removes one
 * component or starts checkFacialRecognition, which may launch face recognition;
 * checkRewardTutorial may then launch the tutorial, and the chain ends in loadDiaryContent.
 * loadDiaryContent either asks the diary view model to reload or calls setupControllers, which
 * fills the home view model's controllers list and wraps it in a ControllerAdapter. The observers
 * and the broadcast receiver only redraw that adapter or remove components from the list.
 * onViewCreated registers observers and the receiver and handles a stored push once, and
 * onDestroyView detaches them.
 */
package com.zalnerix.diary.ui

import app.navigation4.ActionNavToConversation
import app.navigation4.DiaryMenuActionHandler
import adapters.ControllerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diary.R
import components.ChatComponent
import components.DiaryMenuComponent
import components.DietComponent
import components.HeaderComponent
import components.NextReservationComponent
import diary.component.RewardsComponent
import diary.component.ShopComponent
import diary.component.TrainingPlanComponent
import diary.component.YourAssistantComponent
import app.common.DiaryMenuItem
import core.ErrorLogger
import app.session2.SettingsRepository
import databinding.FragmentMainDiaryBinding
import diet.DietViewModel
import extensions.setupRecyclerView
import facerecognition.FaceRecognitionContract
import app.diet.AdsViewModel
import app.diet.ConversationActiveViewModel
import app.diet.CurrentWeightViewModel
import home.DiaryViewModel
import home.HomeViewModel
import app.diet.InductionAssistantViewModel
import home.NextReservationViewModel
import app.diet.ShopViewModel
import app.diet.WorkoutResumeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import receivers.registerReceiverCompat
import rewards.RewardsViewModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import tutorial.TutorialResultContract

class MainDiaryFragment : Fragment() {

    /**
     * Typed HomeViewModel; it holds the controllers list that setupControllers rebuilds and
     * removeComponent shrinks, plus the settings, push and face recognition repositories used
     * here.
     */
    private val diaryViewModel: HomeViewModel by viewModel()
    private val adsViewModel: AdsViewModel by viewModel()
    /**
     * Typed DiaryViewModel; its five component liveData feed the remove-only observers, and its
     * reward storage decides in loadDiaryContent whether to reload instead of building the list.
     */
    private val dietViewModel: DiaryViewModel by viewModel()
    private lateinit var navController: NavController
    /**
     * When non-null, setupControllers hands it to menuActionHandler 1300 ms after the adapter is
     * set, on every rebuild while it stays set.
     */
    var pendingAction: DiaryMenuItem? = null
    /**
     * Starts true and is only ever set false, just before the tutorial launches, so this fragment
     * instance launches the tutorial at most once.
     */
    private val isTutorialDone = AtomicBoolean(true)
    /**
     * Same one-shot rule as isTutorialDone, for the face recognition launcher.
     */
    private val isFacialRecogniationDone = AtomicBoolean(true)
    private val isReceiverRegistered = AtomicBoolean(false)
    private val menuActionHandler = DiaryMenuActionHandler(this)

    private val registerForFaceRecognition: ActivityResultLauncher<Unit>

    init {
        // The launcher is registered in the initializer because activity result registration must
        // happen before the fragment is created; checkFacialRecognition launches it.
        registerForFaceRecognition =
            registerForActivityResult(FaceRecognitionContract(), ::processFaceRecognitionResult)
    }

    /**
     * Whatever the tutorial returns goes to processTutorialResult, which loads the content.
     */
    private val registerForTutorialFragment: ActivityResultLauncher<Unit> =
        registerForActivityResult(TutorialResultContract(), ::processTutorialResult)

    private val resetHomeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            requireActivity().runOnUiThread {
                // Both actions only redraw the rows; before setupControllers the adapter is null
                // and the broadcast does nothing.
                when (intent.action) {
                    "com.Zaltalin.TgApp.RESET_HOME" -> {
                        adapter?.notifyDataSetChanged()
                    }

                    "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES" -> {
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Null until setupControllers runs and reset to null in onViewCreated, so every notify goes
     * through ?. and is a no-op before the controllers exist.
     */
    private var adapter: ControllerAdapter? = null
    /**
     * The ads state value itself is ignored; any change just redraws the existing rows.
     */
    private val notificationObserver = Observer<Any?> {
        adapter?.notifyDataSetChanged()
    }
    /**
     * Each diary result either drops one component or runs the facial recognition and tutorial gate
     * that ends in loading the content.
     */
    private val diaryObserver = Observer<Any?> { result ->
        (result as? DiaryComponentEnum)?.let {
            // removeComponent returns Unit, so the elvis runs the gate only for a value that is
            // not a DiaryComponentEnum, null included.
            removeComponent(it)
        } ?: checkFacialRecognition()
        // Hidden on every result, even when the gate has just opened another screen.
        binding.pbDiaryMain.isVisible = false
        binding.diaryRefresh.isRefreshing = false
    }

    private lateinit var binding: FragmentMainDiaryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainDiaryBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Detaches each observer and the receiver attached in onViewCreated before the view is
     * destroyed.
     */
    override fun onDestroyView() {
        adsViewModel.state.removeObserver(notificationObserver)
        diaryViewModel.liveData.removeObserver(diaryObserver)
        dietViewModel.dietLiveData.removeObserver(dietObserver)
        dietViewModel.trainingLiveData.removeObserver(trainingObserver)
        dietViewModel.reservationLiveData.removeObserver(reservationObserver)
        dietViewModel.shopLiveData.removeObserver(shopObserver)
        dietViewModel.rewardLiveData.removeObserver(rewardObserver)
        isReceiverRegistered.set(false)
        try {
            activity?.unregisterReceiver(resetHomeReceiver)
        } catch (e: Exception) {
            // The receiver may not be registered
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The list is hidden and the container shown on each resume; loadDiaryContent hides the
        // container again when it builds the controllers.
        binding.rvDiary.isVisible = false
        binding.layoutDiaryContainer.isVisible = true
        diaryViewModel.checkFacialRecognitionPrompt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Kept for the push navigation below and for every component built in setupControllers.
        navController = view.findNavController()
        val intentFilter =
            IntentFilter().apply {
                addAction("com.Zaltalin.TgApp.RESET_HOME")
                addAction("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            }
        activity?.let {
            registerReceiverCompat(it, resetHomeReceiver, intentFilter)
        }
        adsViewModel.state.observe(viewLifecycleOwner, notificationObserver)
        diaryViewModel.liveData.observe(viewLifecycleOwner, diaryObserver)
        dietViewModel.dietLiveData.observe(viewLifecycleOwner, dietObserver)
        dietViewModel.trainingLiveData.observe(viewLifecycleOwner, trainingObserver)
        dietViewModel.reservationLiveData.observe(viewLifecycleOwner, reservationObserver)
        dietViewModel.shopLiveData.observe(viewLifecycleOwner, shopObserver)
        dietViewModel.rewardLiveData.observe(viewLifecycleOwner, rewardObserver)
        binding.rvDiary.layoutManager = LinearLayoutManager(context)
        // Components are added and removed at runtime, so the list's size may change with its
        // content.
        binding.rvDiary.setHasFixedSize(false)
        // Cleared so nothing notifies an adapter from a previous view before setupControllers
        // builds a new one.
        adapter = null

        val pushRepository = diaryViewModel.notificationPushRepository
        // A stored push is handled once per view creation: the flag is read, the target routed,
        // then the preferences cleared below; with the flag false or missing nothing happens.
        if (pushRepository.pushPreferences.preferences.getBoolean(
                pushRepository.pushPreferences.hasPushKey,
                false
            )
        ) {
            val targetScreen = pushRepository.pushPreferences.preferences.getString(
                pushRepository.pushPreferences.pathKey,
                null
            )
            // These push types open the push message screen
            if (targetScreen == "1" || targetScreen == "7" || targetScreen == "4" || targetScreen == "9") {
                val navController = navController
                val messagePush = pushRepository.getMessage()
                val idPush = pushRepository.pushPreferences.preferences.getInt(
                    pushRepository.pushPreferences.idPushKey,
                    0
                )
                // Navigating with an id that the current destination cannot reach throws, so the
                // push is skipped unless this action exists here.
                if (navController.currentDestination?.getAction(R.id.pushMessageFragment) != null) {
                    navController.navigate(R.id.pushMessageFragment, Bundle().apply {
                        putInt("idPush", idPush)
                        putString("message", messagePush)
                    }
                    )
                }
            } else if (targetScreen == "2") {
                // A message that Gson cannot parse into ConversationActive, or a failed
                // navigation, is only logged, and the preferences are still cleared afterwards.
                try {
                    val conversation =
                        Gson().fromJson(pushRepository.getMessage(), ConversationActive::class.java)
                    val navController = navController
                    val action = ActionNavToConversation(conversation, null)
                    if (navController.currentDestination?.getAction(R.id.chatFragment) != null) navController.navigate(
                        action
                    )
                } catch (e: Exception) {
                    ErrorLogger.logException(e, null)
                }
            }
            // clear() empties the whole preferences file, not only the keys read above, so the
            // same push is not handled on the next onViewCreated.
            pushRepository.pushPreferences.preferences.edit().clear().apply()
        }

        binding.diaryRefresh.setOnRefreshListener {
            // Pull to refresh skips the recognition and tutorial gate and goes straight to
            // loadDiaryContent.
            loadDiaryContent()
        }
        with(binding.diaryRefresh) {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        }
    }

    /**
     * Drops the first controller whose componentType matches; for example [Header,
     * NextReservation, DiaryMenu] minus the next reservation type leaves [Header, DiaryMenu]. An
     * unknown or already removed type changes no controller, yet every itemStates entry is still
     * reset to false and all rows redrawn.
     */
    fun removeComponent(component: DiaryComponentEnum) {
        val controller = diaryViewModel.controllers.find {
            it.componentType == component
        }
        controller?.let {
            diaryViewModel.controllers.remove(it)
        }
        adapter?.let {
            for (index in 0 until it.itemStates.size) {
                it.itemStates[index] = false
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Recognition is asked for only when the center has it active with no recognition URL, the
     * tutorial preference is not 2 (a missing key reads as -1), and it was not launched before in
     * this instance; every other case goes straight to the reward tutorial check.
     */
    private fun checkFacialRecognition() {
        val settingsRepository = diaryViewModel.settingsRepository
        if (settingsRepository.getCenterSettings().centerPermission.isActiveFacialRecognition &&
            settingsRepository.getCenterInfo().urlFacialRecognition == null
        ) {
            val showTutorialPreference = diaryViewModel.faceRecognitionRepository.showTutorialPreference
            // The first check stops here while facial recognition is not configured yet
            if (showTutorialPreference.preferences.getInt(showTutorialPreference.key, -1) != 2 &&
                isFacialRecogniationDone.get()
            ) {
                // The flag is cleared before launching, so recognition is asked once; its result
                // goes on to the recognition page or the reward tutorial.
                isFacialRecogniationDone.set(false)
                registerForFaceRecognition.launch(Unit)
                return
            }
        }
        checkRewardTutorial()
    }

    /**
     * Code 1 opens the recognition URL, read afresh from center info, in a web view and ends the
     * chain there without loading content; any other code moves on to the reward tutorial.
     */
    private fun processFaceRecognitionResult(codeFaceRecognition: Int) {
        if (codeFaceRecognition == 1) {
            openWebView(diaryViewModel.settingsRepository.getCenterInfo().urlFacialRecognition)
        } else {
            checkRewardTutorial()
        }
    }

    /**
     * The URL and the theme's custom color travel as extras; a null URL is passed as is.
     */
    private fun openWebView(urlFacialRecognition: String?) {
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("URL_CUSTOM", urlFacialRecognition)
            putExtra("CUSTOM_COLOR", diaryViewModel.settingsRepository.themeStorage.getCustomColor())
        }.also {
            requireContext().startActivity(it)
        }
    }

    /**
     * The contract's output is ignored; any result loads the content.
     */
    private fun processTutorialResult(nonTutorialData: Unit?) {
        loadDiaryContent()
    }

    /**
     * The tutorial launches only when rewards are active for members, the stored tutorial is
     * active and not done, and this instance has not launched it; otherwise the content loads at
     * once.
     */
    private fun checkRewardTutorial() {
        if (diaryViewModel.settingsRepository.getCenterSettings().centerPermission.isActiveRewardForMembers) {
            val settingsRepository = diaryViewModel.settingsRepository
            if (!settingsRepository.getRewardTutorial().isTutorialDone &&
                settingsRepository.getRewardTutorial().isActiveTutorial &&
                isTutorialDone.get()
            ) {
                isTutorialDone.set(false)
                registerForTutorialFragment.launch(Unit)
                return
            }
        }
        loadDiaryContent()
    }

    /**
     * Unlike diaryObserver, these component observers act only on a DiaryComponentEnum value by
     * removing that component and ignore any other value, null included.
     */
    private val dietObserver = Observer<Any?> { result ->
        (result as? DiaryComponentEnum)?.let {
            removeComponent(component = it)
        }
    }

    private val trainingObserver = Observer<Any?> { result ->
        (result as? DiaryComponentEnum)?.let {
            removeComponent(component = it)
        }
    }

    private val reservationObserver = Observer<Any?> { result ->
        (result as? DiaryComponentEnum)?.let {
            removeComponent(component = it)
        }
    }

    private val shopObserver = Observer<Any?> { result ->
        (result as? DiaryComponentEnum)?.let {
            removeComponent(component = it)
        }
    }

    private val rewardObserver = Observer<Any?> { result ->
        (result as? DiaryComponentEnum)?.let {
            removeComponent(component = it)
        }
    }

    /**
     * With updateRewardsKey true the diary view model reloads and no controllers are built here;
     * with it false or missing the container and refresh spinner are hidden and the list is built.
     */
    private fun loadDiaryContent() {
        val rewardStorage = dietViewModel.rewardRepository.rewardStorage
        if (rewardStorage.preferences.getBoolean(rewardStorage.updateRewardsKey, false)) {
            dietViewModel.loadDiary()
        } else {
            binding.layoutDiaryContainer.isVisible = false
            binding.diaryRefresh.isRefreshing = false
            setupControllers()
        }
    }

    /**
     * Builds the list in display order: header, next reservation, optional training plan and diary
     * menu, then diet, chat, shop and rewards as the center's permissions allow. Each component's
     * dependencies are resolved through Koin on the home view model.
     */
    private fun setupControllers() {
        binding.rvDiary.setupRecyclerView()
        val fragmentManager = childFragmentManager
        val settingsRepository = diaryViewModel.settingsRepository
        val permissionData = settingsRepository.getMemberPermissions()
        val settingsData = settingsRepository.getCenterSettings()

        // A fresh list replaces the old one, so components removed earlier come back on each
        // rebuild.
        diaryViewModel.controllers = ArrayList()
        diaryViewModel.controllers.add(
            HeaderComponent(navController)
        )
        diaryViewModel.controllers.add(
            NextReservationComponent(
                this,
                navController,
                diaryViewModel.get<SettingsRepository>(),
                diaryViewModel.get<NextReservationViewModel>()
            )
        )
        if (settingsData.centerSetting.mustShowTrainingSection) {
            diaryViewModel.controllers.add(
                TrainingPlanComponent(
                    this, navController, diaryViewModel.get<WorkoutResumeViewModel>()
                )
            )
        }
        diaryViewModel.controllers.add(
            DiaryMenuComponent(
                this,
                navController,
                diaryViewModel.get<SettingsRepository>(),
                diaryViewModel.get<CurrentWeightViewModel>(),
                fragmentManager
            )
        )
        // The assistant shows only when onboarding is active and answered and the onboarding
        // preference is false or missing.
        if (permissionData.isActiveOnBoarding && permissionData.isAnsweredOnBoarding) {
            val onBoardingPreference = settingsRepository.onBoardingPreference
            if (!onBoardingPreference.preferences.getBoolean(onBoardingPreference.key, false)) {
                // Inserted at index 1, after the header: with training shown, [Header,
                // NextReservation, TrainingPlan, DiaryMenu] becomes [Header, YourAssistant,
                // NextReservation, TrainingPlan, DiaryMenu].
                diaryViewModel.controllers.add(
                    1,
                    YourAssistantComponent(
                        this, navController, diaryViewModel.get<InductionAssistantViewModel>()
                    )
                )
            }
        }

        if (settingsData.centerPermission.isActiveDiet) {
            diaryViewModel.controllers.add(
                DietComponent(
                    this,
                    navController,
                    diaryViewModel.get<DietViewModel>(),
                    diaryViewModel.get<SettingsRepository>()
                )
            )
        }
        if (settingsData.centerPermission.isActiveChat) {
            diaryViewModel.controllers.add(
                ChatComponent(
                    this,
                    diaryViewModel.get<Context>(),
                    diaryViewModel.get<ConversationActiveViewModel>()
                )
            )
        }
        if (settingsData.centerPermission.isActiveShop) {
            diaryViewModel.controllers.add(
                ShopComponent(this, navController, diaryViewModel.get<ShopViewModel>())
            )
        }
        if (settingsData.centerPermission.isActiveRewardForMembers) {
            diaryViewModel.controllers.add(
                RewardsComponent(
                    this,
                    navController,
                    diaryViewModel.get<SettingsRepository>(),
                    diaryViewModel.get<RewardsViewModel>()
                )
            )
        }
        // Created only after every component is in the list.
        adapter = ControllerAdapter(diaryViewModel.controllers)
        binding.rvDiary.adapter = adapter
        pendingAction?.let { action ->
            Handler(Looper.getMainLooper()).postDelayed(
                { menuActionHandler.performMenuAction(action) }, 1300L
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
