/*
 * A callback that writes a new memo into the receiver account view on the activity's binding, then
 * logs the memo under the activity's tag, with a prefix rebuilt from encoded text.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.toast.logger.Log2

class MemoUpdateLambda(
    val activity: SendMoneyInputAmountActivity
) : (String) -> Unit {

    override fun invoke(memo: String) {
        dispatchMemo(memo)
    }

    private fun dispatchMemo(memo: String) {
        val binding = activity.binding
        binding.receiverAdditionInfoAccountView.memo = memo
        val logTag = activity.logTag
        // Builds the log prefix from its encoded form
        val keyA = (SeedSource.getSeedInt() xor 0xffffa349.toInt()).toShort().toInt()
        val keyB = (SeedSource.getSeedInt() xor 0xffffc66f.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codes[count] = codec.fromValue(codec.toValue(codePoint) - ((count * keyB) xor keyA))
            count++
        }
        val prefix = String(codes, 0, count)
        Log2.d.print(logTag, prefix + memo)
    }
}
