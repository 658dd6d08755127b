/*
 * Adapts a two-argument callback to the activity's view model: each call launches a coroutine in
 * viewModelScope that passes both arguments to banner, returning without waiting.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.shoppingsaving.home.ShoppingSavingHomeActivity
import kotlinx.coroutines.launch

internal class ShoppingSavingLaunchLambda(
    private val activity: ShoppingSavingHomeActivity,
) : Function2<Int, String, Unit> {
    override fun invoke(int: Int, string: String) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.banner(int, string) }
    }
}
