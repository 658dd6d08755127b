/*
 * A RecyclerView holder built on a RecyclerItem's root view that keeps the ClickListenerHolder for
 * later actions. getItem returns the item through route. The companion's create and openUrl send
 * their arguments to do_action, which picks addAndRefresh on 45 or selectItem on 44 with the same
 * modulo scheme.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemHolder(
    @JvmField val listener: ClickListenerHolder,
    @JvmField val item: RecyclerItem
) : RecyclerView.ViewHolder(item.rootView) {
    /**
     * A route result other than case 43 is null, and casting null to RecyclerItem throws.
     */
    fun getItem(): RecyclerItem = route(1043223) as RecyclerItem

    // The handler is picked by the call id modulo a divisor derived at runtime.
    private fun route(I: Int, vararg os: Any?): Any? =
        when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
            43 -> item
            else -> null
        }

    fun dispatch(I: Int, vararg os: Any?): Any? = route(I, *os)

    companion object {
        @JvmStatic
        fun create(listener: ClickListenerHolder, parent: String, item: View) {
            // The parent string is passed in the text slot, so whichever handler runs treats it as
            // the entry text.
            do_action(388205, listener, parent, item)
        }

        @JvmStatic
        fun openUrl(listener: ClickListenerHolder, url: String, item: View) {
            do_action(242644, listener, url, item)
        }

        @JvmStatic
        fun do_action(I: Int, vararg os: Any?): Any? =
            when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
                45 -> {
                    addAndRefresh(os[0] as ClickListenerHolder, os[1] as String, os[2] as View)
                    null
                }
                44 -> {
                    selectItem(os[0] as ClickListenerHolder, os[1] as String, os[2] as View)
                    null
                }
                else -> null
            }

        private fun selectItem(holder: ClickListenerHolder, text: String, view: View) {
            // The safe call means a holder with no listener ignores the selection.
            holder.listener?.onItemSelected(text)
        }

        private fun addAndRefresh(holder: ClickListenerHolder, text: String, view: View) {
            // The entry is added to the store before the listener is asked to refresh; each step
            // is skipped if its reference is null.
            holder.store?.addEntry(text)
            holder.listener?.onRefresh()
        }
    }
}
