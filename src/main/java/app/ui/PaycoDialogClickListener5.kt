/*
 * On click, rebuilds a title and a message from literals, turns each into a Spanned through
 * StringUtils, and shows both in a VerticalDialog over the activity, set up with the shared
 * DialogButtonAction instance.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

class DialogClickListener(
    @JvmField val activity: PdsPaycoDialogActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val titleKey = (QuinarySeed.value() xor 0x9d9).toShort()
        val titleCodes = IntArray("".length)
        val titleCursor = StringCursor("")
        var titleIndex = 0
        while (titleCursor.hasNext()) {
            val codePoint = titleCursor.nextChar()
            val codec = GlyphCodec.of(codePoint)
            // The subtracted shift grows with position: with key 10, the character at index 2
            // moves down by 12.
            titleCodes[titleIndex] = codec.fromCode(codec.toCode(codePoint) - (titleKey + titleIndex))
            titleIndex++
        }
        val title = StringUtils.toSpanned(String(titleCodes, 0, titleIndex))

        val messageKey = (PrimarySeed.value() xor -24063).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageIndex = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.nextChar()
            val codec = GlyphCodec.of(codePoint)
            // The offset adds the key twice plus the index, so key 10 at index 2 adds 22 to the
            // code.
            val offset = messageKey + messageKey + messageIndex
            messageCodes[messageIndex] = codec.fromCode(offset + codec.toCode(codePoint))
            messageIndex++
        }
        val message = StringUtils.toSpanned(String(messageCodes, 0, messageIndex))

        // A new dialog is built and shown on every click, and nothing here tracks or dismisses an
        // earlier one.
        val spec = VerticalDialogSpec.of(DialogButtonAction.INSTANCE)
        VerticalDialog(
            context = activity,
            title = title,
            message = message,
            spec = spec,
        ).show()
    }
}
