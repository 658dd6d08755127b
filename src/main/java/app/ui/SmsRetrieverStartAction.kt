/*
 * A zero-argument function that starts the SMS Retriever with the application instance as context.
 * It returns Unit on the matching branch and null otherwise.
 */
package app.ui

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.milevo.payapp.PaycoApplication

class SmsRetrieverStartAction(private val callback: SmsCodeReceiver2) : () -> Any? {
    override fun invoke(): Any? = dispatch(382692)
    private fun startSmsRetriever4(i: Int, vararg args: Any?): Any? {
        when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        6662 -> {
            val callback = callback
            val client = SmsRetriever.getClient(PaycoApplication.instance)
            // The returned Task completes later. Success goes to IgnoreVoidAction and failure to
            // SmsRetrieverFailureListener.
            val successTask = client.startSmsRetriever()
            successTask.addOnSuccessListener(SuccessCallbackAdapter2(IgnoreVoidAction))
            successTask.addOnFailureListener(SmsRetrieverFailureListener())
            return Unit
        }
        else -> return null
    }
}

        fun dispatch(i: Int, vararg args: Any?): Any? = startSmsRetriever4(i, *args)
    }
