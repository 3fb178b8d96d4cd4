/*
 * Builds a screen body from the PaddingValues its host passes in, choosing one of five layouts by
 * kind: four LazyColumns whose rows come from LazyListBuilderLambda, and one HorizontalPager. Each
 * secondary constructor packs its arguments into the untyped slots p0 to p3 and fixes kind, and
 * invoke casts them back. The list layouts forward the same slots to LazyListBuilderLambda, so the
 * slot types must agree in both classes. Where padding comes before background in a chain, the
 * painted area is inset by the padding.
 */
package app.screens3

import Z.a_2
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import app.home.LazyItemContent
import app.login.state.CountryCodeSelector
import app.onboarding.ScheduleTaskModel
import app.onboarding.task.ScheduleTaskInfo
import app.onboarding.task.ScheduleTaskState
import app.shared.ImageSource
import app.ui.loading.CircularProgressPlaceholder
import app.video.VideoScreenModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.zalnerix.common.entities.api.Video

/**
 * The private primary constructor takes kind and tint first, then p0 to p3 in plain order, unlike
 * LazyListBuilderLambda. What each slot holds for a kind is set only by the secondary constructors
 * below.
 */
class PaddedContentLambda private constructor(
    private val kind: Int,
    private val tint: Long,
    private val p0: Any?,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
) : @Composable (PaddingValues) -> Unit {

    constructor(
        tint: Long,
        state: MutableState<*>,
        model: ScheduleTaskModel,
        onClick: () -> Unit,
        info: ScheduleTaskInfo,
    ) : this(2, tint, model, onClick, info, state)

    constructor(
        state: MutableState<*>,
        selector: CountryCodeSelector,
        list: List<*>,
        selectedState: MutableState<*>,
        tint: Long,
    ) : this(0, tint, state, selector, list, selectedState)

    constructor(
        onHeaderClick: () -> Unit,
        list: List<*>,
        tint: Long,
        selectAll: (Any?) -> Unit,
        onItemClick: (Any?) -> Unit,
    ) : this(4, tint, onHeaderClick, selectAll, list, onItemClick)

    constructor(
        context: Context,
        video: Video,
        model: VideoScreenModel,
        list: List<*>,
        tint: Long,
    ) : this(3, tint, context, video, list, model)

    constructor(
        list: List<*>,
        pagerState: PagerState,
        tint: Long,
        imageSource: ImageSource,
        callback: (Any?) -> Unit,
    ) : this(1, tint, pagerState, imageSource, list, callback)

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        when (kind) {
            0 -> {
                // Kind 0 forwards its four slots to the LazyListBuilderLambda constructor that
                // sets kind 0 there.
                LazyColumn(
                    modifier = Modifier.padding(paddingValues).fillMaxSize()
                        .background(colorResource(2131100462), RectangleShape),
                    content = LazyListBuilderLambda(
                        p0 as MutableState<*>,
                        p1 as CountryCodeSelector,
                        p2 as List<*>,
                        p3 as State<*>,
                        tint,
                    ),
                )
            }
            // Kind 1 shows one pager page per entry of the list in p2, so an empty list gives a
            // pager with no pages. pagerState comes from the caller and holds the current page.
            1 -> {
                val imageRes = p2 as List<*>
                val count = imageRes.size
                val modifier = Modifier.padding(paddingValues).fillMaxSize()
                val pagerState = p0 as PagerState
                val onImageClick = p1 as ImageSource
                @Suppress("UNCHECKED_CAST")
                val callback = p3 as (Any?) -> Unit
                HorizontalPager(
                    count = count,
                    modifier = modifier,
                    state = pagerState,
                    content = LazyItemContent(5, tint, imageRes, onImageClick, callback),
                )
            }
            2 -> {
                // The loading flag is read inside the Box content, so a change to the state
                // recomposes that content and swaps between the progress indicator and the list.
                val state = p3 as State<*>
                Box(
                    modifier = Modifier.padding(paddingValues).fillMaxSize()
                        .background(colorResource(2131100462), RectangleShape),
                    contentAlignment = a_2.y,
                ) {
                    val loading = (state.value as ScheduleTaskState).isLoading
                    if (loading) {
                        // tint is taken as the raw packed Compose Color value through
                        // Color(ULong), not as an ARGB Int.
                        CircularProgressPlaceholder(color = Color(tint.toULong()))
                    } else {
                        // The slots are passed as p0, p1, state, p2 because LazyListBuilderLambda
                        // reads its third constructor argument as p3. This puts the state where
                        // its kind 2 branch expects it.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(1.0f)
                                .background(colorResource(2131100462), RectangleShape),
                            content = LazyListBuilderLambda(p0, p1, state, p2, tint, 2),
                        )
                    }
                }
            }
            3 -> {
                // Kind 3 uses the same reordering: p3, the VideoScreenModel, goes third so it
                // lands in the other class's p3. This layout sets only width and no background, so
                // its height follows the content within the incoming constraints.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(paddingValues),
                    content = LazyListBuilderLambda(p0, p1, p3, p2, tint, 3),
                )
            }
            else -> {
                // Any kind other than 0 to 3 (4 from its constructor) casts the slots back to
                // typed arguments for LazyListBuilderLambda's kind 4 constructor.
                @Suppress("UNCHECKED_CAST")
                LazyColumn(
                    modifier = Modifier.padding(paddingValues).background(colorResource(2131100462), RectangleShape),
                    content = LazyListBuilderLambda(
                        p0 as () -> Unit,
                        p2 as List<*>,
                        tint,
                        p1 as (Any?) -> Unit,
                        p3 as (Any?) -> Unit,
                    ),
                )
            }
        }
    }
}
