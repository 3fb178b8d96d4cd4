/*
 * Builds one of two Compose layouts as a three-argument composable lambda; index picks the layout
 * and decides how the six holder fields are read. Index 0 builds a sign-up column from a
 * SignUpState: two section titles, name, option, birth date, phone, email and two password inputs,
 * conditional error texts and a submit button. Each editable input reports back to
 * PersonalDataActions through a FieldChangeHandler, and each handler gets its own index. Any other
 * index reads the same fields as a title, entries, chart data, a region selector, settings and a
 * subtitle, then lays out a centered column with an optional region section and a footer row. Both
 * branches open groups and layout nodes by hand, so every start call needs its matching end.
 */
package app.personaldata

import actions.IndexedClick
import alignment.TextAlignment
import charts.ChartData
import charts.ChartSeries
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import composables.ComposableLambdas
import composeops.ComposerUpdater
import composeutil.ComposeHelpers
import dates.DateFormats
import fields.InputFields
import graphics.ColorFilterHolder
import kotlin.jvm.internal.Lambda
import app.ui.lambdas2.AlignedMeasure
import layout.Arrangements
import app.ui.lambdas2.BoxMeasurePolicies
import app.ui.lambdas2.PaddingScope
import app.home.compose.TextKt
import app.compose.lambdas.ComposeText
import node.NodeOps
import app.ui.chip.RegionSelector
import compose.runtime.MutableState
import runtime.NodeApplier
import runtime.RuntimeComposer
import runtime.Slots
import compose.runtime.State
import selectors.Selectors
import shared.Extensions
import app.login.PersonalDataActions
import app.login.SignUpState
import strings.StringUtils
import text.TextStyle
import textfield.KeyboardSettings
import theme.AppTextStyles
import ui.Alignments
import ui.EmptyModifier
import visual.MaskedTransformation
import visual.PlainTransformation
import visual.Transformation
import visual.Transformations

/**
 * The fields are stored untyped, and invoke casts them differently for each index. The caller must
 * therefore pass values whose types suit the chosen index, or the casts throw.
 */
class PersonalDataContent(
    @JvmField val actions: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val stateHolderB: Any?,
    @JvmField val stateHolderC: Any?,
    @JvmField val stateHolderD: Any?,
    @JvmField val stateHolderE: Any?,
    @JvmField val content: Function<*>,
    @JvmField val index: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * p2 is always the composer and p3 the change flags, while p1 is read only by index 0 as the
     * padding scope. Both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every modifier chain below starts from this empty modifier, so no padding or size
        // carries over from one element to the next.
        val modifier = EmptyModifier.INSTANCE
        when (index) {
            0 -> {
                val paddingValues = p1 as PaddingScope
                val composer = p2 as RuntimeComposer
                // The changed flags decide, together with the composer, whether this whole form
                // can be skipped on recomposition.
                val changed = (p3 as Number).toInt()
                // Skips the content when the padding is unchanged and the composer allows skipping
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The scaffold padding is applied first, so all later wrapping sits inside it. The
                // result is used only as the column's own modifier further down.
                val screenModifier = androidx.compose.foundation.a_2.r(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                            .then(androidx.compose.foundation.layout.d_2.c),
                        kotlin.jvm.internal.k_2.y(2131100462, composer),
                        ColorFilterHolder.RECTANGLE
                    ),
                    androidx.compose.foundation.a_2.p(composer)
                )
                // These casts give the shared fields their form-branch meaning. The three
                // MutableState holders must contain Booleans or null-free values where they are
                // cast to Boolean later.
                val actionsCallback = actions as PersonalDataActions
                val uiFlow = stateHolder as State<*>
                val dateFlow = stateHolderB as MutableState<Any?>
                val pwdVisibleFlow = stateHolderC as MutableState<Any?>
                val repeatVisibleFlow = stateHolderD as MutableState<Any?>
                val cityVisibleFlow = stateHolderE as MutableState<Any?>
                val confirmActionsCallback = content as Function0<*>
                // Opens the two groups that the two endGroup calls just before return close again.
                composer.startGroup(-483455358)
                val columnPolicy = BoxMeasurePolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.keyHash
                val localMap = composer.localMap()
                val createNode = NodeOps.CREATE
                val columnContent = androidx.compose.ui.layout.a_2.j(screenModifier)
                // Creates or reuses the layout node of the column
                if (composer.applier !is NodeApplier) {
                    ComposableLambdas.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                // On first composition a new node is created from NodeOps.CREATE. On later passes
                // the node already at this position is reused, so its measure policy and locals
                // are only updated.
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY)
                ComposerUpdater.set(composer, localMap, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written when the node is new or when the remembered value
                // differs from the current hash, so unchanged recompositions skip this write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // Content composed after this call becomes the column's children, in the order it
                // appears below.
                ComposeHelpers.materializeContent(composer, columnContent, composer, 0, 2058660585)
                val title = com.bumptech.glide.d_2.w0(2131951739, composer)
                val titleStyle = AppTextStyles.title(composer)
                // Both section titles share these paddings: 15 at each side, 24 above and 0 below.
                val titleSide = 15f
                val sectionTop = 24f
                // A two-slot array that is filled with the two option labels just before the
                // selector is built.
                val options = arrayOfNulls<String>(2)
                ComposeText.text(title, androidx.compose.foundation.layout.a_2.s(modifier, titleSide, sectionTop, titleSide, 0.0f, 8), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
                val firstNameWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                // The value 16 is used as start, top and end padding for every full-width field
                // below.
                val fieldSpacing = 16f
                val firstNameModifier = androidx.compose.foundation.layout.a_2.s(firstNameWidth, fieldSpacing, fieldSpacing, fieldSpacing, 0.0f, 8)
                // Each field reads uiFlow.value again and casts it to SignUpState, so uiFlow must
                // hold a SignUpState whenever this branch composes.
                val firstName = (uiFlow.value as SignUpState).form.firstName
                // The handler index tells the handler which field changed. The form uses 4 first
                // name, 5 last name, 6 option, 7 phone, 8 email, 2 password and 3 repeat password.
                val onFirstNameChange = FieldChangeHandler(4, actionsCallback)
                // The first name, last name, phone, email and password inputs all use these
                // settings; the repeat password input differs only in the middle argument, which
                // is 7.
                val firstNameKeyboard = KeyboardSettings(0, 6, 23)
                InputFields.textInput(firstNameModifier, firstName, false, 0, false, false, false, onFirstNameChange, PersonalDataLabels.firstName, null,
                    firstNameKeyboard, null, null, null, 0, composer, 100663302, 6, 31356)
                val lastNameModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier,
                    1.0f), fieldSpacing, fieldSpacing, fieldSpacing, 0.0f, 8)
                val lastName = (uiFlow.value as SignUpState).form.lastName
                val lastNameKeyboard = KeyboardSettings(0, 6, 23)
                InputFields.textInput(lastNameModifier, lastName, false, 0, false, false, false, FieldChangeHandler(5, actionsCallback), PersonalDataLabels.lastName,
                    null, lastNameKeyboard, null, null, null, 0, composer, 100663302, 6, 31356)
                val optionsModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier,
                    1.0f), fieldSpacing, fieldSpacing, fieldSpacing, 0.0f, 8)
                options[0] = com.bumptech.glide.d_2.w0(2131952985, composer)
                options[1] = com.bumptech.glide.d_2.w0(2131953642, composer)
                // The two labels are handed over as a list, in array order, together with the
                // handler at index 6.
                Selectors.optionField(optionsModifier, null, 2131952816, Extensions.listOf(options), false, FieldChangeHandler(6, actionsCallback), composer, 54, 16)
                val birthDateModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier,
                    1.0f), fieldSpacing, fieldSpacing, fieldSpacing, 0.0f, 8)
                // The stored date is parsed from yyyy-MM-dd and shown as dd/MM/yyyy, so
                // "1990-04-12" displays as 12/04/1990. A null date shows an empty string. The
                // input is passed true for read-only with a ReadOnlyChange handler, so it changes
                // only through the trailing icon built from dateFlow with index 3.
                val birthDate = (uiFlow.value as SignUpState).form.birthDate
                InputFields.textInput(birthDateModifier,
                    if (birthDate != null) DateFormats.format(DateFormats.parse(DateFormats.INSTANCE, birthDate, "yyyy-MM-dd", 2), "dd/MM/yyyy") else "",
                    true, 0, false, false, false, ReadOnlyChange.INSTANCE, PersonalDataLabels.birthDate,
                    ComposableLambdas.composable(composer, 762021195, TrailingIcon(dateFlow, 3)), null,
                    null, null, null, 0, composer, 918552966, 0, 31864)
                val phoneLabel = com.bumptech.glide.d_2.w0(2131953363, composer)
                val phoneLabelStyle = AppTextStyles.label(composer)
                val phoneLabelColor = kotlin.jvm.internal.k_2.y(2131099675, composer)
                val labelStart = 17f
                val phoneLabelModifier = androidx.compose.foundation.layout.a_2.s(modifier, labelStart, fieldSpacing, fieldSpacing, 0.0f, 8)
                // The click callback is stored in the slot table. It is built through
                // rememberToggle with pwdVisibleFlow and index 28 only when the slot is still
                // empty; after that the stored callback is reused.
                composer.startGroup(-2096369239)
                val remembered = composer.rememberedValue()
                val onPhoneCodeClick = (if (remembered === Slots.EMPTY) ComposeHelpers.rememberToggle(pwdVisibleFlow, 28, composer) else remembered) as Function0<*>
                composer.endGroup(false)
                // The phone label is wrapped with the remembered callback, making the label itself
                // the click target.
                ComposeText.text(phoneLabel, androidx.compose.foundation.a_2.l(phoneLabelModifier, false, onPhoneCodeClick, 7), phoneLabelColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, phoneLabelStyle, composer, 0, 0, 65528)
                val phoneCode = (uiFlow.value as SignUpState).phoneCode
                // Shows the dial code and name joined by " - ". When phoneCode is null, or the
                // join returns null, an empty string is shown.
                val phoneCodeText = (if (phoneCode != null) ComposeHelpers.join(phoneCode.codeDial, " - ", phoneCode.name) else null) ?: ""
                val smallGap = 4f
                ComposeText.text(phoneCodeText, androidx.compose.foundation.layout.a_2.s(modifier, labelStart, smallGap, fieldSpacing, 0.0f, 8), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body(composer), composer, 48, 0, 65532)
                val phoneWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val narrowGap = 8f
                // The phone input sits only 8 below the code text, unlike the other fields, which
                // sit 16 below what comes before.
                val phoneModifier = androidx.compose.foundation.layout.a_2.s(phoneWidth, fieldSpacing, narrowGap, fieldSpacing, 0.0f, 8)
                val phone = (uiFlow.value as SignUpState).form.phone
                val onPhoneChange = FieldChangeHandler(7, actionsCallback)
                val phoneKeyboard = KeyboardSettings(0, 6, 23)
                InputFields.textInput(phoneModifier, phone, false, 0, false, false, false, onPhoneChange, PersonalDataLabels.phone, null, phoneKeyboard, null, null, null, 0, composer,
                    100663302, 6, 31356)
                val accountTitle = com.bumptech.glide.d_2.w0(2131951673, composer)
                val accountTitleStyle = AppTextStyles.title(composer)
                ComposeText.text(accountTitle, androidx.compose.foundation.layout.a_2.s(modifier, titleSide, sectionTop, titleSide, 0.0f, 8), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, accountTitleStyle, composer, 48, 0, 65532)
                val emailModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier,
                    1.0f), fieldSpacing, fieldSpacing, fieldSpacing, 0.0f, 8)
                val email = (uiFlow.value as SignUpState).form.email
                val onEmailChange = FieldChangeHandler(8, actionsCallback)
                // Either flag marks the email input as an error; the error text below uses the
                // same condition.
                val emailError = (uiFlow.value as SignUpState).emailInvalid || (uiFlow.value as SignUpState).emailTaken
                val emailKeyboard = KeyboardSettings(0, 6, 23)
                InputFields.transformedInput(emailModifier, email, false, 0, false, emailError, false, onEmailChange,
                    StringUtils.concat("*", com.bumptech.glide.d_2.w0(2131953184, composer)), null, emailKeyboard, null, null, composer, 6, 6,
                    6748)
                // Wrapping the optional message in its own group keeps the composition structure
                // the same whether or not the message is shown. When both flags are set, the taken
                // message wins.
                composer.startGroup(-2096306270)
                if ((uiFlow.value as SignUpState).emailInvalid || (uiFlow.value as SignUpState).emailTaken) {
                    ComposeText.text(com.bumptech.glide.d_2.w0(if ((uiFlow.value as SignUpState).emailTaken) 2131952376 else 2131953081, composer),
                        androidx.compose.foundation.layout.a_2.s(modifier, fieldSpacing, narrowGap, fieldSpacing, 0.0f, 8), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.error(composer), composer, 48, 0, 65532)
                }
                composer.endGroup(false)
                val passwordModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier,
                    1.0f), fieldSpacing, fieldSpacing, fieldSpacing, 0.0f, 8)
                // repeatVisibleFlow decides masking for the password input: true shows plain text,
                // and false builds a new MaskedTransformation on each composition.
                val passwordVisible = repeatVisibleFlow.value as Boolean
                val plainTransformation: PlainTransformation = Transformations.NONE
                val passwordTransformation: Transformation = if (passwordVisible) plainTransformation else MaskedTransformation()
                val password = (uiFlow.value as SignUpState).form.password
                val passwordInvalid = (uiFlow.value as SignUpState).passwordInvalid
                val onPasswordChange = FieldChangeHandler(2, actionsCallback)
                val passwordKeyboard = KeyboardSettings(0, 6, 23)
                InputFields.transformedInput(passwordModifier, password, false, 0, false, passwordInvalid, false, onPasswordChange,
                    StringUtils.concat("*", com.bumptech.glide.d_2.w0(2131952953, composer)),
                    ComposableLambdas.composable(composer, -1097559156, TrailingIcon(repeatVisibleFlow, 1)), passwordKeyboard, null, passwordTransformation, composer, 805306374, 6, 2140)
                // Both the hint text and its style switch on passwordInvalid. Each style branch
                // opens a group with its own key, so swapping styles is tracked as a different
                // group.
                val passwordHint = com.bumptech.glide.d_2.w0(if ((uiFlow.value as SignUpState).passwordInvalid) 2131953151 else 2131953423, composer)
                val passwordHintStyle: TextStyle
                if ((uiFlow.value as SignUpState).passwordInvalid) {
                    composer.startGroup(-2096242955)
                    passwordHintStyle = AppTextStyles.error(composer)
                } else {
                    composer.startGroup(-2096242373)
                    passwordHintStyle = AppTextStyles.hint(composer)
                }
                composer.endGroup(false)
                ComposeText.text(passwordHint, androidx.compose.foundation.layout.a_2.s(modifier, labelStart, smallGap, labelStart, 0.0f, 8), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, passwordHintStyle, composer, 48, 0, 65532)
                val repeatModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier,
                    1.0f), fieldSpacing, fieldSpacing, fieldSpacing, 0.0f, 8)
                val repeatPassword = (uiFlow.value as SignUpState).form.repeatPassword
                // cityVisibleFlow controls masking for the repeat input in the same way, true
                // showing plain text.
                val repeatTransformation: Transformation = if (cityVisibleFlow.value as Boolean) plainTransformation else MaskedTransformation()
                val passwordsMismatch = (uiFlow.value as SignUpState).passwordsMismatch
                val onRepeatChange = FieldChangeHandler(3, actionsCallback)
                val repeatKeyboard = KeyboardSettings(0, 7, 23)
                InputFields.transformedInput(repeatModifier, repeatPassword, false, 0, false, passwordsMismatch, false, onRepeatChange,
                    StringUtils.concat("*", com.bumptech.glide.d_2.w0(2131953276, composer)),
                    ComposableLambdas.composable(composer, 579464171, TrailingIcon(cityVisibleFlow, 2)), repeatKeyboard, null, repeatTransformation, composer, 805306374, 6, 2140)
                // The mismatch message follows the same grouped, conditional pattern as the email
                // error.
                composer.startGroup(-2096199340)
                if ((uiFlow.value as SignUpState).passwordsMismatch) {
                    ComposeText.text(com.bumptech.glide.d_2.w0(2131953161, composer),
                        androidx.compose.foundation.layout.a_2.s(modifier, fieldSpacing, narrowGap, fieldSpacing, 0.0f, 8), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.error(composer), composer, 48, 0, 65532)
                }
                composer.endGroup(false)
                // The submit button sits 24 below the last field, matching the section-title
                // spacing.
                val submitModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(modifier,
                    1.0f), fieldSpacing, sectionTop, fieldSpacing, 0.0f, 8)
                val submitText = com.bumptech.glide.d_2.w0(2131953372, composer)
                val submitEnabled = (uiFlow.value as SignUpState).submitEnabled
                // The button is enabled only while submitEnabled is true. Its click goes to an
                // IndexedClick that carries actionsCallback, index 13 and the confirm callback.
                com.bumptech.glide.e_2.e(384, 0, kotlin.jvm.internal.k_2.y(2131099764, composer),
                    kotlin.jvm.internal.k_2.y(2131100462, composer), composer, submitModifier, submitText, IndexedClick(actionsCallback, 13, confirmActionsCallback), submitEnabled)
                // Adds a final 40 spacer before the groups opened above are closed.
                ComposeHelpers.endWithSpacer(modifier, 40f, composer, false, true)
                composer.endGroup(false)
                composer.endGroup(false)
                return Unit
            }
            else -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                // Skips the item when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val itemWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val itemPadding = 16f
                // The item is full width, with 16 at the start, end and bottom and 4 at the top.
                val itemModifier = androidx.compose.foundation.layout.a_2.r(itemWidth, itemPadding, 4f, itemPadding, itemPadding)
                val centerAlignment = Alignments.CENTER_HORIZONTALLY
                // In this branch the same fields hold plain data. title and subtitle are non-null
                // casts and throw on null, while entries, chart data, selector and settings may be
                // null.
                val title = actions as String
                val entries = stateHolder as List<*>?
                val chartData = stateHolderB as ChartData?
                val regionSelector = stateHolderC as RegionSelector?
                val settings = stateHolderD as RegionalConfigurationDataSettings?
                val subtitle = stateHolderE as String
                val onSubtitleClick = content as Function2<*, *, *>
                composer.startGroup(-483455358)
                val columnPolicy = BoxMeasurePolicies.columnPolicy(Arrangements.TOP, centerAlignment, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.keyHash
                val localMap = composer.localMap()
                val createNode = NodeOps.CREATE
                val columnContent = androidx.compose.ui.layout.a_2.j(itemModifier)
                // The applier check is done once and reused for the inner row, since both nodes
                // are built by the same composer.
                val hasApplier = composer.applier is NodeApplier
                if (!hasApplier) {
                    ComposableLambdas.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                ComposerUpdater.set(composer, localMap, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.materializeContent(composer, columnContent, composer, 0, 2058660585)
                val titleStyle = AppTextStyles.header(composer)
                // The title uses the header style with the given alignment value and is centered
                // in the column by its horizontal alignment.
                TextKt.text(title, null, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65022)
                composer.startGroup(1714628403)
                // The region section is only shown when there is data to show
                if (entries != null && !entries.isEmpty() && chartData != null
                    && ((chartData.data.series as ArrayList<*>)[0] as ChartSeries).points.size > 0 && regionSelector != null) {
                    // The region section is followed by its own 8 spacer, so the gap below it is
                    // added only when it is shown.
                    ComposerUpdater.regionSection(null, regionSelector, settings, composer, (RegionalConfigurationDataSettings.`$stable` shl 6) or 0x40, 1)
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, 8f), composer)
                }
                composer.endGroup(false)
                // This 24 spacer is added every time, whether or not the region section appears.
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(modifier, 24f), composer)
                // The footer row is built with the same group, node and key-hash steps as the
                // column, but uses a row measure policy.
                composer.startGroup(693286680)
                val rowPolicy = AlignedMeasure.rowPolicy(Arrangements.START, Alignments.TOP, composer)
                composer.startGroup(-1323940314)
                val rowKeyHash = composer.keyHash
                val rowLocalMap = composer.localMap()
                // The row is built from the empty modifier, so it takes only the size its content
                // needs inside the padded column.
                val rowContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (!hasApplier) {
                    ComposableLambdas.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy)
                ComposerUpdater.set(composer, rowLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeHelpers.materializeContent(composer, rowContent, composer, 0, 2058660585)
                // The subtitle and its click callback go to the footer as they are, so the
                // callback receives whatever footer passes it.
                InputFields.footer(null, subtitle, onSubtitleClick, composer, 0, 1)
                // Two identical calls follow the two nested layouts opened in this branch, the row
                // inside the column; opening or dropping a layout here means changing this pair
                // too.
                ComposeHelpers.endGroups(composer, false, true, false, false)
                ComposeHelpers.endGroups(composer, false, true, false, false)
                return Unit
            }
        }
    }
}
