/*
 * Draws a pair of text buttons as a (Composer, Int) composable body. Kind 0 shows an optional
 * title button whose click wraps the secondary action, then a subtitle button for the primary
 * action. Any other kind always shows a title button for the primary action and a subtitle button
 * for the secondary one. In both kinds a null subtitle is drawn as empty text.
 */
package app.dialog

import androidx.compose.runtime.Composer
import app.ui.compose.ButtonLabelContent
import content.ClickAction
import app.ui.compose.ButtonLabelContent as ColoredLabelText
import labels.LabelText
import lambdas.ComposableLambdas

private class LabeledButtonContent(
    private val kind:Int,
    private val primaryAction:()->Unit,
    private val secondaryAction:()->Unit,
    private val title:String?,
    private val subtitle:String?,
    private val textColor: Long ) : (Composer, Int) -> Unit {

    fun drawContent(composer: Composer, changed: Int){

        when (kind){
            0 -> {
                // When the changed bits equal 2 and the composer is skipping, nothing changed
                // since the last pass, so the whole body is skipped.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This group brackets the optional title button, so the slots that follow stay in
                // the same place whether title is null or not.
                composer.startReplaceableGroup(295856410)
                if (title != null){
                    composer.startReplaceableGroup(-945514737)
                    // The wrapped click action is remembered until the secondary action changes
                    val actionChanged = composer.changed(secondaryAction)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks the first pass, where no wrapper exists yet, so one is
                    // built then as well.
                    if (actionChanged || remembered == Composer.Empty) {
                        remembered = ClickAction(secondaryAction, 11)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val titleAction = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    ButtonLabelContent.ButtonBindingAdapter(
                        titleAction,
                        null,
                        false,
                        null,
                        ComposableLambdas.composableLambda(composer, -1689176638, LabelText(title, 2)),
                        composer,
                        805306368,
                        510
                    )
                }
                composer.endReplaceableGroup()
                // The subtitle button is drawn on every kind-0 pass, outside the title group.
                ButtonLabelContent.ButtonBindingAdapter(
                    primaryAction,
                    null,
                    false,
                    null,
                    ComposableLambdas.composableLambda(composer, 1835954714, ColoredLabelText(textColor, subtitle.orEmpty(), 3)),
                    composer,
                    805306368,
                    510
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here the title goes to LabelText even when null, and the primary and secondary
                // actions swap roles compared with kind 0.
                ButtonLabelContent.ButtonBindingAdapter(
                    primaryAction,
                    null,
                    false,
                    null,
                    ComposableLambdas.composableLambda(composer, -2000391635, LabelText(title, 3)),
                    composer,
                    805306368,
                    510
                )
                ButtonLabelContent.ButtonBindingAdapter(
                    secondaryAction,
                    null,
                    false,
                    null,
                    ComposableLambdas.composableLambda(composer, -1246952106, ColoredLabelText(subtitle.orEmpty(), textColor, 5)),
                    composer,
                    805306368,
                    510
                )
            }
        }

    }

    override fun invoke(composer: Composer, changed: Int): Unit {
        return drawContent(composer, changed)
    }
}
