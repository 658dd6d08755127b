package app.ui

import android.content.Context
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Connects a [ServiceConnector] in the background and hands the outcome to the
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
    ServiceConnector.initialize(context)
    val connector = ServiceConnector()
    val callback: ConnectionCallback = FlowConnectionCallback(onManualFallback, this)
    try {
      connector.connect(context, callback)
    } catch (e: Exception) {
      Log2.e.printSend(connector.tag, "" + e.message, e)
      // Only an unsupported operation is tolerated; anything else is rethrown.
      if (e !is UnsupportedOperationException) throw e
      connector.release(context)
    }
    connector.release(context)
  }
}
