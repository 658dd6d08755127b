/*
 * Handles taps on a hot-keyword chip. When the chip has a keyword state and the keyword has a URL,
 * it asks the view's event listener to open that URL. It then sends that listener an event made of
 * a computed prefix followed by the keyword title. A null state, a null URL or a missing listener
 * skips these steps.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.hotkeword.FinanceHomeHotKeywordChip
import com.milevo.payapp.menu.main.v5.services.financev2.widget.hotkeword.FinanceHomeHotKeywordView

class HotKeywordClickListener(
    private val chip: FinanceHomeHotKeywordChip,
    private val view: FinanceHomeHotKeywordView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The keyword is then read with !!, so this path throws if keyword is null while the state
        // is not.
        if (chip.getKeywordState() != null) {
            val url = chip.keyword!!.url
            if (url != null) {
                view.eventListener?.openUrl(url)
                view.eventListener?.let { listener ->
                    val title = chip.keyword!!.title

                    // decode the prefix string
                    val keyValue = StringKey.value()
                    // shift and offset each mix a StringKey value bitwise and truncate it to
                    // Short; both are added to every code point below.
                    val shift = ((keyValue or 0xfffff102.toInt()) and (keyValue.inv() or (-3838).inv())).toShort()
                    val otherKeyValue = StringKey.value()
                    val offset = (((-16212).inv() and otherKeyValue) or (otherKeyValue.inv() and 0x3f53.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each output is the codec's decoded input plus shift, offset and its
                        // index, re-encoded by the same codec.
                        codes[count] = codec.encode(shift + count + codec.decode(codePoint) + offset)
                        count++
                    }
                    // Only the first count slots are used, so unused array entries are dropped.
                    val prefix = String(codes, 0, count)

                    listener.sendEvent(prefix + title)
                }
            }
        }
    }
}
