/*
 * Draws one home tab section. While uiState reports loading, it shows only a LoadingIndicator;
 * otherwise it walks section.elements in order inside a Column. Buttons and thumbnails depend on
 * whether uiState holds data. With no data, each HomeButton appears and each thumbnail falls back
 * to a plain card built from the element's own fields. Once data is present, buttons disappear and
 * thumbnails become a DietThumbnail built from calorie figures. Click handlers are wrapped in
 * remember, so the same callback objects are reused across recompositions until one of their keys
 * changes.
 */
package homesection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activity.ActionRunnable
import app.diet.home.HomeDietUiState
import app.screens3.StateCallbackLambda
import app.ui.compose.ThumbnailData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection

class HomeSectionScreen(
    private val accentColor: Long,
    private val uiState: MutableState<HomeDietUiState>,
    private val section: HomeTabSection,
    private val textColor: Long,
    private val onButtonSelect: (String) -> Unit,
    private val onButtonNavigate: (String) -> Unit,
    private val onButtonClick: () -> Unit,
    private val onThumbnailClick: (String) -> Unit
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, i: Int) {
        // Reading uiState.value during composition makes this content recompose when the state
        // changes, which switches between the loading and loaded branches.
        if (uiState.value.loading) {
            LoadingIndicator(color = accentColor, composer = composer, changed = 0)
        } else {
            Column(Modifier) {
                for (element in section.elements) {
                    when (element) {
                        is HomeSectionElements.HomeButton -> {
                            // The button shows only while data is null, so it disappears as soon
                            // as data is loaded.
                            if (uiState.value.data == null) {
                                HomeButton(
                                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp),
                                    text = element.text,
                                    color = accentColor,
                                    contentColor = textColor,
                                    onClick = remember(uiState, onButtonSelect, onButtonNavigate, onButtonClick) {
                                        ActionRunnable(onButtonSelect, onButtonNavigate, onButtonClick, uiState, 7)
                                    },
                                    composer = composer,
                                    changed = 0
                                )
                            }
                        }
                        is HomeSectionElements.HomeThumbnail -> {
                            if (uiState.value.data != null) {
                                // The progress value is caloriesConsumed divided by caloriesScore,
                                // and it falls back to 0f when the score is null or 0, so the
                                // ratio is never infinite. For example, 1500 over 2000 gives 0.75,
                                // while a missing consumed count shows "0" and gives 0f.
                                DietThumbnail(
                                    data =ThumbnailData(
                                        emptyList(),
                                        null,
                                        stringResource(2131952625),
                                        null,
                                        stringResource(2131953404),
                                        uiState.value.data?.caloriesConsumed?.toString() ?: "0",
                                        stringResource(2131952549),
                                        true,
                                        false,
                                        uiState.value.data?.caloriesScore?.takeIf { it != 0 }?.let { (uiState.value.data?.caloriesConsumed?.toFloat() ?: 0.0f) / it } ?: 0.0f
                                    ),
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    color = accentColor,
                                    onClick = remember(onThumbnailClick, uiState) {
                                        StateCallbackLambda(onThumbnailClick, uiState, 1)
                                    },
                                    composer = composer,
                                    changed = 56
                                )
                            } else {
                                // Without data, the thumbnail is replaced by a card showing the
                                // element's url, cardTitle and cardSubtitle.
                                AppTheme.Card(
                                    url = element.url,
                                    title = element.cardTitle,
                                    subtitle = element.cardSubtitle,
                                    composer =composer,
                                    changed = 0
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
