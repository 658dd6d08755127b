/*
 * Back-press callback, enabled from construction, that forwards presses to the card color
 * activity's static handleBackPressed. It goes through a dispatch that picks a branch from the
 * opcode reduced modulo a divisor derived from DispatchKey.current().
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

class BackPressedHandler(
    private val activity: PaycoPointCardAnonymousUserSelectCardColorActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Only the branch chosen by the reduced code calls the activity; any other result leaves
        // the press unhandled beyond returning null.
        dispatch(642896)
    }

    // Member calls are routed here by their code.
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.current())) {
            6 -> {
                PaycoPointCardAnonymousUserSelectCardColorActivity.handleBackPressed(activity)
                return null
            }
            else -> return null
        }
    }

    fun invokeById(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

}
