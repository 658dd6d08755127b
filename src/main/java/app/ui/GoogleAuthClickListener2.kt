/*
 * Handles a click by gathering the activity's saved user id, nonce and error action, and by
 * rebuilding an action name from shifted code points. It then passes these values, together with
 * the stored message, to the view model's sign-up submission.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.gauth.GoogleAuthActivity

class GoogleAuthClickListener2(
    private val activity: GoogleAuthActivity,
    private val message: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The view model is obtained through the activity's static accessor rather than from a
        // field of this listener.
        val viewModel: GoogleAuthViewModel =
            GoogleAuthActivity.getViewModel(this.activity)
        val authAccount: String? = this.activity.savedUserId
        val errorAction: String = GoogleAuthActivity.getErrorAction()
        val nonce: String? = this.activity.nonce
        val actionKey = (VY.lR() xor 0xffffcfb3.toInt()).toShort()
        val actionCodes = IntArray("".length)
        val actionReader = CodePointIterator("")
        var actionLength = 0
        while (actionReader.hasNext()) {
            val codePoint = actionReader.next()
            val glyph = CharCodec.of(codePoint)
            // The shift is three times actionKey plus the position, so each successive code point
            // is lowered by one more than the one before it.
            val shift = actionKey + actionKey + actionKey
            actionCodes[actionLength] = glyph.fromCode(glyph.toCode(codePoint) - (shift + actionLength))
            actionLength++
        }
        val actionName = String(actionCodes, 0, actionLength)
        // Argument order matters: the saved user id, the action name, a value from HCQ.QR, the
        // error action, the nonce, and a computed prefix followed by this.message.
        viewModel.submitSignUp(
            authAccount,
            actionName,
            HCQ.QR("", (Kd.lR() xor 0x49fa).toShort()),
            errorAction,
            nonce,
            StringBuilder().append(mCQ.lR("", (QR.lR() xor 0xffffeddd.toInt()).toShort()))
                .append(this.message).toString()
        )
    }

}
