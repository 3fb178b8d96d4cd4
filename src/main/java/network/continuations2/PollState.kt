package network.continuations2

import android.content.Context

/** The shop of the center. */
class PollState(val context: Context)
