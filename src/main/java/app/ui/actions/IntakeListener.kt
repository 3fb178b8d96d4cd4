package app.ui.actions

/** The screen that shows a diet's intakes and hears their actions (DietFragment). */
interface IntakeListener
