package app.session2

import android.content.Context

/** The member's chat conversations with the center. */
class MembershipApi(val context: Context)
