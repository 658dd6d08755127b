/*
 * Holds a title, subtitle, visibility LiveData and modifier so that a later composition can render
 * them through UsageCards.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData

class ComposableWrapper5(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val visibleState: MutableLiveData<Boolean>,
    @JvmField val modifier: Modifier
) {

    @Composable
    fun renderContent() {
        // The stored values are passed by position, so their order has to match the order of
        // UsageCards' parameters.
        UsageCards(
            title,
            subtitle,
            visibleState,
            modifier
        )
    }
}
