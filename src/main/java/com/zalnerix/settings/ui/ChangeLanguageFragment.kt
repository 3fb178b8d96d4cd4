package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.observers.ChangeLanguageObserver
import settingsadapters.LanguageAdapter
import settingsbinding.ChangeLanguageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.ChangeLanguageViewModel

class ChangeLanguageFragment : Fragment() {

    @JvmField var navController: NavController? = null
    val viewModel: ChangeLanguageViewModel by viewModel()
    lateinit var binding: ChangeLanguageBinding

    @JvmField var adapter: LanguageAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChangeLanguageBinding.inflate(layoutInflater)

        binding.primaryColor = viewModel.settingsRepository.colors.primaryColor()
        binding.secondaryColor = viewModel.settingsRepository.colors.secondaryColor()

        return binding.root
    }

    override fun onDestroyView() {
        // All four observers must be removed here because each was added in onViewCreated.
        viewModel.errorEvent.removeObserver(languageObserver)
        viewModel.saveEvent.removeObserver(languageChangeObserver)
        viewModel.languagesEvent.removeObserver(languagesObserver)
        viewModel.loadEvent.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.getToolbarBinding().backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.button.setOnClickListener {
            viewModel.saveLanguage()
        }

        viewModel.errorEvent.observe(viewLifecycleOwner, languageObserver)
        viewModel.saveEvent.observe(viewLifecycleOwner, languageChangeObserver)
        viewModel.languagesEvent.observe(viewLifecycleOwner, languagesObserver)
        viewModel.loadEvent.observe(viewLifecycleOwner, errorObserver)

        // Null until the view exists; the start screen is reached through it after a save.
        navController = view.findNavController()
        // Shown while loading; the list of languages, or the end of a save, hides it again.
        binding.progressBar.setVisibility(View.VISIBLE)
        // Loading starts only after all observers are attached, so no result is missed.
        viewModel.loadLanguages()
    }

    /** A choice other than the language in use enables the save button. */
    private val languageObserver = ChangeLanguageObserver(this, 2)

    /**
     * A saved language signs the member off and starts the app again, in that language; a failure shows an error.
     */
    private val languageChangeObserver = ChangeLanguageObserver(this, 3)

    private val languagesObserver = ChangeLanguageObserver(this, 1)

    private val errorObserver = ChangeLanguageObserver(this, 0)

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
