package app.routes

import app.home.navigation.HomeNavigationCommands

/** The home screen's tabs in the order the bottom bar can show them. */
object HomeRoutes {
    val home = HomeNavigationCommands.diaryTab
    val second = HomeNavigationCommands.centerTab
    val third = HomeNavigationCommands.profileTab
    val fourth = HomeNavigationCommands.marketplaceTab
    val fifth = HomeNavigationCommands.chatTab
}
