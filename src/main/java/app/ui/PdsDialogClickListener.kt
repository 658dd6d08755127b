/*
 * Shows an alert dialog when a view is clicked. onClick passes a fixed selector to showDialog, and
 * the remainder of that selector against a KeyProvider2 value picks the branch. The working branch
 * builds a message string, has the default content factory turn it into a view, adds buttons built
 * from PdsDialogConfirmAction, and shows the dialog over the held activity.
 */
package app.ui

import android.content.Context
import android.view.View

import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity
import com.ixdatro.payco.pds.views.dialog.alert.DialogDefaultContent

/**
 * The held activity is also the Context for the dialog and its content.
 */
class PdsDialogClickListener(val dialogActivity: PdsPaycoDialogActivity) : View.OnClickListener {
    // The selector's remainder picks the branch; the click branch shows a non-cancelable alert dialog.
    private fun showDialog(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x586c8949 xor KeyProvider2.nextInt())) {
            7872 -> {
                val view = args[0] as View
                val alertDialogCompanion: Any = PaycoAlertDialog.Companion
                val context: Context = dialogActivity
                val contentFactory: DialogContentFactory = DialogDefaultContent.factory
                val messageBits = BiasProvider.nextInt()
                // messageKey is messageBits xor 0x4a14, cut to 16 bits.
                val messageKey = ((18964.inv() and messageBits) or (messageBits.inv() and 0x4a14)).toShort()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageCount = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    // Each position adds a KeyTable value, cycled by position, xor (2 * messageKey
                    // + position) to the decoded value.
                    messageCodes[messageCount] = codec.encode(
                        (KeyTable.values[messageCount % KeyTable.values.size] xor
                            (messageKey + messageKey + messageCount)) + value
                    )
                    messageCount = (messageCount and 1) + (messageCount or 1)
                }
                val contentView = contentFactory.createDefaultDialog(
                    context,
                    String(messageCodes, 0, messageCount) as CharSequence,
                    null
                ) as View
                val buttons: DialogButtonGroup = DialogButtons.Companion.build(PdsDialogConfirmAction.INSTANCE)
                val dialog = PaycoAlertDialog(context, content = contentView, buttons = buttons)
                // The back key does not dismiss the dialog.
                dialog.setCancelable(false)
                dialog.show()
                null
            }

            else -> null
        }

    override fun onClick(view: View) {
        this.showDialog(335382, view)
    }

    /**
     * Runs showDialog with any selector; unmatched remainders return null and show nothing.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = this.showDialog(selector, *args)
}
