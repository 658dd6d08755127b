/*
 * Handles a click by building and showing a cancelable PaycoAlertDialog with the activity as its
 * context. The title comes from a keyed decode of two seed values, and the message is rebuilt code
 * point by code point before the dialog is created.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

class PaycoDialogClickListener8(
    val activity: PdsPaycoDialogActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val titleSeed = SeedProviderT.nextInt()
        val title = ByteUtils2.keyPair(
            "",
            (titleSeed xor 0x4f88.inv()).toShort(),
            (SeedProviderT.nextInt() xor 0xffffdeb7.toInt()).toShort()
        )

        // Decode the dialog message
        val messageShift = (MixSeed.value() xor 0x7d66).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = CodePointCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            // Each code point moves back by the shift xor its index, and its offset is taken and
            // restored through the CharShifter chosen for that code point.
            messageCodes[messageLength] = shifter.fromOffset(
                shifter.toOffset(codePoint) - (messageShift.toInt() xor messageLength)
            )
            messageLength++
        }

        PaycoAlertDialog(
            context = activity,
            title = title,
            message = String(messageCodes, 0, messageLength),
            confirmBtnStyle = PokFactory.build(BannerViewConfigurer),
            dismissBtnStyle = LogWriter3(),
            isCancelable = true
        ).show()    }
}
