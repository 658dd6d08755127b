/*
 * Shows a short toast on the terms test activity whose text is the toggle state as true or false,
 * then a string built in a loop, then the given text.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.test.terms.TermsTestActivity
import kotlin.Unit

public class ShowToastLambda(val activity: TermsTestActivity) : (Boolean, String) -> Unit {
    override fun invoke(toggleState: Boolean, text: String) {
        val builder = StringBuilder().append(toggleState)
        // Decodes the obfuscated text character by character.
        val firstSeed = (PadSeed.value() xor 0x6ef4).toShort().toInt()
        val secondSeed = (PadSeed.value() xor 0x2a55).toShort().toInt()
        val codes = IntArray("".length)
        val chars = CodeIterator("")
        var index = 0
        while (chars.hasMore()) {
            val ch = chars.next()
            val codec = CharCodec.of(ch)
            // Each code is moved down by firstSeed plus its position and up by secondSeed; with
            // firstSeed 10, secondSeed 4 and index 1 the net change is -7.
            codes[index] = codec.fromCode(codec.toCode(ch) - (firstSeed + index) + secondSeed)
            index++
        }
        Toast.makeText(this.activity, builder.append(String(codes, 0, index)).append(text).toString(), 0).show()
    }
}
