/*
 * Text watcher for the named-user ID input that forwards each callback to dispatch, tagged with a
 * fixed code. dispatch reduces the code modulo a value derived from SwitchSeed. Only a result of
 * 1472 has an effect, which is setting letter spacing on the activity's keypad text view, and
 * every other result returns null.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdTextWatcher2(private val activity:PaycoPointCardIssuanceNamedUserInputIdActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        dispatch(1166165, charSequence, start, count, after)
    }
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        dispatch(384542, charSequence, start, before, count)
    }

    fun dispatch(switcher: Int, vararg arguments: Any?): Any? {
        when (switcher % (0x586c8949 xor SwitchSeed.value())) {
            1685 -> return null
            8512 -> return null
                1472 -> {
                    // Null or empty text gets spacing 0, and anything else gets 0.3.
                    val editable = arguments[0] as Editable?
                    activity.binding.keypadTextView.letterSpacing = if (editable.isNullOrEmpty()) 0f else 0.3f
                    return null
                }
        }
        return null
    }

    override fun afterTextChanged(editable: Editable?) {
        dispatch(547322, editable)
    }
}
