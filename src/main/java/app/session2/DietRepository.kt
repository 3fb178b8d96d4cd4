package app.session2

import android.content.Context

/** The member's diet (part 09 fills in its calls). */
class DietRepository(val context: Context)
