/*
 * Full-screen dialog for choosing a registration center during sign-up. onCreateView binds country
 * data, onViewCreated attaches the list adapter, the click listeners, the search watcher and the
 * LiveData observer, and onDestroyView detaches that observer. A selection reported through
 * selectItem is kept in selectedCenter and decides whether the next button is enabled. The adapter
 * wraps the same centers list the fragment holds, so changes to that list are what the adapter
 * sees.
 */
package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.viewmodel.AccountViewModel
import app.chat.ui.CallStateObserver
import app.databinding.FragmentCentersBinding
import app.signup.SignUpListener
import app.text.SearchTextWatcher
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import com.zalnerix.login.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.selectors.CenterSelectListener as CentersView
import ui.selectors.CenterSelectorAdapter as CentersAdapter

class CentersFragment : DialogFragment(), CentersView {
	
	/**
	 * Set in onCreateView; selectItem touches it, so selections must not arrive before the view is
	 * created.
	 */
	lateinit var binding: FragmentCentersBinding
	val viewModel: AccountViewModel by viewModel()
	var centersAdapter: CentersAdapter? = null
	val centers = arrayListOf<CentersToRegisterItem>()
	var selectedCenter: CentersToRegisterItem? = null
	var signUpListener: SignUpListener? = null
	private val searchTextWatcher = SearchTextWatcher(7, this)
	private val centersObserver = CallStateObserver(25, this)
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentCentersBinding.inflate(layoutInflater, container, false)
		binding.setCount(viewModel.settingsRepository.countries.value)
		binding.setFlag(viewModel.settingsRepository.countries.flag())
		return binding.root
	}
	
	override fun onDestroyView() {
		// Removes the observer registered in onViewCreated; the same observer instance is created
		// once per fragment and reused for each new view.
		viewModel.liveData.removeObserver(centersObserver)
		super.onDestroyView()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// RecyclerView
		binding.list.setHasFixedSize(true)
		binding.list.layoutManager = LinearLayoutManager(requireContext())
		// Without a listener the dialog has nothing to report to, so it closes
		signUpListener?.let {
			centersAdapter = CentersAdapter(centers, this, viewModel.settingsRepository.countries.value, viewModel.settingsRepository.countries.flag())
			binding.list.adapter = centersAdapter
		} ?: dismiss()
		// OnClick
		binding.next.setOnClickListener(CentersClickListener(this, 0))
		// The layout must contain R.id.back, or the non-null assertion throws.
		view.findViewById<View>(R.id.back)!!.setOnClickListener(CentersClickListener(this, 1))
		// Search in RecyclerView
		binding.search.addTextChangedListener(searchTextWatcher)
		// Observe centers
		viewModel.liveData.observe(viewLifecycleOwner, centersObserver)
	}
	
	override fun selectItem(item: CentersToRegisterItem?) {
		selectedCenter = item
		binding.next.apply {
			// A null item clears the selection, disables the button and restores the prompt text.
			if (item == null) {
				isEnabled = false
				text = getString(R.string.select_center)
			} else {
				isEnabled = true
				text = getString(R.string.continue_text)
			}
		}
	}
}
