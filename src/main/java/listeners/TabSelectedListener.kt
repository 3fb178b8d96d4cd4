package listeners

import com.google.android.material.tabs.TabLayout
import com.zalnerix.login.R
import com.zalnerix.login.fragment.SignUpLoginFragment

/**
 * A tab bar's choice; kind picks the screen. Kind 6, the login screen, keeps the chosen tab and
 * puts that tab's form in its form frame.
 */
class TabSelectedListener(private val kind: Int, private val target: Any) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (kind == 6) {
            val fragment = target as SignUpLoginFragment
            fragment.tabPosition = tab.position
            fragment.childFragmentManager.beginTransaction().replace(R.id.formFrame, fragment.createTabFragment()).commit()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
