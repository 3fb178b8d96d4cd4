/*
 * Builds one of three Compose preview card layouts, or checks one extra field of a zip entry
 * header, depending on which secondary constructor created the object. Every constructor passes
 * into the private one, which stores a kind number plus six loosely typed slots whose meaning
 * changes per kind. invoke is the single entry point. For kind 3 it reads header data into Ref
 * holders shared with the caller, who sees the updated values afterwards. For the other kinds it
 * hands the composer and flags to renderContent, which picks a layout by kind.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.aspect.ImageAspect
import app.buttons.CardButton
import app.image.RemoteImage
import app.theme.bodyTextStyle
import app.theme.captionTextStyle
import app.theme.labelTextStyle
import app.theme.titleTextStyle
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.BufferedSource

/**
 * The slots are reused across kinds: for kind 3, color holds the minimum extra-field size, value
 * the repeat flag, link the entry ref and extra the source, while for kinds 0 to 2 they hold card
 * texts, image sources, callbacks and a packed color.
 */
class PreviewCardLambda private constructor(
    private val kind: Int,
    private val title: String?,
    private val subtitle: String?,
    private val color: Long,
    private val value: Any?,
    private val link: Any?,
    private val extra: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Set only by the kind 3 constructor; the other kinds leave both null and never read them.
     */
    private var sizeRefHolder: Ref.LongRef? = null
    private var offsetRefHolder: Ref.LongRef? = null

    /**
     * Kind 0: value is the image model for the top picture, and title, subtitle, link and extra
     * become the four texts of the lower section.
     */
    constructor(
        value: Any?,
        title: String?,
        subtitle: String?,
        color: Long,
        link: String?,
        extra: String?
    ) : this(0, title, subtitle, color, value, link, extra)

    /**
     * Kind 1: title is passed to RemoteImage as the round image source, link is the string handed
     * to both callbacks, and subtitle, value, extra and link must be non-null when rendered or the
     * casts fail.
     */
    constructor(
        title: String?,
        subtitle: String?,
        color: Long,
        value: ((String) -> Unit)?,
        link: String?,
        extra: ((String) -> Unit)?
    ) : this(1, title, subtitle, color, value, link, extra)

    /**
     * Kind 2: title is the image source, link and the optional extra form the caption row,
     * subtitle is the headline and value the bottom tag drawn in color.
     */
    constructor(
        title: String?,
        subtitle: String?,
        link: String?,
        extra: String?,
        value: String?,
        color: Long
    ) : this(2, title, subtitle, color, value, link, extra)

    /**
     * Kind 3 carries no card data; longValue lands in the color slot and is used only as the size
     * threshold in invoke.
     */
    constructor(
        zipFlag: Ref.BooleanRef,
        longValue: Long,
        entry: Ref.LongRef,
        source: Any?,
        sizeRef: Ref.LongRef,
        offsetRef: Ref.LongRef
    ) : this(3, null, null, longValue, zipFlag, entry, source) {
        // invoke writes results back into these two refs, so the caller reads them through its own
        // references after the call.
        this.sizeRefHolder = sizeRef
        this.offsetRefHolder = offsetRef
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent() {
        // Kind 2 and any other value fall to the else branch; kind 3 never gets here because
        // invoke returns before rendering.
        when (kind) {
            0 -> {
                val text = title
                val sub = subtitle
                val linkText = link as String?
                val extraText = extra as String?

                Column(
                    Modifier
                        .width(300.dp)
                        .height(320.dp)
                ) {
                    // The image takes 190 of the column's 320 dp, leaving 130 dp for the
                    // constraint layout that fills the rest.
                    RemoteImage(
                        Modifier
                            .fillMaxWidth()
                            .height(190.dp),
                        value,
                        ImageAspect.FREE_ASPECT,
                        ContentScale.Crop
                    )
                    ConstraintLayout(Modifier.fillMaxSize()) {
                        // Null texts are shown as empty strings rather than failing, unlike kinds
                        // 1 and 2; color is reinterpreted as a packed Compose color value.
                        DualTextCard(text.orEmpty(), sub.orEmpty(), Color(color.toULong()), linkText.orEmpty(), extraText.orEmpty())
                    }
                }
            }
            1 -> {
                val image = title
                // These non-null casts throw at render time if the constructor got null for
                // subtitle, value, extra or link.
                val sub = subtitle as String
                val onClick = value as (String) -> Unit
                val onExtra = extra as (String) -> Unit
                val linkText = link as String

                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 42.dp, bottom = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Clip comes before size and background, so the background fill is drawn
                        // inside the circle.
                        RemoteImage(
                            Modifier
                                .padding(start = 16.dp)
                                .clip(CircleShape)
                                .size(60.dp)
                                .background(colorResource(2131099861)),
                            image,
                            ImageAspect.FREE_ASPECT,
                            ContentScale.Crop
                        )
                        // Weights 3 and 0.7 split the row width left over after the fixed-size
                        // image, so the text column gets about 81 percent of it and the icon about
                        // 19.
                        Column(
                            Modifier
                                .padding(horizontal = 16.dp)
                                .weight(3f)
                        ) {
                            Text(sub, Modifier.fillMaxWidth(), maxLines = 2, style = titleTextStyle())
                            Text(
                                stringResource(2131953589),
                                Modifier.fillMaxWidth(),
                                style = bodyTextStyle()
                            )
                        }
                        Icon(
                            painterResource(2131231206),
                            null,
                            Modifier
                                .size(24.dp)
                                .weight(0.7f),
                            tint = colorResource(2131100405)
                        )
                    }

                    Row(Modifier.padding(top = 32.dp)) {
                        // Both buttons pass the same linkText, so they differ only in which
                        // callback runs; weights 2 and 3 give them 40 and 60 percent of the row.
                        CardButton(
                            text = stringResource(2131951768),
                            onClick = { onClick(linkText) },
                            modifier = Modifier
                                .weight(2f)
                                .padding(start = 16.dp, end = 8.dp),
                            backgroundColor = colorResource(2131100454),
                            textColor = Color(color.toULong())
                        )
                        CardButton(
                            text = stringResource(2131951671),
                            onClick = { onExtra(linkText) },
                            modifier = Modifier
                                .weight(3f)
                                .padding(start = 8.dp, end = 16.dp),
                            backgroundColor = colorResource(2131100405),
                            textColor = Color(color.toULong())
                        )
                    }
                }
            }
            else -> {
                // Unlike kind 1, extra may be null here, which only drops the second caption.
                val image = title
                val sub = subtitle as String
                val linkText = link as String
                val extraText = extra as String?
                val tag = value as String

                // Fixed 320 dp height with a 192 dp image; the Box below fills what is left, so
                // the tag sits at the bottom-left of the card whatever the headline length.
                Column(Modifier.height(320.dp)) {
                    RemoteImage(
                        Modifier
                            .fillMaxWidth()
                            .height(192.dp),
                        image,
                        ImageAspect.FREE_ASPECT,
                        ContentScale.Crop
                    )
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(2131165628),
                                top = dimensionResource(2131165627),
                                end = dimensionResource(2131165628)
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // SpaceBetween pushes the two captions to opposite edges; with only one
                        // caption it stays at the start.
                        Text(linkText, style = captionTextStyle())
                        if (extraText != null) {
                            Text(extraText, style = captionTextStyle())
                        }
                    }
                    // Ellipsis with two lines keeps a long headline from wrapping further.
                    Text(
                        sub,
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(2131165628),
                                top = dimensionResource(2131165627),
                                end = dimensionResource(2131165628)
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = titleTextStyle()
                    )
                    Box(
                        Modifier
                            .fillMaxSize()
                            .padding(
                                horizontal = dimensionResource(2131165628),
                                vertical = dimensionResource(2131165627)
                            )
                    ) {
                        Text(
                            tag,
                            Modifier.align(Alignment.BottomStart),
                            color = Color(color.toULong()),
                            style = labelTextStyle()
                        )
                    }
                }
            }
        }
    }

    /**
     * Arity 2 matches Lambda(2), so this object can be passed wherever a two-argument function is
     * expected; both arguments arrive untyped and are cast per kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 3 reads the zip64 extra field: p1 is the header id, p2 the data size
        if (kind == 3) {
            val longValue = (p2 as Number).toLong()
            // Any header id other than 1 is skipped without reading from the source, and the call
            // still returns Unit.
            if ((p1 as Number).toInt() == 1) {
                val zipFlag = value as Ref.BooleanRef
                // The flag is shared across calls for one header, so a second id-1 field throws
                // before anything is read.
                if (zipFlag.element) {
                    throw IOException("bad zip: zip64 extra repeated")
                }
                zipFlag.element = true
                // For example, a threshold of 16 with a data size of 8 throws here, before any of
                // the eight-byte reads below.
                if (longValue < color) {
                    throw IOException("bad zip: zip64 extra too short")
                }
                val source = extra as BufferedSource
                // 0xFFFFFFFF in the regular header means the real value is stored here
                val entryRef = link as Ref.LongRef
                val entryValue = entryRef.element
                // Reads happen in the fixed order entry, size, offset, and each consumes eight
                // little-endian bytes only when its ref holds the marker; if only size and offset
                // are marked, the first read fills size and the second fills offset.
                entryRef.element = if (entryValue == 4294967295L) source.readLongLe() else entryValue
                // A null holder fails this cast, which cannot happen for objects built by the kind
                // 3 constructor.
                val sizeRef = sizeRefHolder as Ref.LongRef
                sizeRef.element = if (sizeRef.element == 4294967295L) source.readLongLe() else sizeRef.element
                val offsetRef = offsetRefHolder as Ref.LongRef
                offsetRef.element = if (offsetRef.element == 4294967295L) source.readLongLe() else offsetRef.element
            }
            return Unit
        }

        // Compiled composable content takes the composer and change flags as plain arguments
        val content: @Composable () -> Unit = { renderContent() }
        // p1 must be a Composer and p2 a number holding the change flags; other types throw
        // ClassCastException, and the call always returns Unit.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
