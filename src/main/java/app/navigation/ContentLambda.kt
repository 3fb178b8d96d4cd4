/*
 * Renders content for a navigation controller: kind 0 uses NavHostContent, kind 1 calls c_2.o and
 * any other kind calls c_2.H.
 */
package app.navigation

import androidx.compose.runtime.Composable
import com.bumptech.glide.c_2
import navigation.NavController

internal class ContentLambda(
    private val navController: NavController,
    private val content: () -> Unit,
    private val kind: Int
) {
    @Composable
    fun render() {
        when (kind) {
            0 -> NavHostContent(navController = navController, content = content)
            1 -> c_2.o(navController, content)
            else -> c_2.H(navController, content)
        }
    }
}
