/*
 * Composable content that passes its captured arguments straight to ContentHost.Layout. Only the
 * id function and the hashtags config are repackaged: they are wrapped in a MyApi lambda, which
 * dg.G_2.l turns into composable content. That content is passed as Layout's fifth argument.
 */
package app.home.compose

import androidx.compose.runtime.Composer

class ContentLambda(
    private val streams: Boolean,
    private val category: Int,
    private val name: (Composer, Int) -> Unit,
    private val details: Function3<Any?, Composer, Int, Unit>,
    private val level: (Composer, Int) -> Unit,
    private val description: ThemeState,
    private val contentDescription: (Composer, Int) -> Unit,
    private val id: Function3<Any?, Composer, Int, Unit>,
    private val hashtags: ComposeConfig
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // Layout runs unless p1 masked with 0xb equals 2 and the composer can skip, in which case
        // the group is skipped.
        if ((p1 and 0x0000000b) != 2 || !composer.skipping)
            ContentHost.Layout(
                streams,
                category,
                name,
                details,
                dg.G_2.l(composer, 433906483, MyApi(id, 5, hashtags)),
                level,
                description,
                contentDescription,
                composer,
                0x00006000
            )
        else composer.skipToGroupEnd()
    }
}
