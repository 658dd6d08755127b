package app.ui

/** Maps a list index to the mapper's result for the item at that index. */
class ListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = mapper(items[index])
}
