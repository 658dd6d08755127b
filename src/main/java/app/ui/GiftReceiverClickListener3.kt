/*
 * Handles taps on a gift receiver row. onClick passes a fixed code to handle, which reads the
 * holder's current person at tap time and forwards it to the adapter's click callback.
 */
package app.ui

import android.view.View

class GiftReceiverClickListener(
    @JvmField val holder: GiftReceiverViewHolder,
    @JvmField val adapter: GiftReceiverAdapter2
) : View.OnClickListener {

    // Runs the action selected by the given code
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor SwitchKey.get())) {
            7872 -> {
                val person = holder.person
                // A row with no bound person ignores the tap, so the callback never receives null.
                if (person != null) {
                    adapter.onClickGiftReceiverPersonItem.invoke(person)
                }
                null
            }
            else -> null
        }
    }

    override fun onClick(view: View) {
        handle(735672, view)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
