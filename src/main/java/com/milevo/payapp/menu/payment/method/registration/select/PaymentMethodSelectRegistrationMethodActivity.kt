package com.milevo.payapp.menu.payment.method.registration.select

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.ui.RegistrationIntentFactory
import com.milevo.payapp.base.compat.PaycoCompatActivity

/**
 * 결제수단 등록 > 등록 방법 선택 화면
 */
class PaymentMethodSelectRegistrationMethodActivity : PaycoCompatActivity() {

    /**
     * 등록할 결제수단 종류 (화면 제목과 처음 고를 항목을 정한다)
     */
    enum class PaymentMethodRegistrationType {
        CARD,
        ACCOUNT,
        PHONE,
        NONE,
    }

    companion object {
        /**
         * 등록 방법 선택 화면을 여는 Intent (유입 경로, 처음 고를 결제수단 종류)
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            inflowPath: String?,
            registrationType: PaymentMethodRegistrationType = PaymentMethodRegistrationType.NONE
        ): Intent = RegistrationIntentFactory().createRegistrationIntent(context, inflowPath, registrationType)

        /**
         * 입력필드에서 포커스가 빠지면 키보드를 내린다
         */
        @JvmStatic
        fun hideKeyboard(activity: PaymentMethodSelectRegistrationMethodActivity, view: View) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * 키보드의 완료 버튼: 키보드를 내리고 입력을 마친다
         */
        @JvmStatic
        fun handleImeDone(activity: PaymentMethodSelectRegistrationMethodActivity, view: View) {
            hideKeyboard(activity, view)
            view.clearFocus()
        }
    }
}
