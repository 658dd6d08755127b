/*
 * Flips a Boolean LiveData and treats an unset value as false; a null LiveData does nothing.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

class ToggleLiveDataLambda(private val liveData: MutableLiveData<Boolean>?) : () -> Unit {

    override fun invoke() {
        liveData?.let { it.value = !(it.value ?: false) }
    }
}
