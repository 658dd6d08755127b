/*
 * Click listener for a meal ticket view holder. Every click makes the holder's checked layout and
 * its selection layout visible, and nothing here hides them again.
 */
package app.ui

import android.view.View

class ViewVisibilityClickListener(@JvmField val vHolder: MealTicketViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val llChecked = MealTicketViewHolder.getLlChecked(this.vHolder)
        llChecked.visibility = View.VISIBLE
        val llMealTicketSelect = MealTicketViewHolder.getLlMealTicketSelect(this.vHolder)
        llMealTicketSelect.visibility = View.VISIBLE
    }

    // Routes a numeric call id to the matching handler
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Only id 7872 reaches onClick, which casts the first argument to a View; every path
        // returns null.
        when (id % (0x586c8949 xor DispatchKey.value())) {
            7872 -> onClick(args[0] as View)
        }
        return null
    }
}
