/*
 * Maps a list index to its RewardButton through the given transform.
 */
package app.ui

import kotlin.jvm.functions.Function1

internal class ListItemMapper6(private val transform: Function1<RewardButton, Unit?>, private val items: List<RewardButton>) : Function1<Int, Unit?> {
    override fun invoke(p1: Int): Unit? {
        // The index must lie within items, or the list access throws.
        return transform.invoke(items[p1])
    }

}
