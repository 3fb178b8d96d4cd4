package app.customapp

import android.content.Context

/** The centre's own branding of the app. */
class CustomAppRepository(val context: Context)
