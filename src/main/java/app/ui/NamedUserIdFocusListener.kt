/*
 * Keeps the ID input layout's focused flag in step with the field and, when focus arrives, clears
 * error display and opens the keyboard.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

/** 아이디 입력란 포커스 변경 처리 */
class NamedUserIdFocusListener(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        activity.binding.idInputLayout.isFocused = hasFocus
        // Only gaining focus resets errors and shows the keyboard; losing focus just updates the
        // layout flag.
        if (hasFocus) {
            activity.binding.errorMessageView.visibility = View.GONE
            PaycoPointCardIssuanceNamedUserInputIdActivity.setKeyboardVisible(activity, false)
            activity.binding.idEditText.clearError()
            v!!.requestFocus()
            showKeyboard(activity)
        }
    }
}
