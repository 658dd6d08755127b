/*
 * Lays out a full-screen column with a full-width titled button at the top and the bridge content
 * below it. Both children get actions built from the held activity: the button gets a back action
 * and the content gets a close action for when the bridge finishes.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.milevo.payapp.menu.coupon.bizcompany.bridge.AuthBizCompanyBridgeActivity

class AuthBridgeContent(
    private val activity: AuthBizCompanyBridgeActivity,
) {
    @Composable
    fun content() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ThemedActionButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = ActivityBackAction(activity),
                text = stringResource(R.string.mealticket_biz_bridge_title),
            )

            // weight(1f) makes BridgeContent take whatever height the button leaves, because it is
            // the column's only weighted child.
            BridgeContent(
                onFinishBridge = ActivityCloseAction(activity),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            )
        }
    }
}
