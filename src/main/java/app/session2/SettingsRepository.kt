package app.session2

import app.customapp.CustomAppRepository

/** The member's and the centre's settings that the screens read. */
class SettingsRepository(@JvmField val customAppRepository: CustomAppRepository)
