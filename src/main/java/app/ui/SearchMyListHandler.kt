/*
 * Single-argument handler for a ReceiverSearchMyList item. It shows progress on the fragment's
 * list view model and launches a recent-receiver delete coroutine in viewModelScope, using the
 * item's receiver bank code.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class SearchMyListHandler : Lambda<Any?>, Function1<Any?, Any?> {
    val owner: ReceiverSearchFragment

    constructor(owner: ReceiverSearchFragment) : super(1) {
        this.owner = owner
    }

    override fun invoke(arg0: Any?): Any? {
        return dispatch(1025583, arg0)
    }

    fun call(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(`_sel`: Int, vararg `_a`: Any?): Any? {
        when (`_sel` % (0x586c8949.xor(RandomGenerator.nextInt()))) {
            6663 -> {
                val data = `_a`[0]  as  ReceiverSearchMyList
                val viewModel = owner.listViewModel
                val bankCode = data.receiverBankCode
                // postValue can be called from any thread; the view model applies the value on the
                // main thread later.
                viewModel.progress.postValue(true)
                // A coroutine in viewModelScope is cancelled when the view model is cleared; the
                // lambda gets a null completion and is cast to the suspend block type.
                viewModel.viewModelScope.launch(
                    block = RecentReceiverDeleteLambda(viewModel, bankCode, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
        }
        // Any id whose remainder matches no key returns null.
        return null
    }
}
