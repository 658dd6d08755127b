/*
 * Flow collector that, for each emitted value, schedules a DeferredClearTask on the main thread
 * one second later.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.FlowCollector

class MainThreadCollector<T>(private val collector: OfflinePaymentFragment2) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val method = Looper.getMainLooper()
        val handler = Handler(method as Looper)
        // Each value must be a String or the cast throws, and the delay is 1000 milliseconds.
        handler.postDelayed(DeferredClearTask(value as String, collector), 1000)
    }
}
