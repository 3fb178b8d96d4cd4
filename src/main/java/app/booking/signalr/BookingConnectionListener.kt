package app.booking.signalr

/** Hears the booking hub's messages through the hub connection manager. */
interface BookingConnectionListener
