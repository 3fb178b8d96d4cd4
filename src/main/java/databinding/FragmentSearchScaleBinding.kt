/*
 * Binds the scale search screen's toolbar, title, subtitle and progress bar once, from the
 * inflated root, and tints the progress bar when color is set.
 */
package databinding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.zalnerix.common.ui.ToolbarComponent
import com.zalnerix.health.R

/** Binding of the scale search screen: its toolbar, its two-line header and the search's progress. */
class FragmentSearchScaleBinding(val root: View) {
    @JvmField val cvTopBar: ToolbarComponent = root.findViewById(R.id.search_scale_toolbar)!!
    /**
     * Header and HeaderTexts both search the whole root, not a header subview. The nesting only
     * groups the title and subtitle under cvTextHeader.headerDoubleTextBinding.
     */
    @JvmField val cvTextHeader = Header(root)
    @JvmField val ivLoading: ProgressBar = root.findViewById(R.id.search_scale_loading)!!

    /** The theme colour of the progress. */
    var color: Int = 0
        set(value) {
            field = value
            // Only the indeterminate tint, the spinning form of the progress bar, changes. Before
            // the first set, the layout's colour stays.
            ivLoading.indeterminateTintList = ColorStateList.valueOf(value)
        }

    class Header(root: View) {
        @JvmField val headerDoubleTextBinding = HeaderTexts(root)
    }

    class HeaderTexts(root: View) {
        @JvmField val tvTitle: TextView = root.findViewById(R.id.search_scale_title)!!
        @JvmField val tvSubtitle: TextView = root.findViewById(R.id.search_scale_subtitle)!!
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentSearchScaleBinding(inflater.inflate(R.layout.fragment_search_scale, null, false))
    }
}
