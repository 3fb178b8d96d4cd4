package com.zalnerix.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text label of the app's screens. */
class TrainigymLabel(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
