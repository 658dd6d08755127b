package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.coupon.bizcompany.search.AuthBizCompanySearchActivity

/** Auth-based search content composable for the auth-based business-company search flow. */
class AuthSearchContent(private val activity: AuthBizCompanySearchActivity) {
    @Composable
    fun showContent() {
        AppTheme {
            BizCompanySearchScreen(activity)
        }
    }
}
