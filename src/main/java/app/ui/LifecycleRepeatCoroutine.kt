/*
 * A suspend function object that runs block each time the activity reaches STARTED and cancels it
 * when the activity drops below STARTED; it returns only once the lifecycle is destroyed, and the
 * scope argument is ignored.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatCoroutine(
    val activity: ComponentActivity,
    val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
