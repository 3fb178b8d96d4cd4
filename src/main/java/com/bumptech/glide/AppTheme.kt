package com.bumptech.glide

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** The app's look around a screen's [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme { Surface(content = content) }
}
