/*
 * Binds the list, spinner and retry button of the health_test_list layout for this test;
 * construction throws if an id is absent, and the colour given to mainColor is kept and applied as
 * the spinner's tint.
 */
package bindings

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.healthtest.R

/** View binding of a health test's result list; [mainColor] tints its progress bar. */
class FragmentRockportTestBinding(val root: View) {
    val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.healthTestRecycler)!!
    val progress: ProgressBar = root.findViewById<ProgressBar>(R.id.healthTestProgressBar)!!
    val errorButton: Button = root.findViewById<Button>(R.id.healthTestRetry)!!
    /**
     * Stored value and tint stay in step only through this setter; the default 0 is never applied
     * to the bar.
     */
    var mainColor: Int = 0
        set(value) {
            field = value
            progress.indeterminateTintList = ColorStateList.valueOf(value)
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentRockportTestBinding(inflater.inflate(R.layout.health_test_list, null, false))
    }
}
