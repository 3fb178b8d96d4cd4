package app.dialog

/** The kind of a message row or result (a warning, …); the files in the build only hold it and hand it on. */
interface InfoKind
