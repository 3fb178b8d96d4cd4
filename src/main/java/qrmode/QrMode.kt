package qrmode

/** Whose QR the member shows: the app's own, timed one, or the one of the centre's external access provider. */
enum class QrMode { INTERNAL, EXTERNAL }
