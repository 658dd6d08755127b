/*
 * Holds a RecyclerView row view; item reads it through the selector dispatcher, where remainder 43
 * returns view and other remainders return null.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class CollectionViewHolder(@JvmField val view: View) : RecyclerView.ViewHolder(view) {

    private fun dispatchItem(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            43 -> {
                return view
            }
            else -> return null
        }
    }

    val item: View get() = dispatchItem(897663) as View

    fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchItem(selector, *args)

}
