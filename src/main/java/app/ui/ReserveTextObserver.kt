/*
 * Observes a string and shows it in the value view of a send-money reserve screen, first setting
 * that view's text colour from a string built at run time. Each emission repeats the colour setup
 * and then replaces the text.
 */
package app.ui

import android.graphics.Color
import androidx.lifecycle.Observer

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveTextObserver(val activity: SendmoneyReserveRegistActivity) : Observer<String?> {
    override fun onChanged(it: String?) {
        activity.binding.run {
            // A null emission throws here, so the observed value must be non-null whenever it
            // changes.
            val text = it!!
            startEndView.binding.valueView.run {
                // Color.parseColor throws IllegalArgumentException if the built string is not a
                // recognised colour, so the text is never set in that case.
                setTextColor(
                    Color.parseColor(
                        // the colour string is kept encoded
                        run {
                            // toShort().toInt() keeps only the low 16 bits, sign-extended. Each
                            // code point is then offset by this key XORed with its position.
                            val key = (TextSeed.value() xor 0xffff9a75.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointIterator("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.of(codePoint)
                                codes[index] = codec.fromValue((key xor index) + codec.toValue(codePoint))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    )
                )
            }
            startEndView.binding.valueView.text = text
        }
    }
}
