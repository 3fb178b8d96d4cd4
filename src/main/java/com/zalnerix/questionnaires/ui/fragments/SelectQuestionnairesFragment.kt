/*
 * Lists the available questionnaires. After registering its observer it asks the view model to
 * load the list, and every emission replaces the RecyclerView adapter with a new one. Both header
 * buttons pop the back stack. onResume redraws the current rows.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import questionnaireadapter.QuestionnaireAdapter
import questionnairebinding.FragmentSelectQuestionnairesBinding
import questionnaireviewmodel.SelectQuestionnairesViewModel

class SelectQuestionnairesFragment : Fragment() {

    private val viewModel: SelectQuestionnairesViewModel by viewModel()
    private lateinit var binding: FragmentSelectQuestionnairesBinding
    private lateinit var navController: NavController
    private var questionnaireAdapter: QuestionnaireAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectQuestionnairesBinding.inflate(layoutInflater)
        binding.appRepository = viewModel.getApp()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The adapter is null until the first list arrives, so the call does nothing on the first
        // resume.
        questionnaireAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolved from the view before the header listeners below use it.
        navController = view.findNavController()

        binding.headerSelectQuestionnaire.setOnClickLeftListener {
            navController.popBackStack()
        }
        binding.headerSelectQuestionnaire.setOnClickRightListener {
            navController.popBackStack()
        }

        binding.questionnaireList.layoutManager = LinearLayoutManager(
            context
        )
        // Tells RecyclerView that changes to the adapter contents do not change the list's own
        // size.
        binding.questionnaireList.setHasFixedSize(true)
        viewModel.listQuestionnaire.observe(viewLifecycleOwner, observer)
        viewModel.getListQuestionnaire()
    }

    private val observer = Observer<MutableList<QuestionnaireDetail>> {
        // The list is copied into a new ArrayList for each adapter, so later changes to the
        // LiveData's list are not seen by it; a null emission becomes an empty list.
        questionnaireAdapter = QuestionnaireAdapter(ArrayList(it.orEmpty()))
        binding.questionnaireList.adapter = questionnaireAdapter
    }

    override fun onDestroyView() {
        // Removed explicitly, in addition to the automatic cleanup through viewLifecycleOwner.
        viewModel.listQuestionnaire.removeObserver(observer)

        super.onDestroyView()
    }
}
