package app.ui

import com.milevo.payapp.menu.payment.method.registration.appcard.FromAppCardActivity

/**
 * Forwards the try counts to the presenter of the captured [FromAppCardActivity].
 */
class AppCardResultHandler2(private val activity: FromAppCardActivity) : Function1<RetryCounter4, Unit> {
    override fun invoke(counter: RetryCounter4) {
        FromAppCardActivity.getPresenter(activity).onAppCardResult(activity, counter.tryCount, counter.maxTryCount)
    }
}
