/*
 * Holds one row view for NearbyStoreAdapter, keeping its StoreItemBinding and hiding the binding's
 * hiddenView at creation; the binding is read back through a code-keyed lookup.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

internal class ItemViewHolder22(
    @JvmField val parentAdapter: NearbyStoreAdapter,
    @JvmField val binding: StoreItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Visibility 8 is View.GONE, so hiddenView starts out taking no layout space.
        binding.hiddenView.visibility = 8
    }

    private fun dispatchCall(
        elegantCode: Int,
        vararg args: Any?,
    ): Any? {
        return when (elegantCode % (0x586c8949 xor MersenneRandom.nextInt())) {
            43 -> binding
            else -> null
        }
    }

    /**
     * The cast succeeds only on remainder 43; any other remainder gives null, which the non-null
     * cast rejects.
     */
    fun getBinding(): StoreItemBinding = dispatchCall(873403) as StoreItemBinding

    fun dispatch(
        elegantCode: Int,
        vararg args: Any?,
    ): Any? = dispatchCall(elegantCode, *args)
}
