/*
 * Draws a one-row header for a schedule item inside a ConstraintLayout. It shows a 48 dp circular
 * remote image and, positioned relative to that image, a column with a one-line title and an
 * optional caption built from the start date. The column's constraint depends on the image's
 * reference, which links the two children.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnerix.common.entities.api.TimeZoneData
import app.image.RemoteImage
import constraints.ReferenceConstraint
import dates.DateUtils
import images.ImageAspectRatio
import placement.ImageConstraint
import theme.captionStyle
import theme.titleStyle

/** Image on the left, title and optional formatted start date beside it. */
@Composable
internal fun ScheduleItemHeader(
    imageUrl: String,
    title: String,
    startDate: String?,
    datePattern: String,
    timeZoneData: TimeZoneData
) {
    ConstraintLayout {
        // Both references come from one createRefs call in this layout scope, and the column's
        // constraint reads imageRef, so they must stay in the same layout.
        val (imageRef, infoRef) = createRefs()
        RemoteImage(
            Modifier
                .size(48.dp)
                .clip(CircleShape)
                .constrainAs(imageRef, ImageConstraint.INSTANCE),
            imageUrl,
            ImageAspectRatio.ASPECT_1_1,
            ContentScale.Crop,
            contentDescription = ""
        )
        // Keying remember on imageRef keeps the same ReferenceConstraint across recompositions,
        // and a new one is built only when the reference changes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(infoRef, remember(imageRef) { ReferenceConstraint(imageRef, 9) }),
            verticalArrangement = Arrangement.Center
        ) {
            // A title wider than the column is cut to a single line that ends in an ellipsis.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle()
            )
            // With a null start date the title stands alone, and the 6 dp spacer and caption
            // appear only when a date is present.
            if (startDate != null) {
                Column {
                    Spacer(Modifier.height(6.dp))
                    // The date string is parsed, formatted with datePattern in the IANA zone from
                    // timeZoneData, and then substituted into the string resource as its format
                    // argument.
                    Text(
                        text = stringResource(
                            2131953271,
                            DateUtils.format(
                                DateUtils.parse(startDate),
                                datePattern,
                                timeZoneData.timeZoneByIana
                            )
                        ),
                        style = captionStyle()
                    )
                }
            }
        }
    }
}
