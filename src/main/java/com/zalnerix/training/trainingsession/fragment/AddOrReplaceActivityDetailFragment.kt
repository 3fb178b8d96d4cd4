/*
 * Shows one activity's details in the add-or-replace flow: its photo, name, description and a
 * duration serie editor. The activity and a mode value come from navigation arguments, while
 * colors, regional settings and time zone come from a view model shared at activity scope. The
 * mode chooses between a fixed second-tab layout with the replace container and a tab layout the
 * user can switch, and it also sets the button label and whether the editor is in add mode. Each
 * value posted to the view model's updates reapplies the primary color to the binding.
 */
package com.zalnerix.training.trainingsession.fragment

import addorreplace.AddOrReplaceActivityDetailFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import databinding.FragmentAddOrReplaceActivityDetailBinding
import serie.SerieEditor
import serie.SerieEditorType
import app.viewmodels.AddOrReplaceViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel as koinActivityViewModel

class AddOrReplaceActivityDetailFragment : Fragment() {

    /**
     * Set in onCreateView; any access before that throws.
     */
    lateinit var binding: FragmentAddOrReplaceActivityDetailBinding
    private val activityViewModel by navArgs<AddOrReplaceActivityDetailFragmentArgs>()
    private val detailViewModel by koinActivityViewModel<AddOrReplaceViewModel>()
    /**
     * Built once from the activity argument, the first time the serie editor in onViewCreated
     * reads it.
     */
    private val editSerie by lazy {
        EditSerie(activityViewModel.activity)
    }
    /**
     * Kept in a field so that onDestroyView removes the same observer instance that onViewCreated
     * registered.
     */
    val liveDataObserver = Observer<Any?> { fillData(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddOrReplaceActivityDetailBinding.inflate(layoutInflater)
        binding.viewModel = detailViewModel.configuration.colors.primaryColor
        binding.title = detailViewModel.configuration.colors.secondaryColor
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the observer before the view goes away; being tied to viewLifecycleOwner, it
        // would also be detached when the view lifecycle is destroyed.
        detailViewModel.updates.removeObserver(liveDataObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        detailViewModel.updates.observe(viewLifecycleOwner, liveDataObserver)

        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        // Mode 0 gives the cancel label, any other mode gives the accept label; both labels lead
        // to the same back action.
        binding.btnAddOrReplace.text =
            getString(if (activityViewModel.type == INITIAL_MODE) R.string.add_or_replace_btn_cancel else R.string.global_accept)
        binding.btnAddOrReplace.setOnClickListener {
            activity?.onBackPressed()
        }
        // The request is scoped to the image view, so Glide follows the lifecycle of the screen
        // that hosts it.
        Glide.with(binding.ivExerciseDetail)
            .load(activityViewModel.activity.photo)
            .u(Glide.with(binding.ivExerciseDetail).load(null as String?))
            .d(D2.p_2.a)
            .into(binding.ivExerciseDetail)
        binding.tvExerciseName.text = activityViewModel.activity.name

        // Mode 1 fixes the screen on the second tab and shows the replace container; every other
        // mode, 0 included, keeps the first tab and lets the user switch tabs.
        if (activityViewModel.type == 1) {
            binding.secondTabContent.visibility = View.VISIBLE
            binding.firstTabContent.visibility = View.GONE
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
            // The first tab keeps its space but is not shown
            binding.tabLayout.getTabAt(0)?.view?.visibility = View.INVISIBLE
            binding.replaceContainer.visibility = View.VISIBLE
        } else {
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Position 1 shows the second content and hides the first; any other position
                    // does the reverse.
                    val secondTab = tab.position == 1
                    binding.secondTabContent.visibility = if (secondTab) View.VISIBLE else View.GONE
                    binding.firstTabContent.visibility = if (secondTab) View.GONE else View.VISIBLE
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        // The editor edits the lazily built editSerie in duration mode and is in add mode only
        // when the mode is 0; it is bound to the included editor layout, whose header is adjusted
        // right after.
        SerieEditor(
            generalSettings = detailViewModel.configuration.regionalSettings,
            timeZone = detailViewModel.configuration.timeZone,
            serie = editSerie,
            isAddMode = activityViewModel.type == INITIAL_MODE,
            configuration = SerieEditorType.DURATION,
            fragmentManager = I(),
            color = detailViewModel.configuration.colors.primaryColor
        ).bind(requireContext(), binding.layoutSerieEditor.root)
        binding.layoutSerieEditor.headerIcon.isVisible = false
        binding.layoutSerieEditor.headerTitle.text = getString(R.string.activity_detail_desc_heading)
        // takeUnless turns a null or empty description into null, so both cases show the
        // empty-description text.
        binding.tvDescription.text =
            activityViewModel.activity.description
                .takeUnless { it.isNullOrEmpty() } ?: getString(R.string.text_empty_description)
    }

    /**
     * The posted value is ignored; any update only reapplies the current primary color.
     */
    private fun fillData(@Suppress("UNUSED_PARAMETER") something: Any?) {
        binding.viewModel = detailViewModel.configuration.colors.primaryColor
    }

    /**
     * Plays the animation loaded by resource id, shows the button layout and hides the selection
     * hint; it needs binding, so it must run after onCreateView.
     */
    fun showAddOrReplaceButton() {
        val layout = binding.layoutButtonAddOrReplace
        layout.startAnimation(AnimationUtils.loadAnimation(layout.context, 2130771981))
        layout.visibility = View.VISIBLE
        binding.selectHint.isGone = true
    }

    companion object {
        /**
         * Mode value that selects add mode and the cancel label.
         */
        const val INITIAL_MODE = 0
    }
}
