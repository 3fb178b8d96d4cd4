package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import databinding.ChangeLanguageBinding
import languages.LanguageSelectionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.ChangeLanguageViewModel

class ChangeLanguageFragment : Fragment() {

    private var navController: NavController? = null
    private val viewModel: ChangeLanguageViewModel by viewModel()
    private lateinit var binding: ChangeLanguageBinding

    private var adapter: LanguageSelectionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChangeLanguageBinding.inflate(layoutInflater)

        binding.primaryColor = viewModel.viewState.colors.primaryColor()
        binding.secondaryColor = viewModel.viewState.colors.secondaryColor()

        return binding.root
    }

    override fun d0() {
        // All four observers must be removed here because each was added in onViewCreated.
        viewModel.selectedLanguage.removeObserver(languageObserver)
        viewModel.languageChanged.removeObserver(languageChangeObserver)
        viewModel.languages.removeObserver(languagesObserver)
        viewModel.error.removeObserver(errorObserver)
        super.d0()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.getToolbarBinding().toolbarBtnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnSave.setOnClickListener {
            viewModel.saveLanguage()
        }

        viewModel.selectedLanguage.observe(viewLifecycleOwner, languageObserver)
        viewModel.languageChanged.observe(viewLifecycleOwner, languageChangeObserver)
        viewModel.languages.observe(viewLifecycleOwner, languagesObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)

        // Kept nullable so the back-stack pop is simply skipped if the controller was never
        // obtained.
        navController = view.findNavController()
        // Shown while loading; any language, selection or error emission hides it again.
        binding.scrollView.setVisibility(View.VISIBLE)
        // Loading starts only after all observers are attached, so no result is missed.
        viewModel.loadLanguages()
    }

    private val languageObserver = Observer<Any?> {
        binding.scrollView.setVisibility(View.GONE)
    }

    /**
     * A successful language change closes this screen by popping the navigation back stack.
     */
    private val languageChangeObserver = Observer<Any?> {
        navController?.popBackStack()
    }

    private val languagesObserver = Observer<Any?> {
        binding.scrollView.setVisibility(View.GONE)
    }

    private val errorObserver = Observer<Any?> {
        binding.scrollView.setVisibility(View.GONE)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
