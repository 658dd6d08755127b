package app.ui

import com.milevo.payapp.menu.my.MyHomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the two collectors of [MyHomeActivity] in the given scope.
 */
class HomeLaunchCoroutine(
    private val activity: MyHomeActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { MyHomeEventCollector(activity).run() }
        scope.launch { MyHomeFlowCollectJob(activity).run() }
    }
}
