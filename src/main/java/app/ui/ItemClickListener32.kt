/*
 * Relays a row click to ListRowModel.handleItemClick with the owner, the item cast to
 * ClickableItem, and the row position, but only when the selector picks branch 7872.
 */
package app.ui

import android.view.View

class ItemClickListener32(
    private val owner: ListRowModel,
    private val item: ViewItem,
    private val position: Int
) : View.OnClickListener {
    private fun handleClick(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586C8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                // The argument must be a View, or this cast throws ClassCastException.
                args[0] as View
                // A ViewItem that is not a ClickableItem throws ClassCastException here.
                ListRowModel.handleItemClick(owner, item as ClickableItem, position)
            }
        }
        return null
    }

    override fun onClick(v: View) {
        handleClick(820582, v)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handleClick(selector, *args)
}
