package actions

import android.app.Activity
import android.view.View

/**
 * Click listener of a screen's back button: closes [activity]. [kind] tells apart the places that
 * create it.
 */
class ClickAction(val kind: Int, val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) = activity.finish()
}
