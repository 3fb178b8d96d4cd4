package viewbinding

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView

/** Binding of the weighing details screen: one Compose view that draws it. */
class FragmentWeightDetailsBinding(val root: ComposeView) {
    val composeView: ComposeView get() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentWeightDetailsBinding(ComposeView(inflater.context))
    }
}
