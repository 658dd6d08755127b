/*
 * An observer that takes each new RetryPolicy3 value and passes its tryCnt and maxTryCnt, along
 * with the registration activity, to that activity's tryCountHandler.
 */
package app.ui

import android.app.Activity
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

internal class SendmoneyReserveObserver5(
    private val activity: SendmoneyReserveRegistActivity
) : Observer<RetryPolicy3> {
    public override fun onChanged(value: RetryPolicy3) {
        this.activity.tryCountHandler.handleTryCount((this.activity as Activity), value.tryCnt, value.maxTryCnt)
    }

}
