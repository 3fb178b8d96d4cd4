package pointer

/** An event that ObservePointerCoroutine hands to a PointerSource; no file reads a member of it. */
interface PointerEventData
