package app.ui

import android.content.Intent
import com.milevo.payapp.menu.payment.paymentrequest.PaymentRequestAddressActivity
import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity

/**
 * 결제 요청 주소 선택 시작기
 *
 * 기능: 결제 요청 홈 액티비티에서 주소 선택 액티비티를 시작하는 로직을 캡슐화합니다.
 */
class PaymentRequestLauncher(private val activity: PaymentRequestHomeActivity) {

    /**
     * 주소 선택 액티비티 시작
     */
    fun launchAddressActivity() {
        val launcher = activity.addressLauncher
        // 이미 최상단이면 새로 만들지 않도록 SINGLE_TOP으로 시작
        val intent = Intent(activity, PaymentRequestAddressActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        launcher.launch(intent)
        ActivityTransition.applyOpen(activity)
    }
}
