/*
 * Opens the store page from the terms screen. It builds an intent action string at runtime and
 * starts an activity with the store info's aosStoreUrl as data. Nothing happens when getStoreInfo
 * returns null.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.milevo.payapp.menu.payment.method.registration.appcard.terms.PaymentMethodAppCardTermsActivity

class OpenTermsLinkAction(
    private val activity: PaymentMethodAppCardTermsActivity
) : Function0<Unit> {
    override fun invoke() {
        val adapter = activity.adapter
        adapter.getStoreInfo()?.let { item ->
            val key = TextKey.get()
            val shift = ((key or 0xfffff5bd.toInt()) and (key.inv() or (-2627).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is lowered by shift + index. For example, decoded 50 with shift
                // 4 at index 1 gives 45.
                codes[index] = codec.encode(codec.decode(codePoint) - ((shift and index) + (shift or index)))
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            val action = String(codes, 0, index)
            activity.startActivity(
                Intent(action).setData(Uri.parse(item.aosStoreUrl))
            )
        }
    }
}
