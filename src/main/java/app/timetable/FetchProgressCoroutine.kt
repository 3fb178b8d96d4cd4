/*
 * Delegates to progressSource.load(), and loadAssistantProgress runs it on the IO dispatcher.
 */
package app.timetable

suspend fun AssistantViewModel.fetchProgress() = progressSource.load()
