/*
 * Lifecycle observer that finishes the activity when any non-null value is emitted; null values
 * are ignored.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.otp.request.OtpRequestActivity

private class OtpFinishObserver(private val activity: OtpRequestActivity) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        it?.let {
            activity.finish()
        }
    }
}
