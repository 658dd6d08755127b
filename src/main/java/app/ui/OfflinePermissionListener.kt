/*
 * Routes permission results to the offline payment screen: a full grant calls finishReceiver, and
 * any denial switches the screen to its camera-permission UI.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

/**
 * OfflinePaymentPayV2Activity 권한 콜백
 */
class OfflinePermissionListener(private val activity: OfflinePaymentPayV2Activity) : PermissionResultListener {
    override fun onAllPermissionGranted() {
        activity.finishReceiver()
    }

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        activity.setCameraPermissionUi(true)
    }
}
