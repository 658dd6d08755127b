/*
 * Composable that fills the available space with ChargeMobileBottomSheet, bound to the view model
 * of the given PointChargeMobileActivity.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.charge.mobile.PointChargeMobileActivity

@Composable
internal fun ChargeScreenContent(activity: PointChargeMobileActivity) {
    ChargeMobileBottomSheet(
        modifier = Modifier.fillMaxSize(),
        viewModel = activity.viewModel
    )
}
