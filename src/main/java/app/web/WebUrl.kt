package app.web

import android.content.Context
import app.R
import app.localization.getLocalizedString

/** The member's web area of centre [centerId], signed in with [token]; a page's path is appended to it. */
fun buildUrl(centerId: Int, context: Context, token: String): String =
    getLocalizedString(context, R.string.server_url) + context.getString(R.string.member_web_url, centerId, token)
