package model

/** One measure in a weighing's tab: its title, value and unit, the weighing's date and the change since the one before. */
class Tab(val title: String, val value: String, val symbol: String, val date: String, val variation: String)
