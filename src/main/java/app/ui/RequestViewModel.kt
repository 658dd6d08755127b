/*
 * Lets a screen start a request for a path. request passes the path through the opcode router,
 * which launches RequestCoroutine in viewModelScope and hands any other remainder to the base
 * class.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RequestViewModel : BaseViewModel() {

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        // Routes the call to the branch selected by the opcode.
        val opcode = i % (0x586c8949 xor DispatchSeed.value())
        when (opcode) {
            9 -> {
                var signature = os[0] as String
                viewModelScope.launch(block = RequestCoroutine(this, signature, null))
                return null
            }

            else -> {
                // The reduced opcode, not the raw value, is forwarded to the base dispatch.
                return super.dispatch(opcode, *os)
            }
        }
    }

    override fun dispatch(p0: Int, vararg p1: Any?): Any? {
        return dispatchImpl(p0, *p1)
    }

    fun request(path: String) {
        dispatchImpl(376039, path)
    }

    val liveState = MutableLiveData<GuideInfo>()
    val lazyHolder = lazy(RequestLazyInitializer.INSTANCE)
}
