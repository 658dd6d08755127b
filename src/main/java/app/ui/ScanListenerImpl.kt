/*
 * Receives antivirus scan outcomes: a detected threat is wrapped in a PersistedSettings and sent
 * to the callback, while clean and aborted scans only log.
 */
package app.ui

import com.telsarix.enginesdk.av.MalwareInfo
import com.milevo.payapp.toast.logger.Log2

class ScanListenerImpl(
    private val callback: (PersistedSettings) -> Unit,
    private val logger: NamedUserCardFlow
) : ScanResultHandler {

    override fun onScanClean() {
        // Logs an empty message under the logger's tag and forwards nothing.
        Log2.d.print(logger.tag, "")
    }

    override fun onMalwareDetected(info: MalwareInfo) {
        val packageName = info.pkgName
        val malwareName = info.signatureName
        val malwarePath = info.filePath
        // Package name goes into code, signature name into value, and file path into label.
        val persistedSettings = PersistedSettings().apply {
            this.code = packageName
            this.value = malwareName
            this.label = malwarePath
        }
        callback.invoke(persistedSettings)
    }

    override fun onScanAborted() {
        Log2.d.print(logger.tag, "")
    }
}
