package app.shop.categories

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val variant: Int,
    private val fragment: Fragment,
) : () -> Any {
    /**
     * Throws only when read, so variants that hand out the fragment work without arguments.
     */
    val value: Bundle
        get() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

    // Some variants hand out the fragment itself, the others its arguments
    override fun invoke(): Any = when (variant) {
        // Any variant not in this list reads arguments and may throw.
        0, 2, 5, 7, 9, 10, 12, 14, 16, 17, 19, 20, 22, 24, 26, 28 -> fragment
        else -> value
    }
}
