/*
 * Holds a RecyclerView item view and exposes it through boundView. boundView goes through a
 * seed-masked dispatcher and yields the view only when the opcode remainder equals 43.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder20(@JvmField val view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val VIEW_TYPE_ITEM = 8
    }

    val boundView: View?
        get() {
            // Any other remainder makes boundView null, even though view itself is non-null.
            val received = dispatchGet(303293)
            return received as View?
        }

    private fun dispatchGet(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor SeedProviderT.nextSeed())) {
            43 -> return view
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?) = dispatchGet(opcode, *args)
}
