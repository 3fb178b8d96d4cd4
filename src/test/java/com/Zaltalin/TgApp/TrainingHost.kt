package com.Zaltalin.TgApp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts an activity shows: its text views and the text of its Compose content. */
fun Activity.texts(): List<String> = viewTexts(window.decorView)

/** The texts a view shows, its own and its children's. */
fun View.texts(): List<String> = viewTexts(this)

/** The rows a list shows. */
fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

/** The buttons under a view. */
fun View.buttons(): List<Button> = when (this) {
    is Button -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttons() }
    else -> emptyList()
}

private fun viewTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewRootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun semantics(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { semantics(it) }
