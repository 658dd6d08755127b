/*
 * Handles focus changes on the user ID input. The input layout's focused state always follows
 * focus. On gaining focus, the guide view is hidden, the action view is refreshed and the soft
 * keyboard is shown.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

// 아이디 입력 포커스 리스너
    private class NamedUserIdFocusListener(
        private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
    ) : View.OnFocusChangeListener {

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            activity.binding.idInputLayout.isFocused = hasFocus
            // Losing focus only updates the layout's focused state; the guide view stays hidden.
            if (hasFocus) {
                activity.binding.idGuideView.visibility = View.GONE
                PaycoPointCardIssuanceNamedUserInputIdActivity.setKeyboardVisible(activity, false)
                activity.binding.actionView.update()
                v!!.requestFocus()
                SoftInputHelper.showKeyboard(activity)
            }
        }
    }
