package workoutcontract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Opens a screen about the workout with [Intent] as given; its answer is whether the member went through with it. */
class WorkoutActivityContract : ActivityResultContract<Intent, Boolean>() {
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
