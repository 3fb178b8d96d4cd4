/*
 * Inflates the image_ic_launcher layout, whose root must be an ImageView, and wraps that root in
 * an ImageIcLauncherBinding. The invoke method has the same three-argument shape as a generated
 * binding's inflate.
 */
package app.personaldata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalnerix.commonfunctions.R
import com.zalnerix.commonfunctions.databinding.ImageIcLauncherBinding

object ImageIcLauncherBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ImageIcLauncherBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageIcLauncherBinding {
        val view: View? = inflater.inflate(R.layout.image_ic_launcher, parent, false)
        if (attachToParent) {
            // The view is inflated with attach set to false and added by hand here, so a null
            // parent throws when attaching is asked for.
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return ImageIcLauncherBinding(0, view as ImageView)
    }
}
