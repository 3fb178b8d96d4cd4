/*
 * The save of an exercise of a workout (sub-filters 5 to 7) that the calendar opens, moved word for word
 * out of RegisterActivityLogsInCalendarDetailsFragment.saveSerie: AddActivityViewModel has no
 * saveStrengthSerie, and no file names or describes what it sends. It goes back when it does.
 */
package com.zalnerix.training.calendar.fragment

      in 5..7 -> {
        navArgs.item.exercise?.let { exercise ->
          viewModel.saveStrengthSerie(exercise, serie, note)
        }
      }
