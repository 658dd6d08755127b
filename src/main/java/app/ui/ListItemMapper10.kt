/*
 * Maps an index to transform applied to the list item at that position; an out-of-range index
 * throws from the list lookup.
 */
package app.ui

class ListItemMapper10<TIn, TOut>(
    private val transform: (TIn) -> TOut,
    private val items: List<TIn>
) : (Int) -> TOut {
    override fun invoke(index: Int): TOut {
        return transform(items[index])
    }
}
