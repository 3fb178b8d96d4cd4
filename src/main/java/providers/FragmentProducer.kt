package providers

import androidx.fragment.app.Fragment

/**
 * What a screen's lazy view models and arguments are produced from, by [kind]: the fragment's
 * arguments for its navigation arguments (kinds 8 and 11), else the fragment itself, the owner of
 * its view models.
 */
class FragmentProducer(private val kind: Int, private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = if (kind == 8 || kind == 11) fragment.requireArguments() else fragment
}
