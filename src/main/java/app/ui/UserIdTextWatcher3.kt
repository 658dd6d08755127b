/*
 * TextWatcher for the user id field whose three callbacks forward their arguments to dispatch.
 * Only the branch that reads a single Editable acts: once the field holds exactly two characters,
 * it moves focus to the next input. The other two branches read their arguments and do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class UserIdTextWatcher3 : TextWatcher {
    val activity: PaycoPointCardIssuanceNamedUserInputIdActivity

    constructor(activity: PaycoPointCardIssuanceNamedUserInputIdActivity) {
        this.activity = activity
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        dispatch(857612, text, start, before, count)
    }

    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        dispatch(135115, text, start, count, after)
    }

    override fun afterTextChanged(s: Editable?) {
        dispatch(777792, s)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun dispatch(`_sel`: Int, vararg `_a`: Any?): Any? {
        when (`_sel` % (0x586c8949.xor(RandomGenerator.nextInt()))) {
            1472 -> {
                val s = `_a`[0]  as  Editable?
                // Once two characters are entered, focus moves on to the next field.
                if (activity.binding.userIdInput.length() == 2) {
                    // The activity's resetInputFields runs before focus moves.
                    PaycoPointCardIssuanceNamedUserInputIdActivity.resetInputFields(activity)
                    // Clearing focus first, then requesting it on nextInput, hands the cursor to
                    // the next field.
                    activity.binding.userIdInput.clearFocus()
                    activity.binding.nextInput.requestFocus()
                }
            }
            // This branch and the next only read the before- and on-change arguments and take no
            // action.
            1685 -> {
                val s = `_a`[0]  as  CharSequence?
                val start = `_a`[1]  as  Int
                val count = `_a`[2]  as  Int
                val after = `_a`[3]  as  Int
            }
            8512 -> {
                val s = `_a`[0]  as  CharSequence?
                val start = `_a`[1]  as  Int
                val before = `_a`[2]  as  Int
                val count = `_a`[3]  as  Int
            }
        }
        // Every branch returns null.
        return null
    }

    fun call(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }
}
