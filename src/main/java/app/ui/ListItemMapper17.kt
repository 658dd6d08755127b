package app.ui

/** Maps a list index to the transformed item at that index. */
class ListItemMapper17(
    val transform: (Any?) -> Any?,
    val listSource: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = listSource.get(index)
        return transform(item)
    }
}
