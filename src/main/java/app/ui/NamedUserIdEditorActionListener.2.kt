/*
 * Handles keyboard actions on the user ID screen. On the done action it resets the input fields.
 * When submission is enabled, it then reads certificate data from the keypad and a PIN from four
 * segments, and asks the view model to issue the card. The matched branch returns false, so the
 * event is not consumed.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdEditorActionListener(
    val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        dispatch(857115, v, actionId, event) as Boolean

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchKey.value())) {
            8015 -> {
                val v = args[0] as TextView?
                val actionId = args[1] as Int
                val event = args[2] as KeyEvent?
                // 6 is the "done" editor action.
                if (actionId == 6) {
                    PaycoPointCardIssuanceNamedUserInputIdActivity.resetInputFields(activity)
                    if (PaycoPointCardIssuanceNamedUserInputIdActivity.isSubmitEnabled(activity)) {
                        val kbView = activity.binding.keypad
                        val certInput = activity.binding.certField
                        // getCertData reads the keypad entries for certField. Its certSeq and
                        // fincData become the certificate and account arguments of issueCard.
                        val entries = kbView.getCertData(certInput)
                        // The leading empty string makes the + chain build a String from the four
                        // segment texts in order, so 12, 34, 56 and 78 give 12345678.
                        val pin = "" + activity.binding.segment1.text +
                            activity.binding.segment2.text +
                            activity.binding.segment3.text +
                            activity.binding.segment4.text
                        // isSubmitEnabled is checked again after the reads, so issueCard runs only
                        // if it still holds.
                        if (PaycoPointCardIssuanceNamedUserInputIdActivity.isSubmitEnabled(activity)) {
                            val vm = activity.viewModel as PointCardIssueViewModel
                            val emailText = activity.binding.userIdField.editableText.toString()
                            val certTicket = entries.certSeq
                            val accountTicket = entries.fincData
                            val decodedArg = StringDecoder.decode("", (DecodeKey.value() xor 0x6aee).toShort())
                            vm.issueCard(decodedArg, emailText, null, null, certTicket, accountTicket, null, pin)
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the TextView's default handling
                // still runs.
                false
            }
            else -> null
        }
    }
}
