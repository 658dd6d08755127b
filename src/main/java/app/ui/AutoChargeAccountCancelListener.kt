/*
 * Lets a cancelled dialog end the whole account-selection screen instead of only dismissing the
 * dialog.
 */
package app.ui

import android.content.DialogInterface
import com.milevo.payapp.menu.common.autocharge.PointAutoChargeAccountSelectActivity

class AutoChargeAccountCancelListener(
    private val activity: PointAutoChargeAccountSelectActivity
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        activity.finish()
    }
}
