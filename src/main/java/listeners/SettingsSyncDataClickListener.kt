package listeners

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ui.binding3.SettingsButtonsBinding

/**
 * The settings' fitness-data sync entry (kind 21), shown while a Google account has granted the
 * fitness data: a tap leaves the sync, and the entry goes.
 */
class SettingsSyncDataClickListener(val fragment: Fragment, val kind: Int, val binding: SettingsButtonsBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.settingsButton17.isVisible = false
    }
}
