package app.ui

import android.content.Context
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs a malware scan with [VirusScanManager] in the background and hands each detection to the
 * caller as [PersistedSettings].
 */
class NamedUserCardFlow {
  val tag: String = ""

  fun open(context: Context, onManualFallback: (PersistedSettings) -> Unit) {
    CoroutineScope(Dispatchers.Default).launch {
      launchInScope(context, onManualFallback)
    }
  }

  private fun launchInScope(context: Context, onManualFallback: (PersistedSettings) -> Unit) {
    VirusScanManager.loadEngine(context)
    val connector = VirusScanManager()
    val callback: ScanResultHandler = ScanListenerImpl(onManualFallback, this)
    try {
      connector.scan(context, callback)
    } catch (e: Exception) {
      Log2.e.printSend(connector.tag, "" + e.message, e)
      // Only an unsupported operation is tolerated; anything else is rethrown.
      if (e !is UnsupportedOperationException) throw e
      connector.updateEngine(context)
    }
    connector.updateEngine(context)
  }
}
