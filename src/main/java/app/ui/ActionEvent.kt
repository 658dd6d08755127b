package app.ui

import java.util.concurrent.atomic.AtomicBoolean

/**
 * [ActionEvent] holds the data of an event that should be handled only once.
 */
open class ActionEvent<out T>(private val installState: T) {
    private val type: AtomicBoolean = AtomicBoolean(false)
    @JvmName("getClaimed")
    fun getClaimed(): AtomicBoolean {
        return this.type
    }

    /**
     * Claims the [installState] if it hasn't already been claimed.
     *
     * Use this to execute the event once; later calls return null.
     */
    fun claim(): T? {
        if (this.type.compareAndSet(false, true)) {
            return this.installState
        }
        return null
    }
}
