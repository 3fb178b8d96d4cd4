@file:JvmName("SerializableExtras")

package com.bumptech.glide

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * Reads the serializable extra [key] as [value], or null when it is absent or of another type.
 */
fun <T : Serializable> Bundle.getSerializableOrNullKey(key: String, value: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, value)
    else @Suppress("DEPRECATION") getSerializable(key)?.let { if (value.isInstance(it)) value.cast(it) else null }
