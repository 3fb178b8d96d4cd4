package app.videocall

/** How a group video call lays out the participants' videos. */
enum class LayoutMode { TWO_OR_MORE_THAN_FOUR, GRID_OF_THREE_PARTICIPANT, GRID_OF_FOUR_PARTICIPANT }
