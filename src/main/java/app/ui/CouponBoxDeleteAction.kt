/*
 * Asks the user to confirm deleting a coupon from the old coupon box through an alert dialog. Only
 * the dialog's positive button runs CouponBoxDeleteActionLambda, which receives the activity plus
 * the coupon type and nullable string given to invoke.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity
import com.milevo.payapp.menu.coupon.renewal.types.CouponType
import kotlin.Unit

class CouponBoxDeleteAction(
    private val activity: CouponBoxOldActivity,
) : Function2<CouponType, String?, Unit> {
    override fun invoke(
        p1: CouponType,
        p2: String?,
    ) {
        EventLogger.log("")
        PaycoAlertDialog.showWithCallbacks(
            context =
                activity,
            title =
                activity
                    .getString(
                        AppBridge.string.coupon_box_old_delete_dialog_title,
                    ),
            message =
                activity
                    .getString(
                        AppBridge.string.coupon_box_old_delete_dialog_desc,
                    ),
            positiveButtonText =
                activity
                    .getString(
                        AppBridge.string.delete,
                    ),
            onPositiveClick =
                CouponBoxDeleteActionLambda(
                    activity,
                    p1,
                    p2,
                ),
        )
    }
}
