/*
 * Activity whose companion extends OfflinePaymentIntents, so that class's members can be called as
 * members of OfflinePaymentActivity.
 */
package com.milevo.payapp.menu.payment.v2.offline.payco

import app.ui.OfflinePaymentIntents
import com.milevo.payapp.base.compat.PaycoCompatActivity

class OfflinePaymentActivity : PaycoCompatActivity() {

    companion object : OfflinePaymentIntents()
}
