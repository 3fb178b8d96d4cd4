/*
 * Renders the sign-up terms and conditions screen as Compose content. It reads its navigation
 * arguments lazily and passes the fragment and its ComposeView into the composable.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import signup.TermsViewModelAccess

class SignUpTermsConditionsFragment : Fragment() {

	/**
	 * Read lazily from this fragment's arguments on first access.
	 */
	private val viewModel: TermsViewModelAccess by navArgs()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(inflater.context).apply {
			setContent {
				// The fragment and the hosting ComposeView are handed to the content, so the
				// composable can reach them directly.
				TermsContent(
					fragment = this@SignUpTermsConditionsFragment,
					composeView = this
				)
			}
		}
	}
}
