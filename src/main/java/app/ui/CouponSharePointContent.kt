/*
 * Draws the given PointCardTextInfo list inside a full-width ConstrainedGradientPanel. The panel's
 * background value is computed at run time from a seed, and its content description comes from a
 * string resource.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class CouponSharePointContent(private val items: List<PointCardTextInfo>) {
    @Composable
    fun Content() {
        ConstrainedGradientPanel(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = PayloadCodec.decodeStringWithKey("", (SecureSeed.randomInt() xor 27465).toShort()),
            contentDescription = stringResource(ResourceIds6.string.couponsharepoint_home_dashboard_state_exist),
        ) {
            ItemListContent7(items)
        }
    }
}
