package dependencies

import androidx.activity.ComponentActivity
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import org.koin.android.ext.android.get

/**
 * Resolves a dependency of [activity] from Koin when its lazy field is first read; [kind] 14 is the
 * member's settings, 15 the centres and the others the session (its token).
 */
class DependencyLambda(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        14 -> activity.get<SettingsRepository>()
        15 -> activity.get<CentersRepository>()
        else -> activity.get<LoginRepository>()
    }
}
