/*
 * Single-select action for receiver search results. Invoking it sends a fixed id into dispatch,
 * whose branch unchecks every adapter item, checks the chosen receiver, redraws the list, and
 * reports the choice through the adapter's receiver click callback.
 */
package app.ui

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

class ReceiverSingleSelectAction(
    val adapter: ReceiverSearchAdapter,
    val selected: ReceiverSearchMyList
) : () -> Unit {
    override fun invoke() {
        dispatch(127962)
    }

    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Routes an entry id to its branch; the divisor is read from DispatchSeed at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> {
                val searchAdapter = this.adapter
                val size = searchAdapter.items.size
                // Every item is cast to ReceiverSearchMyList, so an item of another type throws.
                // Clearing all items before setting the chosen one leaves no other list item
                // checked.
                for (i in 0 until size) {
                    (searchAdapter.items.get(i) as ReceiverSearchMyList).isChecked = false
                }
                selected.isChecked = true
                adapter.notifyDataSetChanged()
                adapter.getOnReceiverClick().invoke(selected)
                return Unit
            }

            else -> {
                return null
            }
        }
    }
}
