package app.ui

import com.milevo.payapp.toast.logger.Log2

/**
 * Receives each malware detection of the engine scan started by [SecurityEngineObserver] and reports it.
 */
class EngineReceiver(private val observer: SecurityEngineObserver) : (PersistedSettings) -> Unit {
    override fun invoke(settings: PersistedSettings) {
        Log2.i.printSend(observer.logTag, "" + settings.code + "" + settings.value + "" + settings.label)
    }
}
