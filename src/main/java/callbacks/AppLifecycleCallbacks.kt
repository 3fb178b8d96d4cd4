package callbacks

/**
 * Marks the Application that follows the process lifecycle.
 */
interface AppLifecycleCallbacks
