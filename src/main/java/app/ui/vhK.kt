/*
 * Opens InvoiceAutoPaymentCancelActivity for a result when an auto-payment item's button is
 * clicked. If the adapter's activity is available, it reads the item's serviceSeq and
 * metaphorReason, rebuilds two extra keys one code point at a time from seed-derived shorts, and
 * puts both values into the Intent under those keys.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.autopay.cancel.InvoiceAutoPaymentCancelActivity

/**
 * Representing a button click event of an AutoPaymentItem.
 */
class InvoiceAutoPaymentCancelClickListener(
    val activity: InvoiceAutoPaymentManageAdapter,
    val item: ViewItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ActivityStateChecker.isAvailable(activity.activity)) {
            val targetActivity = activity.activity!!
            // The cast throws ClassCastException for any other ViewItem type, and a null
            // serviceSeq is sent as an empty string.
            val serviceSeq = (item as InvoiceAutoPaymentItem).serviceSeq ?: ""
            val invClient = item.metaphorReason
            val intent = Intent(
                targetActivity,
                InvoiceAutoPaymentCancelActivity::class.java
            )

            // The extra keys are kept encoded and decoded here.
            val seqKeyStart = (SessionSeed.value() xor -10653).toShort()
            val seqKeyStep = (SessionSeed.value() xor -26110).toShort()
            val seqKey = IntArray("".length)
            val seqKeyReader = CodePointIterator("")
            var seqKeyLength = 0
            while (seqKeyReader.hasNext()) {
                val codePoint = seqKeyReader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Each output code point is start plus index plus the code point's value plus
                // step; with start 3, step 5, index 2 and value 100 this gives 110.
                seqKey[seqKeyLength] = codec.fromValue(seqKeyStart + seqKeyLength + codec.toValue(codePoint) + seqKeyStep)
                seqKeyLength++
            }
            intent.putExtra(String(seqKey, 0, seqKeyLength), serviceSeq)

            val clientKeyOffset = (RuntimeSeed.value() xor 0x29d9).toShort()
            val clientKey = IntArray("".length)
            val clientKeyReader = CodePointIterator("")
            var clientKeyLength = 0
            while (clientKeyReader.hasNext()) {
                val codePoint = clientKeyReader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val mask = CipherTable.keys[clientKeyLength % CipherTable.keys.size].toInt()
                // The mask cycles through CipherTable.keys by index; with offset 4, index 1 and
                // mask 6, (5 xor 6) is 3, so value 100 becomes 97.
                clientKey[clientKeyLength] = codec.fromValue(codec.toValue(codePoint) - ((clientKeyOffset + clientKeyLength) xor mask))
                clientKeyLength++
            }
            intent.putExtra(String(clientKey, 0, clientKeyLength), invClient)

            // The result comes back to targetActivity's onActivityResult under request code 7001.
            targetActivity.startActivityForResult(intent, 7001)
        }
    }
}
