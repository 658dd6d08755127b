/*
 * Supplies ItemData.diffCallback as the DiffUtil item callback for ViewItem lists. Lookups go
 * through dispatchInternal, which reduces the selector modulo a value from
 * SeedProvider3.computeIntHash.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil

class ItemCallbackFactory {
    @Suppress("UNCHECKED_CAST")
    val itemCallback: DiffUtil.ItemCallback<ViewItem>
        get() {
            return dispatchInternal(
                970401
            ) as DiffUtil.ItemCallback<ViewItem>
        }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        // Only remainder 1 returns the callback; any other gives null, which the getter's non-null
        // cast then rejects.
        return when (i % (0x586c8949 xor SeedProvider3.computeIntHash())) {
            1 -> ItemData.diffCallback
            else -> null
        }
    }
}
