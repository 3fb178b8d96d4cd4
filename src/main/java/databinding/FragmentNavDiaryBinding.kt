package databinding

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView

/** Binding of the home's diary tab: one Compose view that draws it. */
class FragmentNavDiaryBinding(val root: ComposeView) {
    val composeContainer: ComposeView get() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentNavDiaryBinding(ComposeView(inflater.context))
    }
}
