/*
 * Handles the IME done action on the named-user ID input screen. It resets the input fields and,
 * when submit is enabled, reads cert data from the keypad. It then submits the typed ID with that
 * data through the view model.
 */
package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdEditorActionListener3(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            PaycoPointCardIssuanceNamedUserInputIdActivity.resetInputFields(activity)
            if (PaycoPointCardIssuanceNamedUserInputIdActivity.isSubmitEnabled(activity)) {
                val binding = activity.binding
                val certData = binding.keypad.getCertData(binding.keypadTextView)
                // Submit-enabled is checked a second time after the keypad cert data is read,
                // before anything is sent.
                if (PaycoPointCardIssuanceNamedUserInputIdActivity.isSubmitEnabled(activity)) {
                    val viewModel = activity.getViewModel() as PointCardIssueViewModel
                    val name = binding.idEditText.editableText.toString()
                    val certPass = certData.certSeq
                    val finc = certData.fincData
                    val seed = DecodeSeed.value()
                    // The first argument is looked up from StringTable with a key derived from the
                    // runtime seed.
                    viewModel.submitStatic(
                        StringTable.decode("", (((-22641).inv() and seed) or (seed.inv() and 0x5870.inv())).toShort()),
                        name, null, null, certPass, finc, null
                    )
                }
            }
        }
        // Returning false marks the action as not consumed, including after a submit.
        return false
    }
}
