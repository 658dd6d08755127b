/*
 * Suspends while collecting the home view model's event flow, passing each event to an
 * ActivityFinishCollector bound to the activity.
 */
package app.ui

import com.milevo.payapp.menu.my.MyHomeActivity

import kotlinx.coroutines.flow.asSharedFlow

class MyHomeEventCollector(private val activity: MyHomeActivity) {
    suspend fun run() {
        activity.getHomeViewModel().eventFlow.asSharedFlow().collect(ActivityFinishCollector(activity))
    }
}
