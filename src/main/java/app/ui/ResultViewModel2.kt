/*
 * Holds a Compose loading state and a LiveData of ActionEvent-wrapped ReceiptMarker values.
 * publish passes a marker to handle under a fixed index. Branch 9 wraps the marker and sets it as
 * the LiveData value, and every other remainder goes to BaseViewModel2's dispatch.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

class ResultViewModel2 : BaseViewModel2() {
    @JvmField
    val loadingState: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    var resultLiveData: MutableLiveData<ActionEvent<ReceiptMarker>> = MutableLiveData()

    // Routes a call index to its body; unknown indexes go to the base class.
    private fun handle(i: Int, vararg os: Any?): Any? {
        // The reduced index, not the raw one, is what gets forwarded to super.dispatch.
        val index = i % (0x586c8949 xor DispatchSeed.get())
        when (index) {
            9 -> {
                val marker = os[0] as ReceiptMarker
                // Setting value must happen on the main thread, and each marker gets a new
                // ActionEvent wrapper.
                resultLiveData.value = ActionEvent(marker)
                return null
            }
            else -> return super.dispatch(index, *os)
        }
    }

    fun publish(marker: ReceiptMarker) {
        handle(934019, marker)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
