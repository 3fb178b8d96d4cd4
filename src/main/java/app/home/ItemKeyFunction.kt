package app.home

/** The content type of item [index] of a lazy list: [selector] of that element of [list]; [kind] tells apart the places that create it. */
class ItemKeyFunction(val kind: Int, val list: List<*>, val selector: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(list[index])
}
