/*
 * Handles a tapped terms item by logging its view type and opening the common terms screen through
 * the activity's result launcher. The log prefix and tag are each built at run time from a seed by
 * a loop over code points before the intent is launched.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity
import com.milevo.payapp.menu.terms.CommonTermsActivity
import com.milevo.payapp.toast.logger.Log2

class TermsLinkHandler(val activity: PointChargePaypalMainActivity) : (TermsViewType) -> Unit {
    override fun invoke(v: TermsViewType) {
        val prefixSeed = Xd.lR()
        // Reduces to the complement of the seed XOR 0x5fb4, cut to its low 16 bits and
        // sign-extended.
        val prefixKey = ((-24501).inv() and prefixSeed or (prefixSeed.inv() and 0x5fb4.inv())).toShort().toInt()
        val prefixStep = (Xd.lR() xor 0xffffa22b.toInt()).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val glyph = CharCodec.of(codePoint)
            val value = glyph.toCode(codePoint)
            val salt = Vl.lR[prefixLength % Vl.lR.size].toInt()
            // A AND b plus a OR b equals a plus b, so doubled is 2*prefixKey, shift adds
            // position*prefixStep, and mixed is salt XOR shift, e.g. key 5, step 3, position 2
            // gives shift 16.
            val doubled = (prefixKey and prefixKey) + (prefixKey or prefixKey)
            val offset = prefixLength * prefixStep
            val shift = (doubled and offset) + (doubled or offset)
            val mixed = (salt or shift) and (salt.inv() or shift.inv())
            prefixCodes[prefixLength] = glyph.fromCode((mixed and value) + (mixed or value))
            // Adds one to prefixLength by carry-propagating XOR.
            var carry = 1
            while (carry != 0) {
                val sum = prefixLength xor carry
                carry = (prefixLength and carry) shl 1
                prefixLength = sum
            }
        }
        val logMessage = String(prefixCodes, 0, prefixLength) + v.viewType

        val tagSeed = sJ.lR()
        // Reduces to the seed XOR 0x2d92, kept to 16 bits.
        val tagKey = (11666.inv() and tagSeed or (tagSeed.inv() and 0x2d92)).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val glyph = CharCodec.of(codePoint)
            tagCodes[tagLength] =
                glyph.fromCode(glyph.toCode(codePoint) - ((tagKey or tagLength) and (tagKey.inv() or tagLength.inv())))
            tagLength = (tagLength and 1) + (tagLength or 1)
        }
        Log2.i.printSend(String(tagCodes, 0, tagLength), logMessage)

        val resultLauncher = activity.resultLauncher
        // Launching through resultLauncher sends the terms screen's result back to the activity's
        // registered callback.
        resultLauncher.launch(CommonTermsActivity.createIntent((activity as Context), v.viewType))
    }
}
