/*
 * Shows a notice dialog on the given activity and can be passed anywhere a String-to-Unit callback
 * is expected; each call decodes a prefix and puts it before the message.
 */
package app.ui

import com.milevo.payapp.menu.test.java8.TestJava8Activity

class NoticeMessageAction(private val activity: TestJava8Activity) : (String) -> Unit {
    private fun showMessage(message: String) {
        // Message prefix, rebuilt from its encoded form
        val prefix = run {
            val key = (TertiarySeed.value() xor 0x5758).toShort()
            // The array is sized by UTF-16 length, which is never less than the code-point count,
            // so the writes below stay in bounds.
            val points = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                // The shift is the key plus the character's index, so it grows by one for each
                // character.
                points[count] = codec.fromCode(codec.toCode(point) - (key + count))
                count++
            }
            String(points, 0, count)
        }
        PaycoAlertDialog.showNotice(activity, prefix + message)
    }

    override fun invoke(p1: String) {
        showMessage(p1)
    }
}
