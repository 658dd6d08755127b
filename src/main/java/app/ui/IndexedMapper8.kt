package app.ui

// Passes the item at the given index to the captured mapper.
class IndexedMapper8(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
