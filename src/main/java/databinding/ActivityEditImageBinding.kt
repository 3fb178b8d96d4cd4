/*
 * Finds the crop view, five buttons and loading view once, from an inflated root. Setting
 * t12Colors recolours those five buttons together.
 */
package databinding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import app.session2.SettingsRepository
import com.canhub.cropper.CropImageView
import com.zalnerix.commonfunctions.R

/** View binding of the photo's crop screen; its colours tint the buttons. */
class ActivityEditImageBinding(val root: View) {
    /**
     * Every lookup runs in the constructor, so a layout missing any of these ids fails with a null
     * pointer error as soon as it is inflated.
     */
    @JvmField val cropImageView: CropImageView = root.findViewById(R.id.cropImageView)!!
    val buttonRotateLeft: Button = root.findViewById(R.id.buttonRotateLeft)!!
    val buttonFlip: Button = root.findViewById(R.id.buttonFlip)!!
    val buttonReset: Button = root.findViewById(R.id.buttonReset)!!
    val buttonRotateRight: Button = root.findViewById(R.id.buttonRotateRight)!!
    val buttonConfirm: Button = root.findViewById(R.id.buttonConfirm)!!
    @JvmField val loadingView: View = root.findViewById(R.id.loadingView)!!

    var t12Colors: SettingsRepository.Colors? = null
        set(colors) {
            field = colors
            // A null value is stored but leaves the buttons' current colours alone. A non-null
            // value gives each of the five buttons primaryColor as its background tint and
            // secondaryColor as its text colour.
            if (colors != null) for (button in listOf(buttonRotateLeft, buttonFlip, buttonReset, buttonRotateRight, buttonConfirm)) {
                button.backgroundTintList = ColorStateList.valueOf(colors.primaryColor())
                button.setTextColor(colors.secondaryColor())
            }
        }

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = ActivityEditImageBinding(inflater.inflate(R.layout.activity_edit_image, null, false))
    }
}
