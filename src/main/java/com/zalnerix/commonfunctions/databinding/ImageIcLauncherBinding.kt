package com.zalnerix.commonfunctions.databinding

import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** View binding of the launcher icon's image view; [kind] is the layout variant it was inflated from. */
class ImageIcLauncherBinding(val kind: Int, private val rootView: ImageView) : ViewBinding {
    override fun getRoot() = rootView
}
