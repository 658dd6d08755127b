package app.ui

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

/**
 * 관찰한 값을 사용해 액티비티의 navigator로 화면 이동을 수행합니다.
 */
class SendmoneyReserveObserver3(val activity: SendmoneyReserveSearchActivity) : Observer<RetryPolicy> {
    override fun onChanged(t: RetryPolicy) {
        activity.navigator.showPasscodeDialog(activity, t.tryCnt, t.maxTryCnt, true)
    }
}
