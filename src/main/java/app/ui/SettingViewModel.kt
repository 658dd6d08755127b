/*
 * Settings view model that exposes result and state LiveData and runs each callback in a coroutine
 * object on viewModelScope, so the work is cancelled when the model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// File: SettingViewModel.kt
class SettingViewModel : ResultHandler7() {

    companion object {
        const val LIMIT: Int = 8

    }
    val resultLiveData: MutableLiveData<SettingResult> = MutableLiveData()
    val stateLiveData: MutableLiveData<SettingState> = MutableLiveData()
    /**
     * Built from RemoteDataSourceSupplier on first access and reused afterwards.
     */
    private val lazyValue by lazy(RemoteDataSourceSupplier)

    override fun onResult(resultInfo: ResultInfo) {
        viewModelScope.launch { ProgressRequestCoroutine(this@SettingViewModel, resultInfo).invoke() }
    }

    fun getUiState(): RemoteDataSource = lazyValue

    /**
     * Throws ClassCastException if the data source is not a MenuApi.
     */
    override fun createState(): MenuApi = getUiState() as MenuApi

    override fun handleResult(param1: String, param2: String?) {
        viewModelScope.launch { PostResultCoroutine(this@SettingViewModel, param1, param2).invoke() }
    }

}
