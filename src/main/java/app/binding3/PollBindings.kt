/*
 * Three view bindings, each wrapping an inflated root and finding its child views once, when it is
 * constructed; a missing id makes the !! throw inside inflate. The two fragment bindings inflate
 * with no parent, so their roots' own layout_ attributes are dropped until a parent adds them. The
 * row binding takes a parent and an attach flag.
 */
package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.R
import com.google.android.material.slider.Slider
import common.HeaderDoubleTextContainer
import common.ItemHeaderDoubleTextBinding

/** View binding of fragment_poll_nps: the NPS question with its scale and its two options. */
class FragmentPollNpsBinding private constructor(val root: View) {
    /**
     * The included header is handed to ItemHeaderDoubleTextBinding.bind, while the detail binding
     * wraps its header in HeaderDoubleTextContainer instead.
     */
    val header = ItemHeaderDoubleTextBinding.bind(root.findViewById<View>(R.id.poll_nps_header)!!)
    val txtPollTitleNps: TextView = root.findViewById<TextView>(R.id.txtPollTitleNps)!!
    val seekBarPollDetail: Slider = root.findViewById<Slider>(R.id.seekBarPollDetail)!!
    val txtPollOptionNps1: TextView = root.findViewById<TextView>(R.id.txtPollOptionNps1)!!
    val txtPollOptionNps2: TextView = root.findViewById<TextView>(R.id.txtPollOptionNps2)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = FragmentPollNpsBinding(inflater.inflate(R.layout.fragment_poll_nps, null, false))
    }
}

/** View binding of fragment_poll_detail: the class or service asked about, its rating icons and options. */
class FragmentPollDetailBinding private constructor(val root: View) {
    val header = HeaderDoubleTextContainer(root.findViewById<View>(R.id.poll_detail_header)!!)
    val txtPollName: TextView = root.findViewById<TextView>(R.id.txtPollName)!!
    val containerPollInfo: LinearLayout = root.findViewById<LinearLayout>(R.id.containerPollInfo)!!
    val txtQuestion: TextView = root.findViewById<TextView>(R.id.txtQuestion)!!
    val imgRating1: ImageView = root.findViewById<ImageView>(R.id.imgRating1)!!
    val imgRating2: ImageView = root.findViewById<ImageView>(R.id.imgRating2)!!
    val imgRating3: ImageView = root.findViewById<ImageView>(R.id.imgRating3)!!
    /**
     * Both poll layouts use the ids txtPollOptionNps1 and txtPollOptionNps2; each binding searches
     * only its own root, so the lookups do not collide.
     */
    val txtPollOptionNps1: TextView = root.findViewById<TextView>(R.id.txtPollOptionNps1)!!
    val txtPollOptionNps2: TextView = root.findViewById<TextView>(R.id.txtPollOptionNps2)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = FragmentPollDetailBinding(inflater.inflate(R.layout.fragment_poll_detail, null, false))
    }
}

/** View binding of poll_poll_data_item: one row of a poll's details, its icon, text and label. */
class PollPollDataItemBinding private constructor(val root: View) {
    /**
     * text1 holds the row's icon ImageView, title1 its title and body1 its body.
     */
    val text1: ImageView = root.findViewById<ImageView>(R.id.poll_data_item_icon)!!
    val title1: TextView = root.findViewById<TextView>(R.id.poll_data_item_title)!!
    val body1: TextView = root.findViewById<TextView>(R.id.poll_data_item_body)!!

    companion object {
        /**
         * parent supplies layout params for the row; attach decides whether inflate also adds the
         * row to parent right away.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PollPollDataItemBinding(inflater.inflate(R.layout.poll_poll_data_item, parent, attach))
    }
}
