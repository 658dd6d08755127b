/*
 * Adapts a lambda into a LifecycleEventObserver, forwarding each lifecycle event to it.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期变化监听器
 * @param handler 接收变化信息, 进行处理
 */
class LifecycleEventHandler(
    private val handler: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit
) :
    LifecycleEventObserver {
    /**
     * Invoked per event; owner and event pass to handler unchanged.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        handler(owner, event)
    }
}
