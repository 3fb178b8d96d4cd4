package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AppTheme {

    /**
     * The items of [list] from [offset] on, one text row each; unless [showAll], no more than
     * [count] of them.
     */
    @Composable
    fun ItemList(modifier: Modifier, list: List<Any?>, offset: Int, showAll: Boolean, count: Int) {
        val shown = list.drop(offset).let { if (showAll) it else it.take(count) }
        Column(modifier = modifier) {
            shown.forEach { item ->
                Text(
                    text = item?.toString().orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}
