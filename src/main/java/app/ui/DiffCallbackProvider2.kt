/*
 * Returns the item callback of PointSwapListAdapter through a private dispatch that picks its
 * branch by a remainder, and yields null for any unmatched id.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil

class DiffCallbackProvider2 {
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> PointSwapListAdapter.getItemCallback()
            else -> null
        }
    }

    fun createDiffCallback(): DiffUtil.ItemCallback<ViewItem> = dispatch(436681) as DiffUtil.ItemCallback<ViewItem>

    fun invokeDispatch(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
