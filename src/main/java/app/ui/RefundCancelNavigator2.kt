/*
 * Opens the refund cancel confirmation screen for a result, with the cancelable trade stored as a
 * Parcelable extra under a decoded key. It then calls the launcher's activity transition.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelConfirmActivity
import kotlin.jvm.JvmStatic

object RefundCancelNavigator2 {

    @JvmStatic
    fun launch(activity: Activity, cancelableTrade: RefundCancelableTrade, requestCode: Int) {
        val intent = Intent(activity, RefundCancelConfirmActivity::class.java)
        // The trade is cast to Parcelable, so a trade that doesn't implement it throws
        // ClassCastException.
        intent.putExtra(
            AppUtils2.decodeWithOffset(
                "",
                (SeedGenerator.getCachedInt() xor 0x6ed8).toShort(), (SeedGenerator.getCachedInt() xor 0xb62).toShort()
            ), cancelableTrade as Parcelable
        )
        // The outcome comes back to this activity's onActivityResult under the given request code.
        activity.startActivityForResult(intent, requestCode)
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
