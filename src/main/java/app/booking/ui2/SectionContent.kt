/*
 * invoke casts the stored data callback back to the parameter type of the constructor that built
 * the instance. The private constructor keeps type and callback shape paired, so those casts hold.
 * The day block is a label, seven localized names given to DaySelector and a divider. The consent
 * block is a title, an 8dp gap and a ConsentCheckbox. Neither block keeps state: the selection
 * comes in through clickAction and changes go out through data.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import sections.SectionDivider
import selectors.DaySelector
import typography.sectionLabelStyle
import app.ui5.AppComposables
import theme.sectionTitleStyle
import androidx.compose.material3.Text as Material3Text

/**
 * One lazy-list item: type 0 is the day selector and any other value is the consent list's
 * biometry item. The two constructors differ only in argument order, which decides the type.
 */
class SectionContent private constructor(
    val type: Int,
    val clickAction: Boolean,
    val modifier: Long,
    val data: Function1<Nothing, Any?>
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Day form: data receives the Int that DaySelector passes to onDayClick.
     */
    constructor(clickAction: Boolean, modifier: Long, data: (Int) -> Unit) : this(0, clickAction, modifier, data)

    /**
     * Consent form: data takes a nullable String and is forwarded unchanged to ConsentCheckbox.
     */
    constructor(clickAction: Boolean, data: (String?) -> Unit?, modifier: Long) : this(1, clickAction, modifier, data)

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // In both branches, clickAction is passed as selected, modifier as a colour value, and
        // data as the day's or the consent's callback.
        when (type) {
            0 -> { // Day selection
                // This background uses the same colour resource later passed to DaySelector as
                // backgroundColorRes, so the label, selector and divider share one background.
                Column(modifier = Modifier.background(colorResource(2131100462))) {
                    // The colon is appended in code, so the label resource holds only the bare
                    // text.
                    Text(
                        text = stringResource(2131952507) + ":",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 24.dp, bottom = 12.dp),
                        style = sectionLabelStyle()
                    )

                    // DaySelector gets the names in this fixed order, so reordering the list
                    // changes which name appears at each position.
                    val days = listOf(
                        stringResource(2131952128),
                        stringResource(2131952136),
                        stringResource(2131952138),
                        stringResource(2131952134),
                        stringResource(2131952126),
                        stringResource(2131952130),
                        stringResource(2131952132)
                    )

                    DaySelector(
                        selected = clickAction,
                        color = modifier,
                        backgroundColorRes = 2131100462,
                        showLabels = true,
                        days = days,
                        onDayClick = data as (Int) -> Unit
                    )

                    // The 24dp top padding spaces the divider below the selector, ending the
                    // block.
                    SectionDivider(Modifier.padding(top = 24.dp))
                }
            }

            else -> { // The biometry consent
                // The explicit fontWeight takes precedence over any weight in sectionTitleStyle,
                // so the title stays SemiBold.
                Material3Text(
                    text = stringResource(2131951733),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp),
                    fontWeight = FontWeight.SemiBold,
                    style = sectionTitleStyle()
                )

                Spacer(Modifier.height(8.dp))

                // A consent with no links: its subtitle is plain text.
                AppComposables.ConsentCheckbox(
                    null,
                    stringResource(2131951800),
                    clickAction,
                    data as (String?) -> Unit?,
                    modifier,
                    2131952247,
                    emptyMap(),
                    currentComposer,
                    0,
                    1
                )
            }
        }
    }
}
