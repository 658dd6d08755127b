/*
 * Binds a receiver from the user's list to the search fragment, so that invoking it starts a
 * request coroutine for that receiver's receiverSeq in the search view model.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList
import kotlinx.coroutines.launch

class ReceiverSearchAction(@JvmField val owner: ReceiverSearchFragment, @JvmField val receiver: ReceiverSearchMyList) : () -> Unit {
    override fun invoke() {
        dispatchInstance(552512)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchInstance(opcode, *args)

    private fun dispatchInstance(opcode: Int, vararg args: Any?): Any? {
        fun op6662(): Any? {
            val m = owner.getSearchViewModel()
            val id: String = receiver.receiverSeq
            val scope = m.viewModelScope
            // Because it is launched in viewModelScope, the work is cancelled when the view model
            // is cleared, and this handler returns without waiting for it.
            scope.launch(block = RequestCoroutine2(m, id))
            return Unit
        }
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return op6662()
            else -> {}
        }
        return null
    }
}
