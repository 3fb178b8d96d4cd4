/*
 * Ids of ContentLambda whose screens belong to parts not yet in the build (ads, referral, colour
 * options, menu badges, the centre web page, videos, the centre search, objectives), moved here word for
 * word from ContentLambda.kt; each goes back there when its classes compile.
 */

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.InsetsPaddingModifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import qr.viewmodel.QrWithTimeOfLifeUiState
import app.ui.composables.menu.MenuItem
import app.ui.composables.model.ColorOption
import app.ui.theme.boldBodyTextStyle
import app.ui.theme.bodyTextStyle
import app.ui.theme.descriptionTextStyle
import app.ui.theme.timeLabelTextStyle
import app.ui.theme.timeValueTextStyle
import app.ui.theme.titleTextStyle
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.ads.AdsData
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.ui.activities.WebViewActivity

            7 -> {
                // Ad image, with a stand-in picture when the ad has none
                val adsData = captured as AdsData
                // The ad's picture is inset twice: first by the scaffold's paddingValues, then by
                // a further 24dp on every side, and it fills whatever space remains.
                Box(modifier = Modifier.padding(paddingValues).padding(24.dp).fillMaxSize()) {
                    // The picture takes the photo's url, or a fixed address when the ad has no
                    // photo. It is drawn with ContentScale.Fit, so it is scaled to fit the box
                    // without losing its proportions.
                    app.ui.composables.image.AsyncImage(
                        Modifier.fillMaxSize(),
                        adsData.photo?.url
                            ?: "https://images.example/tasks/no-photo.jpg",
                        app.ui.composables.image.ImageAspectRatio.FREE_ASPECT,
                        ContentScale.Fit
                    )
                }
            }

            else -> {
                // Referral name, rewards and QR code
                val data = captured as ReferralData?
                Column(
                    modifier = Modifier.padding(paddingValues)
                        .fillMaxSize()
                        .background(Color.White)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null ReferralData still draws the screen. The name shows as empty text,
                    // and the QR block below is skipped.
                    Text(data?.nameReferral ?: "", style = titleTextStyle())
                    // This row centres two label groups, 32dp apart and with 32dp of padding
                    // around them. Each group pairs a body-styled label with a bold value.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(32.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Row {
                            Text(stringResource(2131953267), style = bodyTextStyle())
                            // The value here is the literal " 1". Its leading space separates it
                            // from the label, since the two Texts sit side by side with no gap.
                            Text(" 1", style = boldBodyTextStyle())
                        }
                        Spacer(Modifier.width(32.dp))
                        Row {
                            // Here the space is appended to the label itself rather than to the
                            // bold value that follows.
                            Text(stringResource(2131953263) + " ", style = bodyTextStyle())
                            Text(stringResource(2131951730), style = boldBodyTextStyle())
                        }
                    }
                    // The QR code arrives as Base64 text. It is decoded to bytes, then to a
                    // bitmap, and is only drawn when the field is present.
                    val qrCode = data?.qrCode
                    if (qrCode != null) {
                        val bytes = Base64.decode(qrCode, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        // The decoded Android bitmap is converted with asImageBitmap so that
                        // Compose can draw it, and it is passed on with a size of 300.
                        app.ui.composables.qr.qrImage(size = 300, bitmap = bitmap!!.asImageBitmap())
                    }
                    // This closing text spans the full width and is centred. It sits 32dp below
                    // the QR code or the rows and is inset 24dp on each side.
                    Text(
                        text = stringResource(2131953264),
                        modifier = Modifier.fillMaxWidth().padding(top = 32.dp).padding(horizontal = 24.dp),
                        textAlign = TextAlign.Center,
                        style = bodyTextStyle()
                    )
                }
            }

            6 -> {
                // Coloured dot of an option
                val option = captured as ColorOption
                // The 12dp circle is centred in a 24dp box, which leaves 6dp on each side. The dot
                // therefore takes up a 24dp slot in layouts while looking smaller.
                Box(modifier = Modifier.size(24.dp)) {
                    // The white fill is drawn inside a 2dp ring in the option's colour. When the
                    // option has no colorRes, a fixed colour resource is used instead.
                    Box(
                        modifier = Modifier.size(12.dp)
                            .clip(CircleShape)
                            .border(2.dp, colorResource(option.colorRes ?: 2131099861), CircleShape)
                            .background(Color.White)
                            .align(Alignment.Center)
                    )
                }
            }

            8 -> {
                // Icon inside a badged box
                val menuItem = captured as MenuItem
                // menuItem.icon is passed to painterResource, so it must be a drawable resource
                // id. The contentDescription is null, so screen readers are given no label for the
                // icon.
                Icon(painter = painterResource(menuItem.icon), contentDescription = null)
            }

            12 -> {
                // This branch starts an activity rather than drawing anything. The casts assume p1
                // and p2 are Strings and p3 is any Number; other types throw ClassCastException.
                val token = p1 as String
                val centerId = p2 as String
                // Any boxed numeric type is accepted here, because toInt is called on Number.
                val customColor = (p3 as Number).toInt()
                val ctx = captured as Context
                val intent = Intent(ctx, WebViewActivity::class.java)
                // The page address is built by webUrl from the centre id, the context and the
                // token. centerId must be a decimal integer string, because String.toInt throws
                // NumberFormatException otherwise.
                intent.putExtra(
                    "URL_CUSTOM",
                    app.ui.composables.modifiers.webUrl(centerId.toInt(), ctx, token)
                )
                // The colour is passed to WebViewActivity as an Int extra under the key
                // "CUSTOM_COLOR".
                intent.putExtra("CUSTOM_COLOR", customColor)
                ctx.startActivity(intent)
            }

            11 -> {
                // Video description
                val video = captured as Video
                // A null description falls back to the no_description string resource, so the
                // block never shows empty.
                val description = video.description
                Text(
                    text = description ?: stringResource(R.string.no_description),
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 30.dp),
                    style = descriptionTextStyle()
                )
            }
            13 -> {
                // Search field
                val placeholderValue = stringResource(R.string.center_field_find)
                // Two strings are read: center_field_find becomes the field's label and
                // input_search_hint its description.
                val hintValue = stringResource(R.string.input_search_hint)
                val searchState = captured as MutableState<String>
                // The callback is remembered without keys, so recompositions reuse the same lambda
                // instance. It writes each edit straight into the captured state, and reading
                // searchState.value below then redraws the field with the new text.
                val onValueChange = remember { { newText: String -> searchState.value = newText } }
                app.ui.composables.TextFieldComposable(
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
                    label = placeholderValue,
                    value = searchState.value,
                    description = hintValue,
                    onValueChange = onValueChange
                )
            }
            else -> {
                // Fitness objective header
                val entry = captured as Map.Entry<*, *>
                // Only the entry's key is used, cast to FitnessObjective, and the header shows its
                // name. The entry's value is ignored here.
                app.ui.composables.workout.ObjectiveTitle((entry.key as FitnessObjective).name)
            }
            2 -> {
                // Padding for the captured window insets
                val insets = captured as WindowInsets
                // The padding modifier is keyed on the insets object. The same
                // InsetsPaddingModifier is reused until a different WindowInsets instance is
                // captured.
                remember(insets) { InsetsPaddingModifier(insets) }
            }
            4 -> {
                // Minimum size of a text field for the captured text style
                val density = LocalDensity.current
                val fontFamilyResolver = LocalFontFamilyResolver.current
                val layoutDirection = LocalLayoutDirection.current
                val style = captured as TextStyle
                // resolveDefaults fills in the style's unset fields for the current layout
                // direction. The result is recomputed only when the style or the direction
                // changes.
                val resolvedStyle = remember(style, layoutDirection) { resolveDefaults(style, layoutDirection) }
                // resolve returns a State holding the typeface. Because typefaceState.value is
                // read below during composition, a typeface that finishes loading later triggers
                // recomposition.
                val typefaceState = remember(fontFamilyResolver, resolvedStyle) {
                    fontFamilyResolver.resolve(
                        resolvedStyle.fontFamily,
                        resolvedStyle.fontWeight ?: FontWeight.Normal,
                        resolvedStyle.fontStyle ?: FontStyle.Normal,
                        resolvedStyle.fontSynthesis ?: FontSynthesis.All
                    )
                }
                // This holder is created once for the whole lifetime of the composition, since
                // remember has no keys. From then on it is kept current by the in-place updates
                // below rather than being rebuilt.
                val minSizeState = remember {
                    val typeface = typefaceState.value
                    TextFieldSize().apply {
                        this.layoutDirection = layoutDirection
                        this.density = density
                        this.fontFamilyResolver = fontFamilyResolver
                        this.style = style
                        this.typeface = typeface
                        this.minSize = computeSizeForDefaultText(style, density, fontFamilyResolver)
                    }
                }
                val typeface = typefaceState.value
                // minSize is recomputed only when at least one of the five inputs differs from
                // what the holder last stored: layout direction, density, font resolver, resolved
                // style or typeface. Otherwise the earlier measurement of the default text is
                // kept.
                if (layoutDirection != minSizeState.layoutDirection ||
                    density != minSizeState.density ||
                    fontFamilyResolver != minSizeState.fontFamilyResolver ||
                    resolvedStyle != minSizeState.style ||
                    typeface != minSizeState.typeface
                ) {
                    minSizeState.layoutDirection = layoutDirection
                    minSizeState.density = density
                    minSizeState.fontFamilyResolver = fontFamilyResolver
                    minSizeState.style = resolvedStyle
                    minSizeState.typeface = typeface
                    minSizeState.minSize = computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver)
                }
                // Measurement is handed to ContentLambda with id 3 and the shared holder. That
                // lambda reads the minSize kept current above each time the field is measured.
                Modifier.layout { measurable, constraints ->
                    ContentLambda(3, minSizeState).measure(this, measurable, constraints)
                }
            }
