package com.bumptech.glide

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import actions.OpenBooking
import actions.OpenServices
import app.home.HomeTabContent
import app.ui.composables.ClickCallback
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

object e_2 {

    /**
     * An option chip: the optional icon and the label, filled with [selectedColor] and drawn in
     * [contentColor] while selected, outlined in [selectedColor] otherwise. Bits 0 and 1 of
     * [defaults] stand for a default modifier and no icon.
     */
    @JvmStatic
    fun j(
        modifier: Modifier?,
        icon: Painter?,
        label: String,
        enabled: Boolean,
        selected: Boolean,
        selectedColor: Long,
        contentColor: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val resolved = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val shownIcon = if (defaults and 2 != 0) null else icon
        val body: @Composable () -> Unit = {
            OptionChip(resolved, shownIcon, label, enabled, selected, Color(selectedColor.toULong()), Color(contentColor.toULong()), onClick)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun OptionChip(
        modifier: Modifier,
        icon: Painter?,
        label: String,
        enabled: Boolean,
        selected: Boolean,
        selectedColor: Color,
        contentColor: Color,
        onClick: () -> Unit,
    ) {
        val shape = RoundedCornerShape(16.dp)
        val textColor = if (selected) contentColor else selectedColor
        Row(
            modifier = modifier
                .clip(shape)
                .background(if (selected) selectedColor else Color.Transparent)
                .border(BorderStroke(1.dp, selectedColor), shape)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(painter = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = textColor)
            }
            Text(text = label, color = textColor)
        }
    }

    /**
     * The diary section of the home: the member's bookings, with the buttons to book; with
     * [showDiary] the diary card alone. Its taps go to [onAction].
     */
    @Composable
    fun v(section: HomeTabSection, primaryColor: Long, contentColor: Long, onAction: (Any?) -> Any?, showDiary: Boolean = false) =
        HomeTabContent(
            section, showDiary, primaryColor, contentColor,
            onNavItemSchedule = { data -> data.firstOrNull()?.let { ClickCallback(15, onAction).invoke(it) } },
            navToBookingDiary = { day -> if (day.isNotEmpty()) onAction(OpenBooking(day)) },
            navToBookingServices = { onAction(OpenServices) },
        )

    /** The members one to a row, 48 dp high, the [selected] one's name in [color]; a tap on one hands it to [onClick]. */
    @Composable
    fun a(modifier: Modifier, members: List<MemberPublicProfile>, color: Long, selected: MemberPublicProfile?, onClick: (MemberPublicProfile) -> Unit) =
        Column(modifier) {
            members.forEach { member ->
                Row(Modifier.fillMaxWidth().height(48.dp).clickable { onClick(member) }, verticalAlignment = Alignment.CenterVertically) {
                    Text(member.publicName.orEmpty(), color = if (member.id == selected?.id) Color(color.toULong()) else Color.Unspecified)
                }
            }
        }

    /** A button labelled [text], filled with [primaryColor] and lettered in [secondaryColor]; a tap runs [onClick] while [enabled]. */
    @Composable
    fun e(primaryColor: Color, secondaryColor: Color, modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean) {
        androidx.compose.material3.Button(onClick, modifier, enabled,
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = primaryColor, contentColor = secondaryColor),
        ) { Text(text) }
    }

    /** [e] with its colours packed, as compiled callers (app.ui.compose.ComposableLambda kind 0) call it, with their composer. */
    @JvmStatic
    fun e(changed: Int, defaults: Int, primaryColor: Long, secondaryColor: Long, composer: Composer, modifier: Modifier, text: String, onClick: Function0<*>, enabled: Boolean) {
        val body: @Composable () -> Unit = { e(Color(primaryColor.toULong()), Color(secondaryColor.toULong()), modifier, text, { onClick() }, enabled) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * A button labelled [label], lettered in [color], as compiled callers (app.ui.compose.ShapedButtonContent)
     * call it, with their composer; a tap runs [onClick] while [enabled].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, label: String, onClick: () -> Unit, enabled: Boolean) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Button(onClick, modifier, enabled,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(contentColor = Color(color.toULong())),
            ) { Text(label) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
