package app.ui

/**
 * Maps a list position to the result of [mapper] applied to the item at that position.
 */
class ListItemMapper8(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper.invoke(items[index])
}
