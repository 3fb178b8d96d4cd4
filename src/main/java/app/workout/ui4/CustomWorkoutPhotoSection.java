/*
 * Renders a workout item's detail screen as one composable: a column with a header image box, a
 * title, a two-tab switcher and the body of the selected tab. Two values are remembered across
 * recompositions: the selected tab index, which starts at 0, and the note text, which is seeded
 * once from exerciseDetail.note. Tab 0 shows an option row that runs onOptionClick and a note
 * field whose edits pass through a TextChangeHandler to noteState and onNoteChange. Any other tab
 * shows the subtitle and caption sections, each only when it is non-blank. Every group the
 * composer starts must be closed in matching order, because the composer relies on that pairing on
 * each recomposition.
 */
package app.workout.ui4;

import widgets.PhotoSectionLambda;
import app.home.compose.TextKt;

import compose.runtime.Applier;
import compose.runtime.BoxInstance;
import compose.runtime.Composer;
import compose.runtime.ComposerEmpty;
import compose.runtime.ComposerImpl;
import compose.runtime.CompositionContext;
import compose.runtime.MutableState;
import compose.runtime.RecomposeScope;
import compose.runtime.State;
import compose.runtime.StateFactory;

import android.content.Context;

import androidx.compose.ui.platform.a0_2;

import com.google.android.gms.internal.measurement.D1_2;
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType;

import tabs.NumberFormatter;

import detail.ExerciseDetail;

import intrinsics.Intrinsics;

import functions.Function0;
import functions.OneArgFunction;

import slots.ComposeLocalKey;

import lambda.ComposableLambda;

import composables.ComposableLambdas;

import updater.ComposerUpdater;

import node.ComposeNodeKeys;
import node.ComposeUiBlock;
import node.ContextAction;
import node.LayoutNodeFactory;

import measure.ContentScale;
import measure.MeasurePolicy;

import ui.Alignment;
import ui.Alignment2;
import ui.AlignmentVertical;
import ui.Modifier;
import ui.ModifierCompanion;

import dimension.Dimension;

import strings.StringUtils;

import inputs.ButtonBindingAdapter;

import images.AsyncImageKt;

import ui.compose.TextChangeHandler;

import theme.AppTheme;

import graphics.Brushes;
import graphics.ColorFilterFactory;
import graphics.ColorFilterHolder;

import image.AspectRatioMode;

import app.workout.ui2.ValueCallback;

import painter.Icon2;

import ui.compose.content.ScreenContentLambda;

import components.AppComposables;

import collections.ScopeUtils;

import text.TextStyle;

import pairs.Pair2;

import app.nav.args.NavArgsHelpers;

import java.util.List;

import layout.ArrangementVertical;
import app.ui.lambdas2.AlignedMeasure;
import app.ui.lambdas2.Arrangement;
import app.ui.lambdas2.BoxLayoutHelper;
import app.ui.lambdas2.BoxMeasurePolicies;
import app.ui.lambdas2.ButtonScope;
import app.ui.lambdas2.ColumnScope;
import app.ui.lambdas2.PaddingScope;

public abstract class CustomWorkoutPhotoSection {
    /**
     * The changed and defaults bit masks follow the parameter order. For example, defaults bit 32
     * is onNoteChange (index 5) and bit 64 is onOptionClick (index 6), so defaults = 96 clears
     * both callbacks to null. Only paddingValues and customWorkoutPhoto are checked for null;
     * exerciseDetail may be null and then every text falls back to "".
     */
    public static final void WorkoutDetailContent(PaddingScope paddingValues, boolean readOnly, ExerciseDetail exerciseDetail, long accentColor, String customWorkoutPhoto, OneArgFunction onNoteChange, Function0 onOptionClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Intrinsics.checkNotNullParameter(customWorkoutPhoto, "customWorkoutPhoto");
        // The cast assumes the runtime passed its own implementation, because the code below reads
        // fields such as inserting, applier and compositeKeyHash that exist only on ComposerImpl.
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1121143264);
        if ((defaults & 32) != 0) {
            onNoteChange = null;
        }
        if ((defaults & 64) != 0) {
            onOptionClick = null;
        }
        composer2.startReplaceableGroup(1946612279);
        Object selectedTabSlot = composer2.rememberedValue();
        ComposeLocalKey empty = ComposerEmpty.empty;
        StateFactory policy = StateFactory.INSTANCE;
        // The slot holds the empty marker only the first time this point is composed. The state is
        // created once, with tab index 0, and the same object is returned on every later pass, so
        // a tab switch survives recomposition.
        if (selectedTabSlot == empty) {
            selectedTabSlot = com.bumptech.glide.d_2.b0(0, policy);
            composer2.updateRememberedValue(selectedTabSlot);
        }
        MutableState selectedTab = (MutableState) selectedTabSlot;
        Object noteSlot = NavArgsHelpers.endAndRemember(composer2, false, 1946614380);
        // Same pattern as the tab slot. The note is read from exerciseDetail only when the slot is
        // empty, so a later change to exerciseDetail.note does not replace text the user has
        // typed. A null detail or a null note gives "".
        if (noteSlot == empty) {
            String initialNote;
            if (exerciseDetail == null || (initialNote = exerciseDetail.note) == null) {
                initialNote = "";
            }
            noteSlot = com.bumptech.glide.d_2.b0(initialNote, policy);
            composer2.updateRememberedValue(noteSlot);
        }
        MutableState noteState = (MutableState) noteSlot;
        composer2.end(false);
        // The Context is read from the composition here because it is used only later, inside the
        // photo icon's ContextAction.
        Context context = (Context) composer2.consume(a0_2.b);
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Modifier scrollModifier = androidx.compose.foundation.a_2.r(androidx.compose.foundation.layout.a_2.n(modifier, paddingValues).then(androidx.compose.foundation.layout.d_2.c), androidx.compose.foundation.a_2.p(composer2));
        long pageBackground = Brushes.pageBackground;
        ColorFilterFactory shape = ColorFilterHolder.shape;
        Modifier columnModifier = androidx.compose.foundation.a_2.f(scrollModifier, pageBackground, shape);
        composer2.startReplaceableGroup(-483455358);
        ArrangementVertical arrangementVertical = Arrangement.top;
        Alignment2 alignment = Alignment.start;
        // This top-arranged, start-aligned policy and the two values that build it are reused for
        // the notes and subtitle columns further down.
        MeasurePolicy columnPolicy = BoxMeasurePolicies.columnMeasurePolicy(arrangementVertical, alignment, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer2.compositeKeyHash;
        CompositionContext columnLocals = composer2.currentCompositionLocalMap();
        // A single node factory serves every layout node this function emits: the outer column,
        // the image box, the notes column, the counter row and the subtitle and caption columns.
        LayoutNodeFactory nodeFactory = ComposeNodeKeys.constructor;
        ComposableLambda columnContent = androidx.compose.ui.layout.a_2.j(columnModifier);
        // A node may only be emitted under an Applier. In any other case invalidApplier is called
        // and the throw ends execution, so nothing below runs.
        if (!(composer2.applier instanceof Applier)) {
            ComposableLambdas.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        // On first composition a new node is created. On later passes the existing node at this
        // position is reused, so the group keys above must stay stable or nodes would be
        // mismatched.
        if (composer2.inserting) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        ComposeUiBlock setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        ComposerUpdater.set(composer2, columnPolicy, setMeasurePolicy);
        ComposeUiBlock setCompositionLocalMap = ComposeNodeKeys.setCompositionLocalMap;
        ComposerUpdater.set(composer2, columnLocals, setCompositionLocalMap);
        ComposeUiBlock setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
        // The key hash is written when the node is new, or when the remembered value no longer
        // equals the current hash. Otherwise the stored value is left as it is. The same check is
        // repeated for each node below.
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            NavArgsHelpers.updateCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, setCompositeKeyHash);
        }
        NavArgsHelpers.invokeContent(0, columnContent, new BoxInstance(composer2), composer2, 2058660585);
        composer2.startReplaceableGroup(733328855);
        // The image box repeats the column's emit sequence with a top-start box policy and a plain
        // modifier. The image and the photo icon are stacked inside it.
        MeasurePolicy boxPolicy = BoxLayoutHelper.rememberBoxMeasurePolicy(Alignment.topStart, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer2.compositeKeyHash;
        CompositionContext boxLocals = composer2.currentCompositionLocalMap();
        ComposableLambda boxContent = androidx.compose.ui.layout.a_2.j(modifier);
        if (!(composer2.applier instanceof Applier)) {
            ComposableLambdas.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        ComposerUpdater.set(composer2, boxPolicy, setMeasurePolicy);
        ComposerUpdater.set(composer2, boxLocals, setCompositionLocalMap);
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            NavArgsHelpers.updateCompositeKeyHash(boxKeyHash, composer2, boxKeyHash, setCompositeKeyHash);
        }
        NavArgsHelpers.invokeContent(0, boxContent, new BoxInstance(composer2), composer2, 2058660585);
        // This scope is used only for the photo icon, whose size modifier is passed through it
        // together with Alignment.center.
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // Live events show their own image; other items use the item's image URL
        String imageUrl = (exerciseDetail == null || exerciseDetail.eventType == null || exerciseDetail.eventType.getId() != VirtualEventType.LIVE.getId()) ? exerciseDetail != null ? exerciseDetail.imageUrl : null : exerciseDetail.image != null ? exerciseDetail.image.getUrl() : null;
        // Only null is replaced, not an empty string. A null detail, a LIVE item with no image, or
        // a non-LIVE item with a null imageUrl all fall back to customWorkoutPhoto, while an
        // imageUrl of "" is passed on as is.
        if (imageUrl == null) {
            imageUrl = customWorkoutPhoto;
        }
        Modifier imageModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 204), Brushes.imageBackground, shape);
        Dimension contentScale = ContentScale.standard;
        AsyncImageKt.AsyncImage(imageModifier, imageUrl, AspectRatioMode.FREE_ASPECT, contentScale, null, "", composer2, 200070, 16);
        composer2.startReplaceableGroup(230491168);
        String photoUrl = exerciseDetail != null ? exerciseDetail.photoUrl : null;
        // The icon needs all three conditions: a photoUrl, non-blank text and readOnly true. In
        // editable mode, or with a whitespace-only URL, no icon is drawn. Its click action
        // captures the Context, the detail and the accent colour.
        if (photoUrl != null && !StringUtils.isBlank(photoUrl) && readOnly) {
            androidx.compose.foundation.a_2.c(ComposableLambdas.painterResource(2131231147, composer2), null, androidx.compose.foundation.a_2.l(boxScope.a(androidx.compose.foundation.layout.d_2.j(modifier, 32), Alignment.center), false, new ContextAction(context, exerciseDetail, accentColor, 1), 7), null, null, 0.0f, null, composer2, 56, 120);
        }
        NavArgsHelpers.emitFourBooleans(composer2, false, false, true, false);
        composer2.end(false);
        String title;
        // A missing detail or a null title renders an empty title line instead of failing.
        if (exerciseDetail == null || (title = exerciseDetail.title) == null) {
            title = "";
        }
        TextStyle titleStyle = AppTheme.titleStyle(composer2);
        // These spacing values are shared by every section below: 24 for gaps between sections, 16
        // for side padding and 8 inside the counter row.
        float spacingLarge = 24;
        Modifier titleModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 32, 0.0f, spacingLarge, 5);
        float spacingMedium = 16;
        TextKt.Text(title, androidx.compose.foundation.layout.a_2.q(titleModifier, spacingMedium, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 48, 0, 65532);
        // The two tabs share one list and both are paired with TRUE. The position in this list is
        // the index stored in selectedTab, so tab 0 here is the branch with the option row and
        // notes.
        List tabList = ScopeUtils.listOf(new Pair2(com.bumptech.glide.d_2.w0(2131952391, composer2), Boolean.TRUE), new Pair2(com.bumptech.glide.d_2.w0(2131952392, composer2), Boolean.TRUE));
        int selectedIndex = ((Number) selectedTab.getValue()).intValue();
        composer2.startReplaceableGroup(534352359);
        Object tabCallbackSlot = composer2.rememberedValue();
        // The callback captures the remembered state object rather than a value. Because that
        // object never changes, the callback is built once and reused for the life of this
        // composition point.
        if (tabCallbackSlot == empty) {
            tabCallbackSlot = new ValueCallback(selectedTab, 15);
            composer2.updateRememberedValue(tabCallbackSlot);
        }
        composer2.end(false);
        // The accentColor bits (mask 7168) are passed through unshifted, because accentColor is
        // the fourth argument both here and in the tabs call.
        NumberFormatter.tabs(null, tabList, selectedIndex, accentColor, (OneArgFunction) tabCallbackSlot, composer2, (changed & 7168) | 24576, 1);
        // The selected index is read again, so a tab switch recomposes into the other branch.
        // Index 0 shows options and notes, and any other value, such as 1, shows subtitle and
        // caption.
        if (((Number) selectedTab.getValue()).intValue() == 0) {
            composer2.startReplaceableGroup(-614693527);
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, spacingLarge, 0.0f, 0.0f, 13), spacingMedium, 0.0f, 2);
            String cardTitle = com.bumptech.glide.d_2.w0(2131952690, composer2);
            Icon2 cardIcon = ComposableLambdas.painterResource(2131231074, composer2);
            composer2.startReplaceableGroup(534367474);
            // onOptionClick's three bits are 0x380000. XOR with 0x180000 turns bits 0 into
            // 0x180000, which is above 0x100000, so the composer is asked whether the callback
            // changed. Bits 0x100000 force a rebuild through the second test, and bits 0x080000
            // become exactly 0x100000 and fail both tests, so the stored action is reused.
            int clickChanged = 0x380000 & changed ^ 0x180000;
            boolean firstInvalid = clickChanged > 1048576 && composer2.changed(onOptionClick) || (changed & 0x180000) == 1048576;
            Object firstSlot = composer2.rememberedValue();
            // When the slot is invalid or empty, D1_2.i builds a new action from onOptionClick
            // with variant 20; otherwise the stored one is reused. The second action below follows
            // the same rule with variant 21.
            Function0 firstAction = (Function0) (firstInvalid || firstSlot == empty ? D1_2.i(onOptionClick, 20, composer2) : firstSlot);
            composer2.end(false);
            composer2.startReplaceableGroup(534373650);
            boolean secondInvalid = clickChanged > 1048576 && composer2.changed(onOptionClick) || (changed & 0x180000) == 1048576;
            Object secondSlot = composer2.rememberedValue();
            Function0 secondAction = (Function0) (secondInvalid || secondSlot == empty ? D1_2.i(onOptionClick, 21, composer2) : secondSlot);
            composer2.end(false);
            ComposableLambda cardContent = ComposableLambdas.composableLambda(composer2, 1955486756, new ScreenContentLambda(12, exerciseDetail));
            // The flag word remaps the caller's bits. Shifting right by 6 and masking with 0x70
            // moves accentColor's bits (10 to 12) to slot 1. Shifting left by 9 and masking with
            // 0xe000 moves readOnly's bits (4 to 6) to slot 4, which matches where both arguments
            // sit in optionRow.
            AppComposables.optionRow(cardModifier, accentColor, cardTitle, cardIcon, readOnly, false, false, firstAction, secondAction, cardContent, composer2, changed >> 6 & 0x70 | 0x30001006 | changed << 9 & 0xe000, 96);
            Modifier notesModifier = androidx.compose.foundation.layout.a_2.q(modifier, spacingMedium, 0.0f, 2);
            composer2.startReplaceableGroup(-483455358);
            // The notes column reuses the outer column's policy inputs and the same node emit
            // sequence, with side padding of 16.
            MeasurePolicy notesPolicy = BoxMeasurePolicies.columnMeasurePolicy(arrangementVertical, alignment, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int notesKeyHash = composer2.compositeKeyHash;
            CompositionContext notesLocals = composer2.currentCompositionLocalMap();
            ComposableLambda notesContent = androidx.compose.ui.layout.a_2.j(notesModifier);
            if (!(composer2.applier instanceof Applier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, notesPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer2, notesLocals, setCompositionLocalMap);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(notesKeyHash))) {
                NavArgsHelpers.updateCompositeKeyHash(notesKeyHash, composer2, notesKeyHash, setCompositeKeyHash);
            }
            NavArgsHelpers.invokeContent(0, notesContent, new BoxInstance(composer2), composer2, 2058660585);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, spacingLarge), composer2);
            TextKt.Text(com.bumptech.glide.d_2.w0(2131952422, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.labelStyle(composer2), composer2, 0, 0, 65534);
            Modifier fieldModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, spacingMedium, 0.0f, 0.0f, 13), 1.0f);
            String text;
            // The field shows noteState, which is seeded from exerciseDetail.note, so typed text
            // shows up in the field at once and the counter below follows the same state.
            if ((text = (String) noteState.getValue()) == null) {
                text = "";
            }
            // The field is editable exactly when the screen is not readOnly, which is the opposite
            // of the rule for the photo icon above.
            boolean enabled = !readOnly;
            composer2.startReplaceableGroup(230615299);
            // Same bit test as for onOptionClick, shifted to onNoteChange's bits (mask 0x70000,
            // threshold 131072). A new handler is built and stored only when the callback may have
            // changed or the slot is empty, so noteState stays bound to the same handler across
            // passes.
            boolean noteInvalid = (changed & 0x70000 ^ 0x30000) > 131072 && composer2.changed(onNoteChange) || (changed & 0x30000) == 131072;
            Object noteChangeSlot = composer2.rememberedValue();
            if (noteInvalid || noteChangeSlot == empty) {
                // Note input is limited to 500 characters
                noteChangeSlot = new TextChangeHandler(500, onNoteChange, noteState, 1);
                composer2.updateRememberedValue(noteChangeSlot);
            }
            composer2.end(false);
            // The note is read through this State in the counter row, so the counter recomposes
            // from the same value the field shows.
            State noteValue = noteState;
            ButtonBindingAdapter.textField(fieldModifier, text, enabled, 0, false, false, false, (OneArgFunction) noteChangeSlot, null, null, null, null, null, null, 0, composer2, 24582, 0, 32616);
            float spacingSmall = 8;
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, spacingSmall, 0.0f, 0.0f, 13), 1.0f);
            AlignmentVertical vertical = Alignment.centerVertically;
            composer2.startReplaceableGroup(693286680);
            // A start-arranged, vertically centred row holds the caption label, a weighted element
            // and the counter.
            MeasurePolicy rowPolicy = AlignedMeasure.rowMeasurePolicy(Arrangement.start, vertical, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer2.compositeKeyHash;
            CompositionContext rowLocals = composer2.currentCompositionLocalMap();
            ComposableLambda rowContent = androidx.compose.ui.layout.a_2.j(rowModifier);
            if (!(composer2.applier instanceof Applier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, rowPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer2, rowLocals, setCompositionLocalMap);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                NavArgsHelpers.updateCompositeKeyHash(rowKeyHash, composer2, rowKeyHash, setCompositeKeyHash);
            }
            NavArgsHelpers.invokeContent(0, rowContent, new BoxInstance(composer2), composer2, 2058660585);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            Modifier labelModifier = androidx.compose.foundation.layout.a_2.s(modifier, spacingSmall, 0.0f, 0.0f, 0.0f, 14);
            String label = com.bumptech.glide.d_2.w0(2131952991, composer2);
            TextStyle labelStyle = AppTheme.captionStyle(composer2);
            TextKt.Text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 48, 0, 65532);
            // The weight of 1.0f is applied to the element between the label and the counter, and
            // it is the only weighted element in the row.
            androidx.compose.foundation.layout.a_2.c(ButtonScope.weight(columnScope, modifier, 1.0f), composer2);
            composer2.startReplaceableGroup(548092843);
            // The counter appears only for non-blank text. For example, "abc" shows "3 / 500",
            // while a note of three spaces shows no counter even though its length is 3.
            if (!StringUtils.isBlank((String) noteValue.getValue())) {
                Modifier counterModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 0.0f, spacingSmall, 0.0f, 11);
                TextKt.Text(((String) noteValue.getValue()).length() + " / 500", counterModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.captionStyle(composer2), composer2, 48, 0, 65532);
            }
            NavArgsHelpers.emitFourBooleans(composer2, false, false, true, false);
            NavArgsHelpers.emitFourBooleans(composer2, false, false, true, false);
            // These ends, together with the two calls above, balance the groups opened for the
            // notes column and its row. Adding or removing a start in this branch needs a matching
            // change here.
            composer2.end(false);
            composer2.end(false);
        } else {
            // The subtitle check sits in its own group, 534486612, which is closed right after it
            // whether or not the section was drawn. This keeps the caption part at the same
            // position in both cases.
            composer2.startReplaceableGroup(-610778227);
            composer2.startReplaceableGroup(534486612);
            String subtitle = exerciseDetail != null ? exerciseDetail.subtitle : null;
            // The section, with its header and body text, is drawn only for a non-blank subtitle.
            // A null detail, a null subtitle or whitespace only skips the whole column.
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                Modifier subtitleSection = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, spacingLarge, 0.0f, 0.0f, 13), spacingMedium, 0.0f, 2);
                composer2.startReplaceableGroup(-483455358);
                MeasurePolicy subtitlePolicy = BoxMeasurePolicies.columnMeasurePolicy(arrangementVertical, alignment, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int subtitleKeyHash = composer2.compositeKeyHash;
                CompositionContext subtitleLocals = composer2.currentCompositionLocalMap();
                ComposableLambda subtitleContent = androidx.compose.ui.layout.a_2.j(subtitleSection);
                if (!(composer2.applier instanceof Applier)) {
                    ComposableLambdas.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposerUpdater.set(composer2, subtitlePolicy, setMeasurePolicy);
                ComposerUpdater.set(composer2, subtitleLocals, setCompositionLocalMap);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(subtitleKeyHash))) {
                    NavArgsHelpers.updateCompositeKeyHash(subtitleKeyHash, composer2, subtitleKeyHash, setCompositeKeyHash);
                }
                NavArgsHelpers.invokeContent(0, subtitleContent, new BoxInstance(composer2), composer2, 2058660585);
                TextKt.Text(com.bumptech.glide.d_2.w0(2131952738, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.headerStyle(composer2), composer2, 0, 0, 65534);
                Modifier subtitleModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, spacingMedium, 0.0f, 0.0f, 13);
                String subtitleText;
                // The subtitle is read again with a fallback to "", so the body text never
                // receives null.
                if (exerciseDetail == null || (subtitleText = exerciseDetail.subtitle) == null) {
                    subtitleText = "";
                }
                TextKt.Text(subtitleText, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.bodyStyle(composer2), composer2, 48, 0, 65532);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 0.0f, 0.0f, 8, 7), composer2);
                // These four ends balance what the subtitle column opened above: its two groups
                // and its node.
                composer2.end(false);
                composer2.end(true);
                composer2.end(false);
                composer2.end(false);
            }
            composer2.end(false);
            String caption = exerciseDetail != null ? exerciseDetail.caption : null;
            // The caption section follows the same rule as the subtitle, drawn only for non-blank
            // text, with a different header string and the same paddings.
            if (caption != null && !StringUtils.isBlank(caption)) {
                Modifier captionSection = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, spacingLarge, 0.0f, 0.0f, 13), spacingMedium, 0.0f, 2);
                composer2.startReplaceableGroup(-483455358);
                MeasurePolicy captionPolicy = BoxMeasurePolicies.columnMeasurePolicy(arrangementVertical, alignment, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int captionKeyHash = composer2.compositeKeyHash;
                CompositionContext captionLocals = composer2.currentCompositionLocalMap();
                ComposableLambda captionContent = androidx.compose.ui.layout.a_2.j(captionSection);
                if (!(composer2.applier instanceof Applier)) {
                    ComposableLambdas.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposerUpdater.set(composer2, captionPolicy, setMeasurePolicy);
                ComposerUpdater.set(composer2, captionLocals, setCompositionLocalMap);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(captionKeyHash))) {
                    NavArgsHelpers.updateCompositeKeyHash(captionKeyHash, composer2, captionKeyHash, setCompositeKeyHash);
                }
                NavArgsHelpers.invokeContent(0, captionContent, new BoxInstance(composer2), composer2, 2058660585);
                TextKt.Text(com.bumptech.glide.d_2.w0(2131953513, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.headerStyle(composer2), composer2, 0, 0, 65534);
                Modifier captionModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, spacingMedium, 0.0f, 0.0f, 13);
                String captionText;
                if (exerciseDetail == null || (captionText = exerciseDetail.caption) == null) {
                    captionText = "";
                }
                TextKt.Text(captionText, captionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.bodyStyle(composer2), composer2, 48, 0, 65532);
                NavArgsHelpers.emitFourBooleans(composer2, false, true, false, false);
            }
            // This closes the group opened for the non-zero-tab branch, so both branches leave the
            // composer at the same depth.
            composer2.end(false);
        }
        NavArgsHelpers.emitPaddedBooleans(modifier, 100, composer2, false, true);
        composer2.end(false);
        composer2.end(false);
        // A null scope means nothing read during this pass can trigger a restart, so no lambda is
        // stored.
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            // The scope gets a lambda built from every argument, including changed and defaults,
            // so the function can be called again for this scope with the same inputs.
            recomposeScope.updateScope = new PhotoSectionLambda(paddingValues, readOnly, exerciseDetail, accentColor, customWorkoutPhoto, onNoteChange, onOptionClick, changed, defaults);
        }
    }
}
