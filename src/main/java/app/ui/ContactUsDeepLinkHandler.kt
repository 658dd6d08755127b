/*
 * Handles a deep link by parsing the link string as a URI and reading two query parameters whose
 * names are decoded at runtime. It turns the values into a question set number and an order
 * number, with -1000 as the fallback for each. Both numbers go into the intent that opens the
 * inquiry writing screen, and the handler reports the link as consumed.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ContactUsDeepLinkHandler : ActivityInterceptor {
    override fun intercept(
        param1: Activity,
        param2: String?,
        param3: Bundle?
    ): Boolean {
        val uri: Uri = Uri.parse(param2)

        // Decodes the name of the first query parameter.
        val questionSetKeyBase = (CharSeed.value() xor 0xffffcffb.toInt()).toShort().toInt()
        val questionSetKeyOffset = (CharSeed.value() xor 0xffffa2ce.toInt()).toShort().toInt()
        val questionSetKeyCodes = IntArray("".length)
        val questionSetKeyReader = CodePointReader("")
        var questionSetKeyLength = 0
        while (questionSetKeyReader.hasNext()) {
            val codePoint = questionSetKeyReader.next()
            val codec = GlyphCodec.of(codePoint)
            // The shift grows with position: code point n loses base plus n and gains the offset,
            // so at n = 2 the net change is offset - base - 2.
            questionSetKeyCodes[questionSetKeyLength] =
                codec.encode(codec.decode(codePoint) - (questionSetKeyBase + questionSetKeyLength) + questionSetKeyOffset)
            questionSetKeyLength++
        }
        // getQueryParameter returns null for an absent parameter, which the elvis below turns into
        // -1000.
        val questionSetSeq = uri.getQueryParameter(String(questionSetKeyCodes, 0, questionSetKeyLength))

        val orderKeyFirst = (CharSeed.value() xor 0xffff9ede.toInt()).toShort()
        val orderKeySeed = CharSeed.value()
        // The second parameter name comes from PairCipher, using two keys that are both derived
        // from CharSeed.
        val orderSeq = uri.getQueryParameter(
            PairCipher.decode("", orderKeyFirst, (orderKeySeed xor -11284).toShort())
        )

        // -1000 stands for a missing or unparsable value.
        var questionSetNo = -1000
        var orderNo = -1000
        // Both values are parsed in one try, so with question set "12" and order "x" the catch
        // resets both to -1000, not just the order.
        try {
            questionSetNo = questionSetSeq?.toInt() ?: -1000
            orderNo = orderSeq?.toInt() ?: -1000
        } catch (e: Exception) {
            questionSetNo = -1000
            orderNo = -1000
        }

        param1.startActivity(InquiryWriteActivity.createIntentWithCategories(param1, questionSetNo, orderNo)
        )
        // Returns true even when both numbers fell back to -1000, so the link always counts as
        // handled.
        return true
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Only one remainder reaches intercept, and any other code returns null rather than false.
        return when (code % (0x586c8949 xor BaseSeed.value())) {
            10885 -> intercept(args[0] as Activity, args[1] as String?, args[2] as Bundle?)
            else -> null
        }
    }
}
