/*
 * Runs a virus-scan startup sequence: it loads the scan engine, starts a scan whose results reach
 * the supplied handler through a callback and a listener, and then updates the engine. An
 * UnsupportedOperationException from the scan is logged and followed by an engine update. Other
 * scan errors are logged and rethrown. The outer catch logs any failure under the owner's label,
 * using a message computed at runtime.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.toast.logger.Log2

/**
 * Loads the scan engine, runs a scan and updates the engine, logging any failure.
 */
class StartupCoroutine(
    private val dependency: ScanOwner,
    private val context: Context,
    private val resultHandler: (PersistedSettings) -> Unit,
) {
    fun createSettingsAndStartScanningThread() {
        try {
            val callback = ScanResultCallback(resultHandler)
            VirusScanManager.loadEngine(context)
            val scanManager = VirusScanManager()
            val listener = ScanListenerImpl(callback, dependency)

            try {
                VirusScanManager.scan2(scanManager, context, listener)
            } catch (scanException: Exception) {
                val message = scanException.message
                val tag = scanManager.tag
                Log2.e.printSend(
                    tag,
                    TextDecoder.decode("", (SaltKey.value() xor 0xffff81c3.toInt()).toShort()) + message,
                    scanException,
                )
                // Only UnsupportedOperationException is tolerated here, and in that path
                // updateEngine runs here and again below; any other scan error goes to the outer
                // catch.
                if (scanException !is UnsupportedOperationException) {
                    throw scanException
                }
                scanManager.updateEngine(context)
            }

            scanManager.updateEngine(context)
        } catch (throwable: Exception) {
            // Failures from loading, scanning or updating end here and are logged, not rethrown.
            val ownerTag = dependency.label
            val shift = (SeedKey.value() xor 35138).toShort()
            val seed = SeedKey.value()
            val offset = ((seed or -10179) and (seed.inv() or (-10179).inv())).toShort()
            var i = 0
            val chars = IntArray("".length)
            val stringCursor = StringCursor("")
            while (stringCursor.hasNext()) {
                val c = stringCursor.nextChar()
                val strategy = ShiftStrategy.forCode(c)
                chars[i] = strategy.transform(strategy.measure(c) - (shift + i) + offset)
                i++
            }
            val name = String(chars, 0, i)
            Log2.e.printSend(ownerTag, name, throwable)
        }
    }
}
