package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

/** Binding of the body-composition details screen: one Compose view that draws it. */
class FragmentWeightDetailsProBinding(val root: ComposeView) {
    val composeView: ComposeView get() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentWeightDetailsProBinding(ComposeView(inflater.context)).also { if (attachToParent) parent?.addView(it.root) }
    }
}
