/*
 * Answers the negative and positive buttons of a dialog on the test activity by changing the
 * binding's message view. The negative button replaces the message text. The positive button sets
 * new text and then opens an action sheet whose custom view carries a title and a body. Every
 * string is rebuilt at run time from an encoded literal and keys taken from shared seeds.
 */
package app.ui

import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
import com.ixdatro.payco.pds.views.dialog.bottomsheet.PaycoBottomSheetDialogMessageView

class BottomSheetClickHandler(
    private val activity: PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
        // Throws if the activity's binding is null, so this must only run after the binding is
        // set.
        with(activity.binding!!.message) {
            text = StringDecoderM.decode("", (MessageKeySeed.get() xor 0x1515).toShort())
        }
    }
    override fun onClickPositiveButton() {
        with(activity.binding!!.message) {
            // Decodes the text shown in the message view.
            val textKey = (TextKeySeed.get() xor 0x20fd).toShort()
            // Key and step come from the same seed under different masks, so a change to the seed
            // changes both.
            val textStep = (TextKeySeed.get() xor 0x34fd).toShort()
            // One slot per char of the source is enough, because a string never has more code
            // points than chars.
            val textChars = IntArray("".length)
            val textCursor = CodePointCursor("")
            var textLength = 0
            while (textCursor.hasMore()) {
                val codePoint = textCursor.next()
                val shift = CharCodec.of(codePoint)
                // Each code point is mapped to a value by its codec, lowered by (position times
                // step) xor key, and mapped back. The offset depends on position, so characters
                // must be handled in order.
                textChars[textLength] = shift.encode(shift.decode(codePoint) - (textLength * textStep xor textKey.toInt()))
                textLength++
            }
            text = String(textChars, 0, textLength)

            // The title uses a separate two-key decoder rather than an inline loop.
            val messageTitle = StringCipher.decode(
                "",
                (MessageKeySeed.get() xor 0x2d23).toShort(),
                (MessageKeySeed.get() xor 0x61ee).toShort()
            )
            // Decodes the body text of the bottom sheet message.
            val messageKey = (MessageKeySeed.get() xor 0x64ff).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = CodePointCursor("")
            var messageLength = 0
            while (messageCursor.hasMore()) {
                val codePoint = messageCursor.next()
                val shift = CharCodec.of(codePoint)
                // Unlike the text loop, the offset here is the key xored with the position, and it
                // is added rather than subtracted.
                messageChars[messageLength] = shift.encode((messageKey.toInt() xor messageLength) + shift.decode(codePoint))
                messageLength++
            }
            // The sheet shows the decoded title and body in a custom view, with a button bar set
            // up for the activity and a callback bound to it.
            ActionSheetDialog(
                activity, PaycoBottomSheetDialogMessageView.create(
                    activity,
                    messageTitle,
                    String(messageChars, 0, messageLength)
                ), ActionSheetDialog.ContentType.CUSTOM_VIEW,
                PokFactory.build(ActionBarConfigurator(activity)),
                BottomSheetCallback4(activity)
            ).show()
        }
    }
}
