package app.ui

import android.view.KeyEvent
import android.widget.TextView
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdEditorActionListener4(
    @JvmField val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : TextView.OnEditorActionListener {

    // The branch is picked at runtime from the call id and the dispatch key.
    private fun route(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            8015 -> {
                val actionId = args[1] as Int
                activity.let { a ->
                    if (actionId == 5) {
                        a.binding.userIdInput.clearFocus()
                        a.binding.nextInput.requestFocus()
                    }
                }
                false
            }
            else -> null
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return route(396175, v, actionId, event) as Boolean
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }
}
