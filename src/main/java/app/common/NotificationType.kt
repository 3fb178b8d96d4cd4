package app.common

/**
 * The kinds of push the server sends, by the "type" code of the push's data. The main screen opens
 * codes 1, 4, 7 and 9 as messages of the notification history and code 2 as a chat.
 */
enum class NotificationType(val code: String) {
    NORMAL("1"), NEW_MESSAGE("2"), WORKOUT_NOTIFICATION("3"), REMINDER("4"), DEVICE("5"),
    PRIVATE_SHARE_POST("6"), FREEZE("7"), PUBLIC_SHARE_POST("8"), UNFROZE("9")
}
