package app.template

import androidx.navigation.NavType

/** A route's argument: its [name] and the navigation type its value takes. */
class NavArgumentHolder(val name: String, val value: NavType<*>)
