/*
 * Holds payment UI state and reloads it in viewModelScope when refresh is called. Remainders other
 * than 9 fall through to BaseViewModel.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentViewModel3 : BaseViewModel() {

    val uiState = MutableLiveData<UiState>()

    /**
     * lazy calls DependencyFactory once, on the first read of value.
     */
    val lazyDependency: Lazy<Any?> = lazy(DependencyFactory)

    fun refresh() {
        handle(460949)
    }

    private fun handle(i:Int, vararg objArr:Any?):Any?{
        // Any remainder other than 9 is passed to super.dispatch as the reduced key, not the
        // original code.
        val key = i % (0x586c8949 xor SwitchSeed.value())
        when(key){
            9->{
                viewModelScope.launch {
                    loadUiState()
                }
                return null
                }
            else->return super.dispatch(key, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? = handle(i, *objArr)


}
