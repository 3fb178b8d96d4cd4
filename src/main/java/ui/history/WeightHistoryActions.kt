package ui.history

import com.zalnerix.health.ui.activities.WeightHistoryActivity

/**
 * Closes the weight history screen (kind 0) or forwards a back press to the activity.
 */
class WeightHistoryActions(
		private val activity: WeightHistoryActivity,
		private val kind: Int
) : Function0<Unit> {

	override fun invoke() {
		// Only kind 0 finishes directly; other kinds go through the dispatcher, so registered back
		// callbacks run first.
		when (kind) {
			0 -> activity.finish()
			else -> activity.onBackPressedDispatcher.onBackPressed()
		}
	}
}
