package app.ui

import android.view.KeyEvent
import android.widget.TextView
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class UserIdEditorActionListener(@JvmField val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(target: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 5 is the IME "next" action: move focus to the following input
        if (actionId == 5) {
            this.activity.binding.userIdInput.clearFocus()
            this.activity.binding.nextInput.requestFocus()
        }
        return false
    }

    // Routes a call code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when(code % (0x586c8949 xor DispatchKey.get())) {
            8015 -> {
                onEditorAction(args[0] as TextView?, args[1] as Int, args[2] as KeyEvent?)
            }

            else -> null
        }
    }
}
