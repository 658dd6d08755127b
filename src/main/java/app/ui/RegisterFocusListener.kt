package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

/**
 * [NationalSecretaryRegisterActivity] 화면에서 포커스 변경 이벤트를 처리하는 리스너 클래스입니다.
 * 생년월일 입력 필드가 포커스를 얻을 때 열려 있는 키패드를 닫고 주민등록번호 필드의 포커스를 해제하며,
 * 생년월일 필드의 포커스 상태를 반영합니다.
 */
class RegisterFocusListener(
    val activity: NationalSecretaryRegisterActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        view: View,
        hasFocus: Boolean
    ) {
        // 생년월일 입력 필드가 포커스를 얻으면
        if (hasFocus) {
            if (activity.binding!!.keypad.isOpened()) {
                activity.binding!!.keypad.close(activity.binding!!.keypadInput)

                activity.binding!!.fieldFocus.setResidentNumberFocused(false)
            }
        }
        activity.binding!!.fieldFocus.setBirthdayFocused(hasFocus)
    }
}
