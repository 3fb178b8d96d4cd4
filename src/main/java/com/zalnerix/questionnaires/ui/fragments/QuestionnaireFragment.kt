/*
 * Runs a single questionnaire. The header is filled from the navigation arguments, and the view
 * model first checks whether this questionnaire was already answered. After that the next, back
 * and help buttons call into the view model. Three LiveData streams update the screen: the answer
 * flag enables the next button, progress moves the seek bar, and the state either sends the
 * results on success or shows a toast on error. The view model's broadcast receiver is registered
 * on the activity here and unregistered in onDestroyView, so the two calls must stay paired.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalnerix.questionnaires.R
import extensions.registerReceiverCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.FragmentQuestionnaireBinding
import questionnairenavigation.QuestionnaireFragmentArgs
import app.intents.ActivateButtonIntents
import app.questionnaire.viewmodel.QuestionnaireViewModel

class QuestionnaireFragment : Fragment() {

    private val viewModel: QuestionnaireViewModel by viewModel()
    private val args: QuestionnaireFragmentArgs by navArgs()

    private lateinit var binding: FragmentQuestionnaireBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionnaireBinding.inflate(layoutInflater)
        // Both binding variables are set before the root is returned, so the layout's bindings see
        // them from the first frame.
        binding.appRepository = viewModel.getApp()
        binding.questionnaireDetail = viewModel.getQuestionnaireDetailValue()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nameQuestionnaire: TextView = binding.viewHeader.tittle

        val titleQuestionnaire = args.questionnaire.name
        nameQuestionnaire.text = titleQuestionnaire

        val descriptionString = args.questionnaire.description
        // let returns Unit for a non-null description and null otherwise, so the value only
        // signals a null description. An empty string is also hidden, through isNotEmpty.
        val isLongDescription = descriptionString?.let {
            binding.viewHeader.description.text = descriptionString
            binding.viewHeader.description.isVisible = descriptionString.isNotEmpty()
        }
        // A null description would otherwise leave the view at its layout default visibility.
        if (isLongDescription == null) {
            binding.viewHeader.description.isVisible = false
        }

        binding.nextQuestion.setOnClickListener {
            viewModel.nextQuestion()
        }
        binding.viewHeader.toolbar.toolbarBinding.btnBack.setOnClickListener {
            viewModel.onBackPressed()
        }
        binding.viewHeader.toolbar.toolbarBinding.btnRight.setOnClickListener {
            viewModel.openHelpQuestion()
        }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; the observers
        // are also removed explicitly there.
        viewModel.actionDidAnswer.observe(viewLifecycleOwner, answersObserver)
        viewModel.throwCollectProgress.observe(viewLifecycleOwner, progressObserver)
        viewModel.throwCollectState.observe(viewLifecycleOwner, stateObserver)
        // isCompleted is true only when completedOn is non-null and non-empty; for example, "" or
        // null gives false.
        viewModel.verifyQuestionnaireAlreadyBeenAnswered(
            idQuestionnaire = args.questionnaire.idQuestionnaire,
            isCompleted = args.questionnaire.completedOn.isNullOrEmpty().not()
        )
        // Registered on the activity, not the fragment, so it stays active until the matching
        // unregisterReceiver call in onDestroyView.
        activity?.registerReceiverCompat(
            viewModel.broadcastReceiver, ActivateButtonIntents.intentFilter
        )
    }

    private val answersObserver = Observer<Boolean> { didAnswer ->
        binding.nextQuestion.isEnabled = didAnswer
    }

    private val clickListener = View.OnClickListener { clickListener ->
        when (clickListener.id) {
            R.id.next_question -> {
                viewModel.nextQuestion()
            }
            R.id.btn_back -> {
                viewModel.onBackPressed()
            }
            R.id.btn_right -> {
                viewModel.openHelpQuestion()
            }
        }
    }

    private val progressObserver = Observer<Int> { value ->
        binding.contentQuestionnaire.seekBar.progress = value
    }

    /**
     * Only the two finish states act here; every other state is ignored.
     */
    private val stateObserver = Observer<InternalState<Int>> {
        when (it) {
            is InternalState.FinishWithSuccess -> {
                // On success the results are sent with the same questionnaire id that was passed
                // to the answered-check.
                viewModel.sendResultsQuestionnaire(args.questionnaire.idQuestionnaire)
            }
            is InternalState.FinishWithError -> {
                Toast.makeText(requireContext(), it.exception.toString(), Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // this relies on onViewCreated having run first.
        activity?.unregisterReceiver(viewModel.broadcastReceiver)
        viewModel.actionDidAnswer.removeObserver(answersObserver)
        viewModel.throwCollectProgress.removeObserver(progressObserver)
        viewModel.throwCollectState.removeObserver(stateObserver)
        super.onDestroyView()
    }
}
