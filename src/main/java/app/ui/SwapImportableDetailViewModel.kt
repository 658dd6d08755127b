/*
 * ViewModel that fetches importable point swap detail from a lazily created repository in
 * viewModelScope and publishes it through read-only LiveData; each loadDetail call starts a new
 * fetch.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.point.swap.model.PointSwapImportablePointDetailResult

import kotlinx.coroutines.launch

class SwapImportableDetailViewModel : BaseViewModel2() {

    companion object {
        @JvmField
        val TAG: String = HCQ.qR("", (Wd.lR() xor 0x7fa7).toShort())
    }

    /**
     * Created on first use, so constructing the ViewModel does no repository work.
     */
    private val repository by lazy { SwapRepository() }

    private val _detail = MutableLiveData<PointSwapImportablePointDetailResult>()
    val detail: LiveData<PointSwapImportablePointDetailResult> = _detail

    fun loadDetail(pageSize: String) {
        viewModelScope.launch {
            // Setting value directly is allowed because viewModelScope runs on the main thread;
            // the last fetch to finish stays.
            _detail.value = repository.fetchDetail(pageSize)
        }

    }

}
