/*
 * View model that starts a transfer request in viewModelScope and republishes bundles through
 * bundleLiveData. launchTransfer and postBundle pack their arguments into handle, which takes a
 * remainder against a MersenneRandom-mixed divisor. Branch 9 posts a bundle, branch 10 launches
 * TransferCoroutine, and any other remainder goes to the base dispatch. The other LiveData fields
 * are exposed for observers.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TransferViewModel : BaseViewModel() {

    val tagName: String

    /**
     * lazy defers building the store with StoreInitializer until lazyStore.value is first read.
     */
    val lazyStore = lazy(StoreInitializer)

    init {
        // tagName is decoded by lowering each character's code by seed * 3 plus its index, with
        // seed cut to Short.
        val seed = (SeedSource.nextInt() xor 0x7c6b).toShort()

        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0

        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val codec = CharCodec.forCode(ch)
            val base = codec.measure(ch)
            chars[i] = codec.transform(base - (seed * 3 + i))
            i++
        }

        tagName = String(chars, 0, i)
    }

    val resultLiveData = MutableLiveData<RetryPolicy3>()
    val errorLiveData = MutableLiveData<ConfirmRequest>()
    val bundleLiveData = MutableLiveData<Bundle>()
    val visibilityLiveData = MutableLiveData<Boolean>()

    fun launchTransfer(url: String, timeout: Long, body: String, headers: Bundle) {
        handle(291130, url, timeout, body, headers)
    }

    // Routes a call key to its body; unknown keys go to the base class.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val key = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (key) {
            9 -> {
                val bundle = os[0] as Bundle
                // postValue can be called off the main thread; observers get the value on the main
                // thread, and rapid posts may merge into the last one.
                bundleLiveData.postValue(bundle)
            }
            10 -> {
                // The casts depend on the order launchTransfer uses (url, timeout, body, headers);
                // another order makes a cast throw.
                val url = os[0] as String
                val timeout = os[1] as Long
                val body = os[2] as String
                val headers = os[3] as Bundle
                // Running in viewModelScope cancels the request when the view model is cleared;
                // TransferCoroutine gets this view model as its owner.
                viewModelScope.launch {
                    TransferCoroutine(this@TransferViewModel, body, timeout, url, headers).request()
                }
            }
            else -> return super.dispatch(key, *os)
        }
        // Both local branches return null, so only codes handled by the base class can produce a
        // result.
        return null
    }

    fun postBundle(bundle: Bundle) {
        handle(1176619, bundle)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
