package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.home.compose.TextKt
import com.bumptech.glide.d_2
import kotlin.jvm.internal.k_2
import theme.AppTheme

private object TextButtonContent : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ): Unit {
        // With a RowScope receiver the change bits sit under mask 0x51; 16 means nothing changed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Text and color come from resources looked up through the composer, so they follow
            // configuration changes.
            val text = d_2.w0(2131951691, composer)
            val style = AppTheme.buttonTextStyle(composer)
            TextKt.Text(text, null, k_2.y(2131100448, composer), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, composer, 0, 0, 65530)
        }
    }
}
