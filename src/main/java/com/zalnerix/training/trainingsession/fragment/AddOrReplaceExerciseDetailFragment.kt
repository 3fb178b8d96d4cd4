/*
 * Shows one exercise's details: a media player with a thumbnail, its title, its description and a
 * muscle group image built from two stacked drawables. The exercise and a mode value come from
 * navigation arguments, while colors come from a view model shared at activity scope, and each
 * update it posts reapplies the primary color. The player stops playing in onPause and is released
 * in onDestroyView, so it lives only as long as the view.
 */
package com.zalnerix.training.trainingsession.fragment

import addorreplace.AddOrReplaceExerciseDetailFragmentArgs
import addorreplace.MuscleGroupIcons
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalnerix.training.R
import databinding.FragmentAddOrReplaceExerciseDetailBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewmodel.AddOrReplaceExerciseViewModel

class AddOrReplaceExerciseDetailFragment : Fragment() {

    /**
     * Set in onCreateView; onPause and onDestroyView read it, so they rely on the view having been
     * created.
     */
    lateinit var binding: FragmentAddOrReplaceExerciseDetailBinding
    private val viewModel by activityViewModel<AddOrReplaceExerciseViewModel>()
    private val exerciseViewModel by navArgs<AddOrReplaceExerciseDetailFragmentArgs>()
    val liveDataObserver = Observer<Any?> { fillData(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddOrReplaceExerciseDetailBinding.inflate(layoutInflater)
        binding.viewModel = viewModel.configuration.colors.primaryColor
        binding.title = viewModel.configuration.colors.secondaryColor
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.updates.removeObserver(liveDataObserver)
        // Releases the player before the view is torn down, while binding still refers to this
        // view.
        binding.playerComponent.releasePlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        // Stops playback when the fragment leaves the foreground without releasing the player.
        binding.playerComponent.player.playWhenReady = false
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.playerComponent.bindMedia(exerciseViewModel.exercise.image.url, null)
        binding.playerComponent.loadThumbnail(
            exerciseViewModel.exercise.urlVideoCustom,
            exerciseViewModel.exercise.urlVideo
        )
        binding.tvTitle.text = exerciseViewModel.exercise.title
        // A null description shows the string resource instead; an empty description is shown as
        // it is.
        binding.tvDescription.text =
            exerciseViewModel.exercise.description ?: getString(2131953087)

        // An idTypeObjetive of 6 hides the whole muscle group section; any other value fills the
        // texts and image and shows it.
        if (exerciseViewModel.exercise.idTypeObjetive == 6) binding.layoutMuscleGroup.isGone =
            true
        else {
            binding.tvMuscleGroupSet.text = exerciseViewModel.exercise.groupMuscleSet
            binding.tvMuscleGroup.text = exerciseViewModel.exercise.groupMuscle
            // Base muscle silhouette with the highlighted group drawn on top
            val layerDrawable = LayerDrawable(
                arrayOf(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_muscle_group_prime
                    ),
                    ContextCompat.getDrawable(
                        requireContext(),
                        MuscleGroupIcons.iconsByGroup[exerciseViewModel.exercise.idGroupMuscle]
                            ?: R.drawable.ic_muscle_group_prime
                    )
                )
            )
            binding.ivMuscleGroup.setImageDrawable(layerDrawable)
            binding.layoutMuscleGroup.isVisible = true
        }

        // Observation starts after the views are filled, so the first delivered value only
        // recolors an already populated screen.
        viewModel.updates.observe(viewLifecycleOwner, liveDataObserver)

        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        // Mode 0 gives the cancel label and any other mode the accept label; the click always goes
        // back.
        binding.btnAddOrReplace.text =
            getString(if (exerciseViewModel.type == INITIAL_MODE) R.string.add_or_replace_btn_cancel else R.string.global_accept)
        binding.btnAddOrReplace.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * The posted value is ignored; only the primary color is reapplied.
     */
    private fun fillData(@Suppress("UNUSED_PARAMETER") something: Any?) {
        binding.viewModel = viewModel.configuration.colors.primaryColor
    }

    companion object {
        /**
         * Mode value that selects the cancel label.
         */
        const val INITIAL_MODE = 0
    }
}
