/*
 * Receives a scan's outcome: malware found with its details, a clean result, or an aborted scan.
 */
package app.ui

import com.telsarix.enginesdk.av.MalwareInfo

interface ScanResultHandler {
    fun onMalwareDetected(info: MalwareInfo)

    fun onScanClean()

    fun onScanAborted()
}
