package app.ui

// Resolves a list index to the transformed element at that index.
class ListItemAccessor2(
    private val transform: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(list[index])
    }
}
