/*
 * Renders the Home tab. HomeTabContent observes the view model's UI state and, depending on a
 * flag, shows either a diary-only block or a generic backoffice section. The generic section walks
 * its elements in order. It shows thumbnail cards or the activity card, depending on whether the
 * activity data is empty, and shows action buttons that launch the booking diary contract. A
 * pending booking-diary target in the state is forwarded and then cleared, and activity is
 * reloaded through a resume effect.
 */
package app.home

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import booking.BookingDiaryContract
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import components.ActionButton
import components.LoadingIndicator
import components.OnResumeEffect
import diary.home.DiaryHomeUiState
import diary.home.DiaryHomeViewModel
import org.koin.androidx.compose.getViewModel
import theme.sectionTitleStyle
import thumbnails.HomeThumbnailCard

/**
 * HomeSections — composables de les seccions del tab Inici.
 */

// ─── DiaryActivityCard ────────────────────────────────────────────────────────

/** Espai superior i llista lazy amb el contingut [DiaryActivityCardContent]. */
@Composable
fun DiaryActivityCard(
    data: DiaryActivityData,
    timeZone: TimeZoneData,
    accentColorLong: Long,
    onNavigateToSchedule: (DiaryActivityData) -> Unit
) {
    // The spacer and the row are emitted into the caller's layout, so inside a Column they stack
    // vertically. The LazyRow holds exactly one item, which gives the card content a horizontally
    // scrolling container.
    Spacer(modifier = Modifier.height(16.dp))
    LazyRow {
        item {
            DiaryActivityCardContent(
                data = data,
                timeZone = timeZone,
                accentColorLong = accentColorLong,
                onNavigateToSchedule = onNavigateToSchedule
            )
        }
    }
}

// ─── HomeTabContent ───────────────────────────────────────────────────────────

/**
 * Contingut principal del tab Inici.
 * Observa [DiaryHomeViewModel] i mostra la secció del diari o els elements de la secció del backoffice.
 */
@Composable
fun HomeTabContent(
    section: HomeTabSection,
    showHomeDiaryActivityCard: Boolean,
    accentColorLong: Long,
    accentForegroundColorLong: Long,
    onNavItemSchedule: (DiaryActivityData) -> Unit,
    navToBookingDiary: (String) -> Unit,
    navToBookingServices: () -> Unit,
    viewModel: DiaryHomeViewModel = getViewModel()
) {
    // The launcher is remembered across recompositions and is launched from the section buttons
    // below. Whatever result the contract returns is passed straight to navToBookingDiary.
    val bookingLauncher = rememberLauncherForActivityResult(BookingDiaryContract()) { result ->
        navToBookingDiary(result)
    }
    // collectAsState recomposes this function on every emission of uiStateFlow, including the
    // reset written further down.
    val uiState by viewModel.uiStateFlow.collectAsState()

    ConstraintLayout {
        // The loading indicator's top is linked to the content's top, so the indicator overlays
        // the content instead of sitting below it.
        val (contentRef, loadingRef) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(contentRef) { top.linkTo(parent.top) }
                .fillMaxWidth()
        ) {
            // True shows only the diary block. False shows the backoffice section, and only this
            // mode can show the loading indicator.
            if (showHomeDiaryActivityCard) {
                // Només es mostra la secció del diari si hi ha activitat
                if (uiState.data?.isEmpty() == false) {
                    // The delegated uiState cannot be smart-cast, so data is read again with an
                    // elvis fallback. The comparison with false skips both null and empty data.
                    val activity = uiState.data ?: DiaryActivityData()
                    DiaryEmptyState(
                        activity = activity,
                        timeZone = viewModel.settingsRepository.getTimeZone(),
                        accentColorLong = accentColorLong,
                        onNavigateToSchedule = onNavItemSchedule
                    )
                }
            } else {
                // Null data becomes a default DiaryActivityData(), and HomeSectionContent then
                // decides per thumbnail through isEmpty(). A null section name becomes an empty
                // title.
                val activity = uiState.data ?: DiaryActivityData()
                HomeSectionContent(
                    title = section.name ?: "",
                    elements = section.elements,
                    activity = activity,
                    timeZone = viewModel.settingsRepository.getTimeZone(),
                    accentColorLong = accentColorLong,
                    accentForegroundColorLong = accentForegroundColorLong,
                    onNavigateToSchedule = { item -> onNavItemSchedule(item) },
                    onNavigateToBookingDiary = { button -> bookingLauncher.launch(button) },
                    onNavigateToBookingServices = navToBookingServices
                )
            }
            // Closes the column with the same 8dp gap in both modes.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Loading indicator
        if (uiState.loading && !showHomeDiaryActivityCard) {
            // Paints a rectangular background from a colour resource behind the indicator, over
            // the top of the content, while loading is set in section mode.
            LoadingIndicator(
                modifier = Modifier
                    .constrainAs(loadingRef) { top.linkTo(contentRef.top) }
                    .background(colorResource(2131100462), RectangleShape),
                color = accentColorLong
            )
        }
    }

    // Navegació pendent al diari de reserves: es consumeix i es reinicia l'estat
    uiState.navigateToBookingDiary?.let { target ->
        navToBookingDiary(target)
        // Forwards the target first, then replaces the whole state with navigateToBookingDiary set
        // to null. This keeps the let block from firing again when the new state is collected and
        // recomposes. Loading becomes false, and data is taken from viewModel.diaryActivityData.
        viewModel.uiStateFlow.value = DiaryHomeUiState(false, viewModel.diaryActivityData, null, 5)
    }

    // Reload is requested through OnResumeEffect with the current mode flag. The results come back
    // through uiStateFlow, collected above.
    OnResumeEffect { viewModel.loadActivity(showHomeDiaryActivityCard) }
}

// ─── Secions backend genèriques ───────────────────────────────────────────────

/**
 * Renderitza una secció del backoffice amb elements de tipus thumbnail i botó.
 */
@Composable
fun HomeSectionContent(
    title: String,
    elements: List<HomeSectionElements>,
    activity: DiaryActivityData,
    timeZone: TimeZoneData,
    accentColorLong: Long,
    accentForegroundColorLong: Long,
    onNavigateToSchedule: (DiaryActivityData) -> Unit,
    onNavigateToBookingDiary: (HomeSectionElements.HomeButton) -> Unit,
    onNavigateToBookingServices: () -> Unit
) {
    // Renders the title and then every element in list order. Element types other than thumbnail
    // and button render nothing.
    Column {
        // Títol / etiqueta de la secció
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            style = sectionTitleStyle()
        )

        // Elements HomeThumbnail + HomeButton
        elements.forEach { element ->
            when (element) {
                is HomeSectionElements.HomeThumbnail -> {
                    // With non-empty activity, each thumbnail element is replaced by the activity
                    // card. For example, elements [Thumbnail, Button, Thumbnail] render two
                    // activity cards with the button between them. With empty activity, they
                    // render two thumbnail cards and the button.
                    if (activity.isEmpty()) {
                        HomeThumbnailCard(
                            element.url,
                            element.cardTitle,
                            element.cardSubtitle,
                            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
                        )
                    } else {
                        DiaryActivityCard(
                            data = activity,
                            timeZone = timeZone,
                            accentColorLong = accentColorLong,
                            onNavigateToSchedule = onNavigateToSchedule
                        )
                    }
                }
                is HomeSectionElements.HomeButton -> {
                    // Side padding comes from a dimension resource and top padding is a fixed
                    // 24dp. A click passes the element itself, which HomeTabContent hands to
                    // bookingLauncher.launch.
                    ActionButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(2131165628),
                                top = 24.dp,
                                end = dimensionResource(2131165628)
                            ),
                        text = element.text,
                        backgroundColor = accentColorLong,
                        contentColor = accentForegroundColorLong,
                        onClick = { onNavigateToBookingDiary(element) }
                    )
                }
                else -> {}
            }
        }
    }
}

// ─── Diary Empty State ────────────────────────────────────────────────────────

@Composable
fun DiaryEmptyState(
    activity: DiaryActivityData,
    timeZone: TimeZoneData,
    accentColorLong: Long,
    onNavigateToSchedule: (DiaryActivityData) -> Unit
) {
    // Uses a fixed title from a string resource, not a section name from the backoffice.
    Column {
        Text(
            text = stringResource(2131953665),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            style = sectionTitleStyle()
        )
        // Reuses DiaryActivityCard, so the same 16dp spacer and single-item row follow the title.
        DiaryActivityCard(
            data = activity,
            timeZone = timeZone,
            accentColorLong = accentColorLong,
            onNavigateToSchedule = onNavigateToSchedule
        )
    }
}
