// Stand-in for Compose's ui-viewbinding (AndroidViewBinding), which Maven Central does not serve: shows a
// view binding's root in composition through ui's own AndroidView, in the compiled form its caller uses.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/** Inflates the binding with [factory] under a frame, then runs [update] on it after inflation and on each change. */
fun <T : ViewBinding> AndroidViewBinding(
    factory: (LayoutInflater, ViewGroup, Boolean) -> T,
    modifier: Modifier,
    update: (T) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        val holder = remember { arrayOfNulls<ViewBinding>(1) }
        AndroidView(
            factory = { context ->
                val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
                holder[0] = binding
                binding.root
            },
            modifier = modifier,
            update = {
                @Suppress("UNCHECKED_CAST")
                update(holder[0] as T)
            },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
