/*
 * Maps a list position to the mapper's result for the item at that position.
 */
package app.ui

class ListItemMapperLambda(
    @JvmField val mapper: (Any) -> Any,
    @JvmField val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return mapper(items[index])
    }
}
