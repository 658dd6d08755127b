package app.ui

import androidx.lifecycle.LiveData

/**
 * Exposes a busy state to observe.
 */
interface BusyStateSource {
    fun observeBusy(): LiveData<Boolean>
}
