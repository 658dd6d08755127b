package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.password.RenewalOfflinePaymentAuthActivity

class AuthResultHandler(
    val activity: RenewalOfflinePaymentAuthActivity
) : (RetryCounter) -> Unit {

    /**
     * 입력 횟수가 최대 횟수에 도달했는지 기록하고 재시도 정보를 표시
     *
     * @param retry 재시도 횟수정보
     */
    override fun invoke(retry: RetryCounter) {
        activity.isLastTry = retry.tryCount >= retry.maxTryCount

        activity.helper.showRetry(
            activity,
            retry.tryCount,
            retry.maxTryCount,
            activity.isLastTry
        )
    }
}
