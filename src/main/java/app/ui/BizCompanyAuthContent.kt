/*
 * A composable function object that fills the screen with a Surface in a palette background colour
 * and shows the activity's auth bridge content inside it.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.coupon.bizcompany.bridge.AuthBizCompanyBridgeActivity

public class BizCompanyAuthContent(
    public val activity: AuthBizCompanyBridgeActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = PaletteColors.paletteColor26,
            content = AuthBridgeContent(activity)
        )
    }
}
