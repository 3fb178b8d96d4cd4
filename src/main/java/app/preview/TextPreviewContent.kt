/*
 * A composable that shows the pick_image_capture_error string resource as plain Text.
 */
package app.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.Zaltalin.TgApp.R

@Composable
fun TextPreviewContent() {
    Text(
        text = stringResource(R.string.pick_image_capture_error)
    )
}
