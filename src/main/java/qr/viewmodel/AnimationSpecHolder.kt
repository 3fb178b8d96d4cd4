package qr.viewmodel

/** The kinds of QR the app reads, each named by the qrType its JSON carries. */
enum class AnimationSpecHolder(val substring: String) {
    ACCESS_CONTROL("ACCESS_CONTROL"),
}
