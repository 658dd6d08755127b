/*
 * Click listener that sends the FDS ID-card registration cancel result and only then finishes the
 * activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.api.base.handler.impl.NeedFdsIdCardRegistActivity

class FdsRegistCancelClickListener(val activity: NeedFdsIdCardRegistActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        CertiResultTypes.NeedToFdsIdCardRegsitResultType.sendCancel()
        activity.finish()
    }
}
