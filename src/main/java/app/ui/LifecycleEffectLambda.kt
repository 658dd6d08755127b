/*
 * DisposableEffect body: each run registers a new LifecycleEventForwarder, wrapping the handler,
 * on the owner's lifecycle.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class LifecycleEffectLambda(
    private val owner: LifecycleOwner,
    private val eventHandler: (LifecycleOwner, Lifecycle.Event) -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventForwarder(eventHandler)
        val lifecycle = owner.lifecycle
        lifecycle.addObserver(observer)
        // Returned as the effect's dispose result, carrying the same owner and observer instance
        // that was just added.
        val result = LifecycleStateObserver(owner, observer)
        return result
    }
}
