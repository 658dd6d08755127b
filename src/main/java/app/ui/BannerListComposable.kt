/*
 * Holds a modifier, a banner list and a callback taking two strings, so that renderContent can
 * pass them unchanged to the BannerList composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.entity.appapi.Banner

class BannerListComposable(
    val modifier: Modifier,
    val list: List<Banner>,
    val onCellClicked: (String, String) -> Unit) {

    @Composable
    fun renderContent() {
        BannerList(modifier, list, onCellClicked)
    }
}
