package room

/** A screen that a 1:1 call's [RoomManager] belongs to; the room's state reaches it through its call view model. */
interface RoomListener
