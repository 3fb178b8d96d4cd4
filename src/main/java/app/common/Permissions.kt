package app.common

/** Where the member stands on the permissions a screen asked for. */
enum class Permissions {
    PERMISSIONS_NOT_CONSULTED,
    SOME_OR_ALL_PERMISSIONS_REVOCATED,
    SOME_OR_ALL_PERMISSIONS_REVOCATED_PERMANENT,
}
