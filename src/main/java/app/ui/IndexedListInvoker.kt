package app.ui

// Passes the list element at the given index to mapper.
class IndexedListInvoker(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return mapper(items.get(index))
    }
}
