/*
 * Collects the home view model's shared state into MyHomeEffectCollector, suspending until its
 * coroutine is cancelled.
 */
package app.ui

import com.milevo.payapp.menu.my.MyHomeActivity
import kotlinx.coroutines.flow.asSharedFlow

class MyHomeFlowCollectJob(
        val activity: MyHomeActivity
) {
    suspend fun run() {
        MyHomeActivity.getHomeViewModel(activity).sharedState.asSharedFlow()
            .collect(MyHomeEffectCollector(activity))
    }
}
