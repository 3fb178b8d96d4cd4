package com.bumptech.glide

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** Reads the parcelable extra [key] as [clazz], or null when it is absent. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(this, key, clazz)
