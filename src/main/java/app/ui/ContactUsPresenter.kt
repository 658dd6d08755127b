/*
 * View holder for a contact-us item bound through ContactUsItemBinding. Its companion handles
 * opening the item's link. openContactUs builds an event name from a seeded key table, logs it,
 * and then starts ContactUsNavigator with the host's context.
 */
package app.ui

import android.app.Activity
import android.view.View
import app.ui.ContactUs

class ContactUsPresenter(
    val host: MealTicketHomeAdapter,
    val holder: ContactUsItemBinding
) : BaseViewHolder3(host, holder.itemView) {
    companion object {
        @JvmStatic
        fun openContactUs(host: MealTicketHomeAdapter, contactUs: ContactUs, view: View) {
            // Decode the event name before logging it
            val shift = (MaskSeed.value() xor -3703).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                codes[length] = mapper.fromCode(
                    mapper.toCode(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.size] xor (shift + length))
                )
                length++
            }
            EventLogger.log(String(codes, 0, length))
            val context = host.getContext()
            // The cast throws ClassCastException when the host's context is not an Activity.
            ContactUsNavigator.open(context as Activity, null, contactUs.link)
        }
    }
}
