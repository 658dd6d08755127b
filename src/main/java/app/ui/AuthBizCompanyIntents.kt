/*
 * Builds an Intent for AuthBizCompanyV2Activity, passing the optional target as an extra only when
 * it is non-null.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity

object AuthBizCompanyIntents {

    @JvmStatic
    fun createIntent(context: Context, intentTarget: String? = null): Intent {
        return Intent(context, AuthBizCompanyV2Activity::class.java).apply {
            intentTarget?.let { value ->
                putExtra("", value)
            }
            // An instance already on top is reused instead of stacked.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }
}
