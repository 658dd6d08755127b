/*
 * Applies the wrapped function to the list element at the index given as the single argument,
 * through a seeded dispatcher that returns null unless the remainder is 6663.
 */
package app.ui

class IndexedItemMapper3(private val mapper: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    private fun mapItemAt(operation: Int, vararg args: Any?): Any? {
        when (operation.rem(MersenneRandom.nextInt() xor 0x586c8949)) {
            // The index is truncated with toInt(); an out-of-range value throws.
            6663 -> return mapper.invoke(items[(args[0] as Number).toInt()])
        }
        return null
    }

    override fun invoke(p1: Any?): Any? {
        return mapItemAt(1013453, p1)
    }

    fun dispatch(operation: Int, vararg args: Any?): Any? {
        return mapItemAt(operation, *args)
    }
}
