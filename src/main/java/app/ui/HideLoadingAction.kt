/*
 * Writes false to the held live data, so it must run on the main thread.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

class HideLoadingAction(private val liveData: MutableLiveData<Boolean>) : () -> Unit {
    override fun invoke() {
        liveData.value = false
    }
}
