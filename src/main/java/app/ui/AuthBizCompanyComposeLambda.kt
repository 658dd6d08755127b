/*
 * Wraps the given activity in a callable composable; invoking it renders AuthBizCompanyContent for
 * that activity inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity

class AuthBizCompanyComposeLambda(private val activity:AuthBizCompanyV2Activity) {

    @Composable
    operator fun invoke(): Unit = run{
        renderContent()
    }

    @Composable
    private fun renderContent() {
        AppTheme {
            AuthBizCompanyContent(activity)
        }
    }
}
