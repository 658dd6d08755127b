/*
 * Builds a lookup from each Lifecycle.Event ordinal to a fixed case number from 1 to 7, so code
 * can switch on an event by indexing this array.
 */
package app.ui

import androidx.lifecycle.Lifecycle

class LifecycleEventMap {
    companion object {
        // Maps each Lifecycle.Event ordinal to its case number in switches over the event
        @JvmField
        val lifecycleEventSwitchMap: IntArray = IntArray(Lifecycle.Event.values().size).also { map ->
            try {
                // Each assignment has its own try, so a constant missing from the runtime
                // Lifecycle.Event skips only that entry, and its slot keeps 0.
                map[Lifecycle.Event.ON_CREATE.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[Lifecycle.Event.ON_START.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[Lifecycle.Event.ON_RESUME.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[Lifecycle.Event.ON_PAUSE.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[Lifecycle.Event.ON_STOP.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[Lifecycle.Event.ON_DESTROY.ordinal] = 6
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[Lifecycle.Event.ON_ANY.ordinal] = 7
            } catch (e: NoSuchFieldError) {
            }
        }
    }
}
