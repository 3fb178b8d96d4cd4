package adapter

/** A screen whose list the member puts in a new order by dragging its rows. */
interface AdapterCallback
