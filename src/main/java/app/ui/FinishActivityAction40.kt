package app.ui

import com.milevo.payapp.menu.payment.detail.PaymentDetailActivity

/** 이 액션이 실행되면 액티비티를 종료합니다. */
class FinishActivityAction40(private val activity: PaymentDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
