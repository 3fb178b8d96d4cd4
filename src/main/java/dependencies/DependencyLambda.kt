package dependencies

import androidx.activity.ComponentActivity
import app.preferences.ConfigStore
import app.session2.SettingsRepository
import org.koin.android.ext.android.get

/**
 * Resolves a dependency of [activity] from Koin when its lazy field is first read; [kind] 14 is the
 * member's settings, the other kinds the stored session (token, centers).
 */
class DependencyLambda(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        14 -> activity.get<SettingsRepository>()
        else -> activity.get<ConfigStore>()
    }
}
