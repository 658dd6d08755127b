/*
 * Renders the coupon share point home body inside AppTheme, passing it the activity given at
 * construction.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.couponsharepoint.home.CouponSharePointHomeV2Activity

class CouponSharePointHomeContent(private val activity: CouponSharePointHomeV2Activity) {

    @Composable
    fun Content() {
        AppTheme {
            CouponSharePointHomeBody(activity)
        }
    }
}
