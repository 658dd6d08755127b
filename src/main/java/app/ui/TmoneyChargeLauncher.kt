package app.ui

import com.milevo.payapp.R
import android.content.Intent
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the T-money charge page in a WebView screen from the charge-confirm flow
 * and waits for its result.
 */
internal class TmoneyChargeLauncher(
    private val activity: ChargeConfirmActivity,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent: Intent = ActivityLauncher(activity)
            .putFlag(true)
            .putMenuType(SubGnbType.WEBVIEW)
            .putUrl(url)
            .putTitle(activity.getString(R.string.point_ext_pg_tmoney_charge))
            .intent
        activity.startActivityForResult(intent, ChargeConfirmActivity.requestCode)
    }
}
