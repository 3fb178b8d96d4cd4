/*
 * Decides where the app goes on launch. It shows one of three brand logos, then reads the link
 * that opened the activity on each resume and starts a matching flow in the login view model.
 * Navigation follows from LiveData observers that are attached only after the Android 13+
 * notification permission request returns, or straight away on older versions. The observers are
 * tied to the view lifecycle, and the two kept as fields are also removed explicitly in
 * onDestroyView.
 */
package com.zalnerix.launch.ui.fragments

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.zalnerix.launch.R
import app.chat.ui.ObserverWrapper
import app.launch.LaunchAccountCallback
import app.navigation.Route
import okhttp3.Cache
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import startup.LoginViewModel
import viewbinding.FragmentLaunchBinding

class LaunchFragment : Fragment() {

	private lateinit var binding: FragmentLaunchBinding
	private var navController: NavController? = null
	/**
	 * Koin builds the view model lazily with the fragment's context as its parameter, so first
	 * access must come after the fragment is attached.
	 */
	internal val viewModel: LoginViewModel by viewModel { parametersOf(requireContext()) }

	/**
	 * Registered as a field initialiser because activity-result launchers must be registered
	 * before the fragment is created. The callback ignores the grant result, so observers start
	 * whether permission was granted or denied.
	 */
	private val permissionLauncher =
		registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
			observeViewModel()
		}

	/**
	 * A true value routes to the main screen and false to the login screen.
	 */
	private val statusObserver = Observer<Boolean> { isLogged ->
		if (isLogged) {
			navController?.navigate(R.id.action_launchFragment_to_mainFragment)
		} else {
			navController?.navigate(R.id.action_launchFragment_to_loginFragment)
		}
	}

	private val navigationObserver = Observer<NavDirections> { direction ->
		navController?.navigate(direction)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val intent = activity?.intent
		val data: Uri? = intent?.data ?: null
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentLaunchBinding.inflate(layoutInflater)

		// Only one of the logos is shown, chosen by the build's string flags
		when {
			// toBoolean gives true only for "true" in any letter case. If both flags are true, the
			// primary logo wins.
			getString(R.string.is_primary_brand).toBoolean() -> {
				binding.launchLogoPrimaryImage.visibility = View.VISIBLE
			}
			getString(R.string.is_secondary_brand).toBoolean() -> {
				binding.launchLogoSecondaryImage.visibility = View.VISIBLE
			}
			else -> {
				binding.launchLogoImage.visibility = View.VISIBLE
			}
		}
		return binding.root
	}

	override fun onDestroyView() {
		viewModel.postLoginFlowValue.removeObserver(statusObserver)
		viewModel.navigationDirection.removeObserver(navigationObserver)

		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()

		//Uri del intent de apertura
		val data = if ((activity != null) && (activity?.intent != null)) {
			requireActivity().intent.data
		} else null

		// Each resume opens an OkHttp cache over the app cache directory with a 5 MiB (5,242,880
		// byte) limit and deletes it, which wipes the files stored in that directory.
		val cache = Cache(requireContext().cacheDir, 5L * 1024 * 1024)
		cache.delete()

		// An example of how a link is routed: host "parameters" with both token and appKey clears
		// fitness files and saves both values. "parameters" with no appKey falls to the
		// unknown-link branch. "magiclink" needs only the token, and "app" starts the default
		// flow. The !! below are covered by the emptiness checks in the same branch.
		data?.let {
			val queryToken = it.getQueryParameter("token")
			val queryAppKey = data.getQueryParameter("appKey")

			when {
				((data.host == "parameters") && (queryToken.isNullOrEmpty().not() && queryAppKey.isNullOrEmpty().not())) -> {
					viewModel.clearFitnessFiles()
					viewModel.saveAccessTokenParameters(queryToken!!, queryAppKey!!)
				}
				((data.host == "magiclink") && (queryToken.isNullOrEmpty().not())) -> {
					viewModel.clearFitnessFiles()
					viewModel.saveAccessToken(queryToken!!)
				}
				((data.host == "app")) -> {
					viewModel.startDefaultFlow()
				}
				else -> {
					viewModel.startUnknownLinkFlow()
				}
			}
		} ?: let {
			// With no link data, the default flow runs. Because this is onResume, a flow starts
			// again on every return to the fragment.
			viewModel.startDefaultFlow()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Taken here because findNavController needs the view attached to a NavHost. The observers
		// below navigate through this reference.
		navController = view.findNavController()

		//Permission Android13+ tiramisu
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// Observing waits for the permission dialog to close, so no launch navigation happens
			// while it is showing.
			permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
		} else {
			observeViewModel()
		}
	}

	private fun observeViewModel() {
		viewModel.postLoginFlowValue.observe(viewLifecycleOwner, statusObserver)
		viewModel.navigationDirection.observe(viewLifecycleOwner, navigationObserver)
		viewModel.validateAccess.observe(viewLifecycleOwner, Observer(LaunchAccountCallback(this, 2)))
		// Navigates only when the current destination has the route's action, so a stale route
		// after the screen has changed is skipped instead of throwing.
		viewModel.route.observe(viewLifecycleOwner, ObserverWrapper<Route> { route ->
			if (navController?.currentDestination?.getAction(route.action) != null) navController?.navigate(route.action)
		})
		viewModel.snackbarMessage.observe(viewLifecycleOwner, ObserverWrapper<String> { text ->
			Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
		})
		viewModel.errorException.observe(viewLifecycleOwner, ObserverWrapper<Throwable> { error ->
			Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
		})
	}
}
