/*
 * Adds an observable result stream and key-value setting updates to BusyStateSource.
 */
package app.ui

import androidx.lifecycle.LiveData

interface DataStateViewModel : BusyStateSource {
    val resultLiveData: LiveData<Marker5>
    fun updateSetting(key: String, value: String)
}
