/*
 * Starts the Play services SMS Retriever with the application instance as its Context. Success
 * goes to an empty callback through invokeCallback, and failure goes to reportError, which returns
 * Unit and does nothing else.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.milevo.payapp.PaycoApplication

class SmsCodeReceiver2 : BaseViewModel() {

    companion object {
        @JvmStatic
        fun reportError(exception: Exception) = Unit

        @JvmStatic
        fun <T> invokeCallback(function: (T) -> Unit, value: T) {
            function(value)
        }
    }

    val smsCode = MutableLiveData<String>()

    fun startSmsRetriever3() {
        val client = SmsRetriever.getClient(PaycoApplication.instance as Context)
        val onSuccess: (Void?) -> Unit = {}

        client.startSmsRetriever()
            .addOnSuccessListener { invokeCallback(onSuccess, it) }
            .addOnFailureListener { reportError(it) }
    }
}
