package preferences

import android.content.Context
import android.content.SharedPreferences

/** Whether the member has finished the induction assistant. */
class InductionAssistantPreferences(context: Context) {
    @JvmField val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("INDUCTION_ASSISTANT_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val key = "inductionAssistantDone"
}
