/*
 * Loads welfare point details in a coroutine and exposes them through LiveData that outside code
 * can read but not replace.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.welfarepoint.WelfarePointDetail
import kotlinx.coroutines.launch

class WelfarePointViewModel : BaseViewModel() {
    val dataSource = Constants4()
    var detailLiveData = MutableLiveData<WelfarePointDetail>()
        private set

    fun loadDetail() {
        // viewModelScope cancels this load when the ViewModel is cleared; dataSource fills
        // detailLiveData itself.
        viewModelScope.launch {
            dataSource.loadData(detailLiveData)
        }
    }
}
