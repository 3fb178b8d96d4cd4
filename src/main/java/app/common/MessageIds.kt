package app.common

import android.content.Context
import app.R
import app.localization.getLocalizedString

/** The backend's address followed by the path of string [id]: the start of the messages' calls. */
fun Context.getMessageIdsPrefix(id: Int): String = getLocalizedString(this, R.string.server_url) + getString(id)
