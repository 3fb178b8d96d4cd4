package com.zalnerix.health.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalnerix.health.R
import databinding.FragmentSearchScaleBinding
import dialogs.InfoDialog
import dialogs.InfoDialogConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.LayoutSpecs.heightRange as SCALE_HEIGHT_RANGE
import utils.getAgeInYears
import utils.themeColor
import app.weight.BasculeViewModel
import app.weight.BasculeConnectionViewModel
import app.ui.bridge.BasculeStatus
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import navargs.WeightDetailsFragmentArgs
import navargs.WeightDetailsProFragmentArgs
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Searches for the smart scale over Bluetooth after checking the permissions, the location and the Bluetooth state.
 */
class WeighFragment : Fragment() {
    private val scaleViewModel by viewModel<BasculeConnectionViewModel>()
    private val configViewModel by viewModel<BasculeViewModel>()
    /**
     * ACCESS_FINE_LOCATION is always required; BLUETOOTH_CONNECT and BLUETOOTH_SCAN are added only
     * on Android 12 (S) and later.
     */
    private val requiredPermissions = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            add(Manifest.permission.BLUETOOTH_CONNECT)
            add(Manifest.permission.BLUETOOTH_SCAN)
        }
    }
    /**
     * While true, the next onResume runs the permission check again and clears the flag, so the
     * check happens once for each time the flag is set.
     */
    private val resumePending = AtomicBoolean(false)
    
    /**
     * Lazy, so the adapter is looked up the first time connectScale reaches the Bluetooth check.
     */
    private val bluetoothAdapter by lazy { BluetoothAdapter.getDefaultAdapter() }
    private val themeColor by lazy { requireContext().themeColor() }
    private lateinit var binding: FragmentSearchScaleBinding
    /**
     * Launchers are registered as fields because registerForActivityResult must be called before
     * the fragment is created. Permissions all granted ask the next onResume for a new check; the
     * other two callbacks are empty.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.all { it }) resumePending.set(true)
        }
    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private var infoDialog: InfoDialog? = null
    private val scaleObserver = Observer<Any?> { result ->
        // A weighing opens its details; a search that ends without one tells the member.
        val (status, data) = result as Pair<*, *>
        binding.ivLoading.visibility = View.INVISIBLE
        if (status == BasculeStatus.DATA && data is WeightData) {
            navController.navigate(R.id.action_weigh_to_weight_details, WeightDetailsFragmentArgs(data).toBundle())
        } else {
            showErrorDialog(R.string.me_weighing_body_error_message)
        }
    }
    private lateinit var navController: NavController
    private val configObserver = Observer<Any?> { result ->
        val (status, data) = result as Pair<*, *>
        if (status == BasculeStatus.DATA && data is WeightDataPro) {
            binding.ivLoading.visibility = View.INVISIBLE
            navController.navigate(R.id.action_weigh_to_weight_details_pro, WeightDetailsProFragmentArgs(data).toBundle())
        }
    }
    /**
     * The first failed tips check navigates to the instructions; every later failure shows a
     * dialog instead.
     */
    private var retryCount = 0

    /**
     * Inflate the layout of the fragment using the corresponding binding.
     * @param inflater LayoutInflater that instantiate the View associated to the Fragment.
     * @param container Optional ViewGroup that is the parent view that the Fragment's UI will be attached to.
     * @param savedInstanceState Optional Bundle that is used for reconstruct the Fragment from a previous saved state.
     * @return The View that inflated during the creation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchScaleBinding.inflate(layoutInflater)
        binding.color = themeColor

        return binding.root
    }

    /**
     * Unbind and free up the resources of the scale service when the view is no longer being used.
     */
    override fun onDestroyView() {
        // Unregister scaleObserver
        scaleViewModel.bleCallbackBinder.removeObserver(scaleObserver)

        // Unregister configObserver
        configViewModel.resultLiveData.removeObserver(configObserver)

        // Unbind scaleService
        scaleViewModel.disconnectBluetooth()
        // Runs before super.onDestroyView, while requireActivity() still returns the host
        // activity.
        configViewModel.unbindBleService(requireActivity().application)

        super.onDestroyView()
    }

    /**
     * Checks the permissions again when requested and re-attaches the bound Bluetooth session.
     */
    override fun onResume() {
        super.onResume()
        if (resumePending.get()) {
            resumePending.set(false)
            requestPermissions()
        }
        // If the service is already bound, the session listens to the Bluetooth server again
        configViewModel.bleService?.let { session ->
            session.bleServer?.let { server ->
                server.Z = session
                // Sets both server fields to the same session, so the server reports back to the
                // current session after a pause.
                server.P = session
            }
        }
    }

    /**
     * Sets up the toolbar, the header texts and the observers, then checks the permissions.
     * @param view: the current view
     * @param savedInstanceState: the previously saved state, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding.cvTopBar.toolbarBinding.backButton.setOnClickListener { navController.popBackStack() }
        binding.cvTextHeader.headerDoubleTextBinding.tvTitle.text =
            getString(R.string.magico_weighing)
        binding.cvTextHeader.headerDoubleTextBinding.tvSubtitle.text =
            getString(R.string.magico_description_weighing)
        scaleViewModel.bleCallbackBinder.observe(viewLifecycleOwner, scaleObserver)
        configViewModel.resultLiveData.observe(viewLifecycleOwner, configObserver)
        requestPermissions()
    }

    fun requestPermissions() {
        // Clearing the reference lets showErrorDialog create a new dialog on the next error.
        infoDialog = null
        val context = context
        for (permission in requiredPermissions.toTypedArray()) {
            // If the context is null, the loop finds nothing missing and goes on to connectScale.
            if (context != null && ContextCompat.checkSelfPermission(
                    context, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Asks for the whole list, not only the missing permission, and returns at the
                // first one not granted.
                permissionLauncher.launch(requiredPermissions.toTypedArray())
                return
            }
        }
        connectScale()
    }

    fun showErrorDialog(messageResId: Int) {
        // A dialog is shown only when none is held, so repeated errors within one check show one
        // dialog.
        when (infoDialog) {
            null -> {
                val config = InfoDialogConfig(
                    title = getString(R.string.me_bluetooth_connecting_title),
                    message = getString(messageResId),
                    cancelableText = null,
                    buttonText = getString(R.string.btn_general_ok_error1),
                    onPrimaryAction = {
                    },
                    color = themeColor,
                )
                infoDialog = InfoDialog().also { it.config = config }
                infoDialog?.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Shows the weighing instructions when needed; otherwise checks the location and the Bluetooth and starts the scale search.
     */
    fun connectScale() {
        val basculeRepository = scaleViewModel.basculeConfigRepository
        val height = basculeRepository.buildBasculeConfig().height
        val age = getAgeInYears(
            date = basculeRepository.buildBasculeConfig().birthdate,
            pattern = "yyyy-MM-dd",
        )


        // The search is blocked if weighing tips are switched off, if the age is under 5, or if
        // the height is outside SCALE_HEIGHT_RANGE.
        if (basculeRepository.showWeighingTips.value.not() || age < 5 || height !in SCALE_HEIGHT_RANGE) {
            try {
                if (retryCount == 0) {
                    val bundle = Bundle()
                    val currentDestination = navController.currentDestination
                    // navigate() is called only when the current destination defines the action. A
                    // destination without it would make navigate() throw IllegalArgumentException.
                    if (currentDestination != null && currentDestination.getAction(R.id.action_to_InstructionsWeighFragment) != null) {
                        navController.navigate(R.id.action_to_InstructionsWeighFragment, bundle)
                    }
                    // The count goes up even when no navigation happened.
                    retryCount++
                } else {
                    val config = InfoDialogConfig(
                        title = getString(R.string.search_scale_measure_title),
                        message = getString(R.string.search_scale_measure_msg),
                        cancelableText = null,
                        buttonText = getString(R.string.search_scale_measure_btn),
                        onPrimaryAction = {
                        },
                        color = themeColor,
                    )
                    val dialog = InfoDialog().also { it.config = config }
                    dialog.show(childFragmentManager, "INFO_PERMISSION_DIALOG")
                }
            } catch (e: IllegalArgumentException) {
                showErrorDialog(R.string.me_weighing_body_error_message)
            }
            return
        }
        // Only the GPS provider counts. With no activity attached, location counts as disabled.
        val locationEnable = activity?.let {
            (it.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                LocationManager.GPS_PROVIDER,
            )
        } ?: false
        if (locationEnable.not()) {
            // Opens the system settings and stops here. The search starts only through a later
            // call to connectScale.
            locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        if (!bluetoothAdapter.isEnabled) {
            bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            return
        }
        binding.ivLoading.visibility = View.VISIBLE
        // The loading indicator is shown before this check, so it stays visible if the activity is
        // gone.
        val activity = activity ?: return
        scaleViewModel.initBluetooth(activity)
        scaleViewModel.startScale()
        // Bluetooth is initialised and the scale started before the BLE service is bound.
        configViewModel.bindBleService(activity.application)
    }

    fun showBluetoothUnavailable() {
        binding.ivLoading.visibility = View.INVISIBLE
        // Unbinds the service bound in connectScale before the error dialog is shown.
        configViewModel.unbindBleService(requireActivity().application)
        showErrorDialog(R.string.me_weighing_body_error_bluetooth_message)
    }
}
