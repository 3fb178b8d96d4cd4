package ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.binding3.ButtonBindingAdapter
import com.bumptech.glide.e_2
import common.TextType

/**
 * Content of list items drawn with a pair of colors.
 *
 * @param firstColor  Main color
 * @param secondColor Second color
 *
 * */
class LazyItemContent constructor(
    private val firstColor: Long,
    private val secondColor: Long
) {

    /**
     * Button drawn with both colors.
     * */
    @Composable
    fun LazyItemScope.Content() {
        // The first color goes to colorOne and the second to colorTwo.
        ButtonBindingAdapter.Button(
            colorOne = firstColor,
            colorTwo = secondColor
        )
    }

    /**
     * Label showing "+ itemCount".
     * */
    @Composable
    fun Content(itemCount: Int) {
        // The text is "+ " followed by the count, so 3 shows "+ 3", drawn in firstColor on a
        // secondColor background.
        e_2.j(
            text = "+ $itemCount",
            bold = true,
            italic = false,
            color = firstColor,
            backgroundColor = secondColor,
            type = TextType.Plain
        )
    }

}
