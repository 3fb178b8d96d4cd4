/*
 * Shows a screen for logging a new sport or activity on the calendar, or for editing an exercise
 * the calendar opened, as picked by the navigation arguments. Those arguments set the type label,
 * the optional machine row, the header and which metric editors are built, and every editor writes
 * into one shared EditSerie. The save button sends that record through the view model, and an
 * emission on activityResult closes the screen. messageEvent refreshes the add button and
 * sportResult renames the header. System back and the toolbar back button both go through
 * showEditor, which decides whether to confirm before leaving.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bindings.RegisterActivityLogsBinding
import app.training.callbacks.SerieEditCallbacks
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import dialogmodels.DialogConfig as NotEditableDialogInfo
import dialogs.InfoDialogFragment
import app.training.editserie.EditParameterType
import app.training.editserie.EditSerieParameter
import imageloading.generalRequestOptions
import navargs.RegisterActivityArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.DateFormatter
import app.common.AppHelpersKt.showLeaveWithoutSavingDialog
import app.training.calendar.AddActivityViewModel
import app.training.calendar.loadExerciseDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as the SerieEditCallbacks target for every EditSerieParameter built in addMetricViews, so
 * editor events come back through showSerie, showEditor and hideEditor.
 */
class RegisterActivityLogsInCalendarDetailsFragment : Fragment(), SerieEditCallbacks {

  private lateinit var binding: RegisterActivityLogsBinding
  /**
   * The navigation item drives almost every branch here: subFilterId picks the kind of entry, and
   * isEdition picks editing over creating.
   */
  private val navArgs: RegisterActivityArgs by navArgs()
  private val viewModel: AddActivityViewModel by viewModel()
  var timer: Timer? = null

  /**
   * Each list is the ordered set of editors setupHeader builds for one subFilterId: cardioFields
   * for 13, strengthFields for 5 and 7, mixedFields for 6, and timeFields for any other id.
   */
  private val cardioFields = listOf(
    EditParameterType.DATE,
    EditParameterType.HOUR,
    EditParameterType.DURATION,
    EditParameterType.DISTANCE,
  )
  private val timeFields = listOf(
    EditParameterType.DATE,
    EditParameterType.HOUR,
    EditParameterType.DURATION
  )
  private val strengthFields = listOf(
    EditParameterType.REPETITIONS,
    EditParameterType.WEIGHT,
    EditParameterType.LOAD,
    EditParameterType.EXECUTION_TIME,
    EditParameterType.REST_TIME
  )
  private val mixedFields = listOf(
    EditParameterType.REPETITIONS,
    EditParameterType.DISTANCE,
    EditParameterType.EXECUTION_TIME,
    EditParameterType.REST_TIME
  )
  /**
   * The single record that all editors write into and that saveSerie sends. It starts at the
   * current moment as a UTC string in the pattern below, with zero distance and rest, and
   * onViewCreated may overwrite it before any editor is built.
   */
  private val serie = EditSerie(
    datePerformed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
      timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date()),
    distance = 0,
    rest = 0L
  )

  private val navigationEnabled = AtomicBoolean(true)
  /**
   * Set by the first save tap so that repeated taps cannot send the record twice.
   */
  private val saveInProgress = AtomicBoolean(false)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = RegisterActivityLogsBinding.inflate(layoutInflater).apply {
      primaryColor = viewModel.settingsRepository.keyValueStoreDataSource.getPrimaryColor()
      secondaryColor = viewModel.settingsRepository.keyValueStoreDataSource.getSecondaryColor()
    }
    return binding.root
  }

  override fun onDestroyView() {
    // Drops the three observers together with the view, so a later emission cannot reach a binding
    // that no longer exists.
    viewModel.activityResult.removeObserver(serieObserver)
    viewModel.sportResult.removeObserver(exerciseObserver)
    viewModel.messageEvent.removeObserver(headerObserver)
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Registered with this fragment as owner, so the callback goes away with it; it stays enabled
    // until an exit path turns it off.
    requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

    // Only a positive time from the arguments replaces the default date; zero or a negative value
    // keeps the current moment.
    if (navArgs.item.timeInMillis > 0) {
      serie.datePerformed = DateFormatter.formatMillis(navArgs.item.timeInMillis)
    }

    // Example: id 6 falls in 5..7, so it gets the workout label and the machine check here, and
    // mixedFields later in setupHeader.
    when (navArgs.item.subFilterId) {
      13 -> binding.addWorkout.typeExercise.text = getString(R.string.exercise_sport)

      in 5..7 -> {
        binding.addWorkout.typeExercise.text = getString(R.string.exercise_type_workout)
        // Only these machine platforms show the room machine info
        val platform = navArgs.item.exercise?.platform
        // Only the platform codes listed here show the machine row, and each has its own icon
        // below; any other code, null included, hides the row.
        if (platform != 11 && platform != 17 && platform != 28 && platform != 14 &&
          platform != 16 && platform != 15 && platform != 18
        ) {
          binding.layoutMachine.visibility = View.GONE
        } else {
          binding.layoutMachine.visibility = View.VISIBLE
          binding.textViewMachineName.text = try {
            // first() throws on an empty machine list, which is caught and shown as an empty name;
            // a null list gives null through the safe calls.
            navArgs.item.exercise?.roomMachineInfo?.first()?.machineName
          } catch (e: NoSuchElementException) {
            ""
          }
          binding.imageViewPlatform.setImageDrawable(
            ContextCompat.getDrawable(
              requireContext(),
              when (navArgs.item.exercise?.platform) {
                11 -> R.drawable.ic_platform_11
                17 -> R.drawable.ic_platform_17
                28 -> R.drawable.ic_platform_28
                14 -> R.drawable.ic_platform_14
                16 -> R.drawable.ic_platform_16
                15 -> R.drawable.ic_platform_15
                18 -> R.drawable.ic_platform_18
                else -> R.drawable.ic_platform_default
              }
            )
          )
        }
      }

      else -> binding.addWorkout.typeExercise.text = getString(R.string.exercise_type_activity)
    }


    when {
      // isEdition is checked before the id, so an edited entry takes this branch even when its
      // subFilterId is 13.
      navArgs.item.isEdition -> {
        navArgs.item.exercise?.let {
          // The values are copied into serie before setupHeader runs, so the editors it builds
          // start from them; a null completion date keeps the date chosen above.
          it.dateCompleted?.let { date -> serie.datePerformed = date }
          serie.apply {
            distance = it.distance
            duration = it.timeDuration
            load = it.weight
            rest = it.timeRestSeconds
            weight = it.weightKg
            numberRepetition = it.numberRepetition.orEmpty()
            numberSerie = it.numberSerie
          }
          setupHeader(it.exercise ?: "", it.urlExerciseImageAlternative ?: it.urlExercise)
        }
      }

      navArgs.item.subFilterId == 13 -> {
        navArgs.item.sport?.let { setupHeader(it.name, it.image.url) }
        binding.textViewSave.setText(R.string.add_a_session)
      }

      else -> {
        // A new activity starts from its own duration, or 0 when the activity or its duration is
        // missing.
        serie.duration = navArgs.item.activity?.durationSeconds ?: 0
        navArgs.item.activity?.let {
          setupHeader(it.name, it.photo)
        }
        binding.textViewSave.setText(R.string.exercise_activity)

      }
    }

    if (navArgs.item.isEdition)
      binding.toolbar.setTitle(getString(R.string.edit_exercise))
    else
      binding.toolbar.setTitle(getString(R.string.exercise_activity))

    binding.textViewSave.setOnClickListener {
      // Only the tap that flips the flag from false to true calls saveSerie; while the flag stays
      // true, further taps do nothing.
      if (saveInProgress.compareAndSet(false, true)) {
        saveSerie(serie, binding.notes.text.toString())
      }
    }

    // Observers are attached after the header and editors exist, because each handler touches
    // views built above.
    viewModel.activityResult.observe(viewLifecycleOwner, serieObserver)
    viewModel.sportResult.observe(viewLifecycleOwner, exerciseObserver)
    viewModel.messageEvent.observe(viewLifecycleOwner, headerObserver)

    // Editing loads the exercise detail, which arrives through exerciseObserver; a new entry only
    // syncs the add button with serie.
    if (navArgs.item.isEdition) {
      navArgs.item.exercise?.let { exercise ->
        viewModel.loadExerciseDetail(exercise)
      }
    } else {
      updateAddButtonVisibility()
    }
  }

  private val serieObserver = Observer<Any?> {
    // Any emission counts as a finished save and leaves the screen; navigation is marked off
    // first.
    navigationEnabled.set(false)
    findNavController().navigateUp()
  }

  private val headerObserver = Observer<Any?> {
    updateAddButtonVisibility()
  }

  private val backCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      showEditor()
    }
  }

  override fun hideEditor() {
    var showDialog = false
    // Shows an info dialog only when an existing entry is being edited and the center does not let
    // members edit workouts; in every other case nothing happens.
    if (navArgs.item.isEdition &&
      !viewModel.settingsRepository.getCenterInfo().centerPermission.canMemberEditWorkout
    ) {
      showDialog = true
    }

    if (showDialog) {
      val context = requireContext()
      val fragmentManager = childFragmentManager
      val color = viewModel.settingsRepository.keyValueStoreDataSource.getPrimaryColor()
      InfoDialogFragment.newInstance(
        NotEditableDialogInfo(
          context.getString(R.string.exercise_registration_problem_title),
          context.getString(R.string.exercise_registration_problem_message)
        ),
        color
      ).show(fragmentManager, NOT_EDITABLE_PRESSED_DIALOG)
    }
  }

  /**
   * A new sport or activity is logged with the one chosen in the list; an exercise the calendar
   * opened is not saved here (its strength save waits in RegisterActivityLogsInCalendarDetailsSaves.kt).
   * With nothing to log, no result reaches serieObserver.
   */
  private fun saveSerie(serie: EditSerie, note: String) {
    // Id 13 saves through the sport path and every other id through the activity path; a null
    // sport or activity skips the call entirely.
    when (navArgs.item.subFilterId) {
      13 -> {
        navArgs.item.sport?.let { sport ->
          AddActivityViewModel.`saveSport$default`(viewModel, sport, serie, note, 0L, 8)
        }
      }

      else -> {
        navArgs.item.activity?.let { activity ->
          AddActivityViewModel.`saveActivity$default`(viewModel, activity, serie, note, 0L, 8)
        }
      }
    }
  }


  /**
   * Replaces the header name with the loaded exercise name, or with an empty name if it has none;
   * a null exercise leaves the header unchanged.
   */
  private val exerciseObserver = Observer<Exercise?> { exercise ->
    exercise?.let { binding.textviewRomHeader.text = it.exercise ?: "" }
  }


  private fun showExitDialog() {
    // If the dialog cannot be shown, the IllegalStateException is caught below and the screen is
    // left without asking.
    try {
      val fragmentManager = childFragmentManager
      showLeaveWithoutSavingDialog(requireContext(), fragmentManager) {
        navigationEnabled.set(false)
        // Re-dispatching back after the user confirms; the back callback is switched off first so
        // the exit follows through.
        backCallback.isEnabled = false
        activity?.onBackPressedDispatcher?.onBackPressed()
      }
    } catch (e: IllegalStateException) {
      // The fallback repeats the confirmed-exit steps, so leaving still works without the dialog.
      navigationEnabled.set(false)
      backCallback.isEnabled = false
      activity?.onBackPressedDispatcher?.onBackPressed()
    }
  }

  private fun addMetricViews(
    metrics: List<EditParameterType>,
    settingsRepository: RegionalConfigurationDataSettings,
    timeZone: TimeZoneData,
    canEdit: Boolean
  ) {
    // Builds one editor per entry, in list order, each bound to the shared serie with this
    // fragment as its callback and appended under addWorkout's root view.
    metrics.forEach {
      EditSerieParameter(
        serie,
        canEdit,
        settingsRepository,
        timeZone,
        it,
        this,
        childFragmentManager,
        viewModel.settingsRepository.keyValueStoreDataSource.getPrimaryColor(),
        0
      ).bindView(requireContext(), binding.addWorkout.root)
    }
  }

  override fun showEditor() {
    // Only a new record that already holds data asks before leaving
    if (!navArgs.item.isEdition && (serie.datePerformed.isNotEmpty() || serie.distance != 0 || serie.duration != 0 ||
        binding.notes.text.toString().isNotEmpty())
    ) {
      showExitDialog()
    } else {
      // An edited entry, or a new one with no data, leaves at once; the callback is disabled first
      // so the re-dispatched back press goes to the next handler instead of back here.
      navigationEnabled.set(false)
      backCallback.isEnabled = false
      activity?.onBackPressedDispatcher?.onBackPressed()
    }
  }


  override fun showSerie(editSerie: EditSerie) {
    // When editing, each change reported by an editor is saved at once with the current notes; a
    // new entry only refreshes the add button.
    if (navArgs.item.isEdition) {
      saveSerie(editSerie, binding.notes.text.toString())
    } else {
      updateAddButtonVisibility()
    }
  }

  private fun setupHeader(name: String, image: String?) {
    binding.ivExerciseDetail.run {
      // Loads the header image into the detail view; the thumbnail request is given a null source.
      Glide.with(this).load(image).thumbnail(Glide.with(this).load(null as String?)).apply(generalRequestOptions)
        .into(this)
    }
    // The toolbar back button goes through the same callback as system back, so both paths share
    // showEditor's exit rules.
    binding.toolbar.toolbarBinding.backButton.setOnClickListener {
      backCallback.handleOnBackPressed()
    }
    binding.textviewRomHeader.text = name

    binding.addWorkout.headerDate.isVisible = false

    // Hides the item at position 1 only if its view holder is already laid out; otherwise the
    // lookup returns null and nothing changes.
    binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.visibility = View.INVISIBLE

    binding.layoutButtonAddOrReplace.isVisible = false

    // Regional settings and time zone are fetched once and handed to every editor built below.
    val settingsRepository = viewModel.settingsRepository.getRegionalAndFormatted()
    val timeZone = viewModel.settingsRepository.getTimeZoneData()
    when (navArgs.item.subFilterId) {
      5, 7 -> {
        addMetricViews(
          metrics = strengthFields,
          settingsRepository = settingsRepository,
          timeZone = timeZone,
          canEdit = false
        )
      }

      6 -> {
        addMetricViews(
          metrics = mixedFields,
          settingsRepository = settingsRepository,
          timeZone = timeZone,
          canEdit = false
        )
      }

      13 -> {
        addMetricViews(
          metrics = cardioFields,
          settingsRepository = settingsRepository,
          timeZone = timeZone,
          canEdit = if (navArgs.item.isEdition) {
            viewModel.settingsRepository.getCenterInfo().centerPermission.canMemberEditWorkout
          } else {
            true
          }
        )
      }

      else -> {
        addMetricViews(
          metrics = timeFields,
          settingsRepository = settingsRepository,
          timeZone = timeZone,
          canEdit = if (navArgs.item.isEdition) {
            viewModel.settingsRepository.getCenterInfo().centerPermission.canMemberEditWorkout
          } else {
            true
          }
        )
      }
    }
  }

  private fun updateAddButtonVisibility() {
    // The button hides only when serie has an empty date, zero distance and zero duration; any one
    // of them set shows it.
    if (serie.datePerformed.isEmpty() && serie.distance == 0 && serie.duration == 0) {
      // The current visibility is checked first so the scale animation plays only on a real
      // change, not on every call.
      if (binding.layoutButtonAddOrReplace.visibility == View.VISIBLE) {
        binding.layoutButtonAddOrReplace.startAnimation(
          AnimationUtils.loadAnimation(binding.layoutButtonAddOrReplace.context, R.anim.scale_out_tv)
        )
        binding.layoutButtonAddOrReplace.visibility = View.GONE
      }
    } else {
      if (binding.layoutButtonAddOrReplace.visibility == View.GONE) {
        binding.layoutButtonAddOrReplace.startAnimation(
          AnimationUtils.loadAnimation(binding.layoutButtonAddOrReplace.context, R.anim.scale_in_tv)
        )
        binding.layoutButtonAddOrReplace.visibility = View.VISIBLE
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
    private const val NOT_EDITABLE_PRESSED_DIALOG = "NOT_EDITABLE_PRESSED_DIALOG"
  }
}
