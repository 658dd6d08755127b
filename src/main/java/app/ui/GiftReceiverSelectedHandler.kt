/*
 * Selection callback that forwards the chosen GiftReceiverPerson to selectReceiver on the view
 * model fetched from the SelectGiftReceiverActivity.
 */
package app.ui

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class GiftReceiverSelectedHandler(val activity: SelectGiftReceiverActivity) : (GiftReceiverPerson) -> Unit {
	override fun invoke(person: GiftReceiverPerson) {
		SelectGiftReceiverActivity.getViewModel(activity).selectReceiver(person)
	}

	// Routes an entry code to the matching member
	fun dispatch(i: Int, vararg os: Any?): Any? {
		return when (i % (0x586c8949 xor DispatchKey.value())) {
			// The first extra argument must be a GiftReceiverPerson, or the cast throws.
			6663 -> invoke(os[0] as GiftReceiverPerson)
			else -> null
		}
	}
}
