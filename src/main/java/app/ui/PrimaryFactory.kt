/*
 * Injectable intent provider whose createIntent builds an explicit Intent opening
 * PointRefundHistoryActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.ixdatro.presentation.point.refund.history.PointRefundHistoryActivity
import javax.inject.Inject

class PrimaryFactory @Inject constructor() : IntentProvider {
    override fun createIntent(context: Context): Intent = Intent(context, PointRefundHistoryActivity::class.java)
}
