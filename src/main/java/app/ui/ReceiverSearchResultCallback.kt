/*
 * Handles a chosen receiver. It logs the receiver's account number through ErrorLogger.warnf and
 * puts the ReceiverSearchMyList into a result Intent. It then sets result code 20001 on the
 * fragment's activity and finishes that activity.
 */
package app.ui

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

class ReceiverSearchResultCallback(val receiverSearchResultCallback: BaseReceiverListFragment) : (ReceiverSearchMyList) -> Unit {

    /**
     * The format string for the log line is built first, then used with the receiver account
     * number as its argument.
     */
    private fun `invoke$lambda$0`(myList: ReceiverSearchMyList) {
        // the log format is decoded at runtime
        val formatSeed = (NonceSource.value() xor -5837).toShort().toInt()
        val formatMask = (NonceSource.value() xor -24200).toShort().toInt()
        val formatCodes = IntArray("".length)
        val formatCursor = StringCursor("")
        var formatLength = 0
        while (formatCursor.hasNext()) {
            val codePoint = formatCursor.next()
            val transform = CharTransform.of(codePoint)
            // Each code point is moved by the mask minus the seed minus its position; only the
            // filled prefix is used.
            formatCodes[formatLength] = transform.fromCode(transform.toCode(codePoint) - (formatSeed + formatLength) + formatMask)
            formatLength++
        }
        ErrorLogger.warnf(receiverSearchResultCallback.logTag, String(formatCodes, 0, formatLength), myList.receiverAccountNo)
        val intent = android.content.Intent().apply {
            putExtra(StringDecoder.decode("", (SaltSource.value() xor 0x643b).toShort(), (SaltSource.value() xor 0x7132).toShort()), myList)
        }
        // activity is nullable; when the fragment has none, both setResult and finish are skipped
        // and no result is delivered.
        receiverSearchResultCallback.activity?.setResult(20001, intent)
        receiverSearchResultCallback.activity?.finish()
    }

    override fun invoke(p1: ReceiverSearchMyList) = `invoke$lambda$0`(p1)
}
