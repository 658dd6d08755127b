/*
 * Sets liveData to true on each call, which must run on the main thread.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

class ToggleClickAction(
    val liveData: MutableLiveData<Boolean>,
) : () -> Unit {

    override fun invoke() {
        liveData.value = true
    }
}
