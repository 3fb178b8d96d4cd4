package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import components.ActionButton
import thumbnails.HomeThumbnailCard

object AppTheme {
    /**
     * The diet section of the home: its cards open the member's diet ([onCardClickEmptyState]
     * until one is loaded), its buttons the diet plans on offer.
     */
    @Composable
    fun CardsHomeSection(
        section: HomeTabSection,
        startColor: Long,
        endColor: Long,
        onCardClickEmptyState: (Any?) -> Any?,
        onCardClickOverlap: (Any?) -> Any?,
        onCardClick: (Any?) -> Any?,
        onSubscriptionCardClick: () -> Unit,
    ) = Column {
        Text(section.name.orEmpty(), Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp), style = sectionTitleStyle())
        for (element in section.elements) when (element) {
            is HomeSectionElements.HomeThumbnail -> HomeThumbnailCard(element.url, element.cardTitle, element.cardSubtitle,
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).clickable { onCardClickEmptyState(DietViewData()) })
            is HomeSectionElements.HomeButton -> ActionButton(Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
                element.text, startColor, endColor, onSubscriptionCardClick)
            else -> Unit
        }
    }

    /** The text of a button. */
    @Composable
    fun buttonTextStyle(): TextStyle = MaterialTheme.typography.labelLarge

    /** The title of a screen or list. */
    @Composable
    fun headlineStyle(): TextStyle = MaterialTheme.typography.headlineSmall

    /** A section's title. */
    @Composable
    fun titleStyle(): TextStyle = sectionTitleStyle()

    /** Running text. */
    @Composable
    fun bodyStyle(): TextStyle = bodyTextStyle()

    /** The welcome screen's title, subtitle and text. */
    @Composable
    fun welcomeTitleStyle(): TextStyle = headlineStyle()

    @Composable
    fun welcomeSubtitleStyle(): TextStyle = titleStyle()

    @Composable
    fun welcomeBodyStyle(): TextStyle = bodyStyle()

    /** The subscription offer's title and its features' lines. */
    @Composable
    fun subscriptionTitleStyle(): TextStyle = headlineStyle()

    @Composable
    fun featureItemStyle(): TextStyle = bodyStyle()

    /** The text of a main and of a second button. */
    @Composable
    fun primaryButtonStyle(): TextStyle = buttonTextStyle()

    @Composable
    fun secondaryButtonStyle(): TextStyle = buttonTextStyle()

    /** The text style in effect where [composer] composes. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun textStyle(composer: Composer): TextStyle = composer.consume(LocalTextStyle)

    /**
     * The series [series] with the list [items] beneath it; a tap on an item hands it to [onSeriesClick] while
     * [enabled].
     */
    @Composable
    fun WorkoutSeriesList(series: com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries, items: List<Any?>, enabled: Boolean, onSeriesClick: (Any?) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("${series.numberSerie}: ${series.volumenValue} ${series.volumenType} · ${series.intensityValue} ${series.intensityType} · ${series.effortValue} ${series.effortType}")
            items.forEach { item -> Text(item.toString(), Modifier.clickable(enabled) { onSeriesClick(item) }) }
        }
    }

    /**
     * [text] in [contentColor] over [backgroundColor], as compiled callers (app.ui.compose.ComposableLambda's other
     * kinds) call it, with their composer; a tap runs [onClick] while [enabled].
     */
    @JvmStatic
    fun ClickableText(changed: Int, defaults: Int, backgroundColor: Long, contentColor: Long, composer: Composer, modifier: Modifier, text: String, onClick: Function0<*>, enabled: Boolean) {
        val content: @Composable () -> Unit = {
            Text(text, modifier.background(Color(backgroundColor.toULong())).clickable(enabled) { onClick() }, color = Color(contentColor.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
