/*
 * Each time the owner reaches STARTED on Android P or later, this observer collects split-layout
 * info for the host's activity. Each emitted list goes to SplitInfoCollector2, which gets this
 * observer.
 */
package app.ui

import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.window.embedding.SplitController
import kotlinx.coroutines.launch

class MealTicketLifecycleObserver(
    val viewModel: ToolbarHost
) : DefaultLifecycleObserver {
    companion object {
        const val TAG: String = ""
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The flow is collected in the owner's lifecycleScope, so it ends when that lifecycle
            // is destroyed.
            owner.lifecycleScope.launch {
                SplitController.getInstance(viewModel.activity)
                    .splitInfoList(viewModel.activity)
                    .collect(SplitInfoCollector2(this@MealTicketLifecycleObserver))
            }
        }
    }
}
