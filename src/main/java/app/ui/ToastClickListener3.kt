/*
 * Click listener that shows a toast with a fixed decoded string on the given
 * PdsPaycoDialogActivity, passing true as DialogHelper2's third argument.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

/**
 * PdsPaycoDialogActivity 클릭 시 토스트를 표시
 */
class ToastClickListener3(private val activity: PdsPaycoDialogActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        DialogHelper2.showToast(
            activity,
            "".decodeString(),
            true
        )
    }
}
