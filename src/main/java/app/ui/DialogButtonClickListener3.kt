/*
 * Click listener that decodes a dialog title one character at a time, then shows it in a dialog
 * whose callback action finishes the given activity.
 */
package app.ui

import android.content.Context
import android.view.View

import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

/**
 * 클릭 시 다이얼로그를 띄우는 리스너
 */
class DialogButtonClickListener3(val activity: PdsPaycoDialogActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val key = (SeedSourceW.seed() xor 0x5dc7).toShort()
        val decoded = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextChar()
            val codec = CharCodec.forChar(code)
            // The shift mixes a cycling entry of KeyTable.values with the key plus the position,
            // so the same character at two positions decodes differently.
            val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (key + index)
            decoded[index] = codec.fromCode(codec.toCode(code) - mask)
            index++
        }
        // Only the first index entries are used, which is the number of characters the reader
        // produced.
        val title = String(decoded, 0, index)

        DialogHelper2.showWithCallbacks(
            DialogHelper6.Companion,
            activity as Context,
            title,
            null, false, null,
            null, null,
            FinishActivityAction46(activity),
            null, 380, null
        )
    }
}
