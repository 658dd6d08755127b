/*
 * When clicked, copies the coupon serial number to the clipboard as plain text, then shows a short
 * toast with a check icon and the copy-complete message.
 */
package app.ui

import com.milevo.payapp.R
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity

class CouponSerialCopyListener(val activity: MyCouponDetailActivity, val serialNo: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clipboardManager = activity.getSystemService(
            ""
        ) as ClipboardManager
        val clip = ClipData.newPlainText("", serialNo)
        // The toast comes after setting the clip, so it confirms a copy that has already happened.
        clipboardManager.setPrimaryClip(clip)
        val toast = CustomToast.makeWithIconAndText(
            activity,
            R.drawable.check_toast,
            R.string.coupon_copy_complete_serial_no,
            Toast.LENGTH_SHORT
        )
        toast.show()
    }
}
