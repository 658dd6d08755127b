package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

/**
 * 포인트 카드 발급 아이디 입력을 감시하는 텍스트 감시자 클래스입니다.
 * 첫 번째 입력칸이 3자리가 되면 다음 입력칸으로 포커스를 옮깁니다.
 */
class UserIdTextWatcher2(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    
    override fun afterTextChanged(s: Editable?) {
        // 첫 번째 입력칸이 3자리가 되면 다음 입력칸으로 포커스를 이동
        if (activity.binding.userIdInput.length() == 3) {
            activity.resetInputFields()
            activity.binding.userIdInput.clearFocus()
            activity.binding.nextInput.requestFocus()
        }
    }
}
