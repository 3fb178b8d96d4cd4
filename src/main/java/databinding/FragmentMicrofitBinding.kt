/*
 * Binds the shared health_test_list layout's recycler, progress bar and retry button. Setting
 * color repaints the progress bar's indeterminate tint straight away.
 */
package databinding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.healthtest.R

/** View binding of a health test's result list; [color] tints its progress bar. */
class FragmentMicrofitBinding(val root: View) {
    val healthTestRv: RecyclerView = root.findViewById<RecyclerView>(R.id.healthTestRecycler)!!
    val healthTestProgress: ProgressBar = root.findViewById<ProgressBar>(R.id.healthTestProgressBar)!!
    val healthTestErrorButton: Button = root.findViewById<Button>(R.id.healthTestRetry)!!
    var color: Int = 0
        set(value) {
            field = value
            // Tints the spinning form of the bar only. Until color is set, the initial 0 is not
            // applied and the layout's colour stays.
            healthTestProgress.indeterminateTintList = ColorStateList.valueOf(value)
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentMicrofitBinding(inflater.inflate(R.layout.health_test_list, null, false))
    }
}
