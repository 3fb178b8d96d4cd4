/*
 * Update block for the progress-bars binding: each call writes the two stored values into the
 * primary and secondary progress bars of the binding it receives.
 */
package app.generated.util

import com.zalnerix.health.databinding.ItemProgressBarsBinding

class ProgressBarsBinder(
    private val primaryProgress: Int,
    private val secondaryProgress: Int,
) : (ItemProgressBarsBinding) -> Unit {
    override fun invoke(binding: ItemProgressBarsBinding) {
        binding.primaryProgressBar.setProgress(primaryProgress)
        binding.secondaryProgressBar.setProgress(secondaryProgress)
    }
}
