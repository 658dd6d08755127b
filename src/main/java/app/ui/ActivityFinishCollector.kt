/*
 * Collects a flow by finishing the held activity whenever a true value arrives; each emitted value
 * is cast to Boolean before the check.
 */
package app.ui

import com.milevo.payapp.menu.my.MyHomeActivity
import kotlinx.coroutines.flow.FlowCollector

class ActivityFinishCollector<T>(
    @JvmField val activity: MyHomeActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean) {
            activity.finish()
        }
    }
}
