/*
 * Returns mapper(items[index]), so an out-of-range index throws from the list.
 */
package app.ui

class ListItemMapper12(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = mapper(items[index])
}
