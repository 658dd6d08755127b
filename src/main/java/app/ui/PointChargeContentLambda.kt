/*
 * Composable that renders PointChargeScreenLambda's content for the activity, wrapped in AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.charge.mobile.PointChargeMobileActivity

class PointChargeContentLambda(val activity: PointChargeMobileActivity) {
    @Composable
    fun content() {
        AppTheme {
            PointChargeScreenLambda(activity).content()
        }
    }
}
