package selfassigned

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Opens a screen from the self-assigned list; the list reloads whatever it answers. */
class SelfAssignedWorkoutContract : ActivityResultContract<Intent, Int>() {
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode
}
