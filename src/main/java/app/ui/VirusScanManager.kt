/*
 * Drives an antivirus engine SDK through the SDKManager that SdkInitializer supplies: updateEngine
 * runs engine 3 as an Updater, scan runs engine 1 as an AntiVirus, and unloadEngine unloads all
 * engines. initEngine tries an update first and reinitializes the engine only on
 * PatchRequiredException. Results go to callback objects built with this manager. A
 * companion-level unloaded flag, set after a successful unload, is shared by all instances.
 */
package app.ui

import android.content.Context
import com.telsarix.enginesdk.AntiVirus
import com.telsarix.enginesdk.SDKManager
import com.telsarix.enginesdk.Updater
import com.telsarix.enginesdk.av.ListScanElement
import com.telsarix.enginesdk.exception.PatchRequiredException
import com.telsarix.enginesdk.up.UpdateElement
import com.milevo.payapp.toast.logger.Log2

class VirusScanManager {
    /**
     * Used as the log tag for every Log2 call in this class.
     */
    val tag: String = TextDecoder.decode("", (DispatchKey.value() xor -3301).toShort())

    @Throws(Exception::class)
    fun initEngine(context: Context) {
        try {
            updateEngine(context)
        } catch (be: Exception) {
            // Every exception from updateEngine, including a failed engine cast, is logged with
            // its message; only PatchRequiredException is absorbed, and all others are rethrown.
            val message = be.message
            val prefix = PairDecoder.decode("", (ShiftSource.value() xor -19989).toShort(),
                (ShiftSource.value() xor -14309).toShort())
            Log2.e.printSend(this.tag, prefix + message, be)
            if (be is PatchRequiredException) {
                SdkInitializer().initializeEngine(context)
            } else {
                throw be
            }
        }
    }

    @Synchronized
    @Throws(Exception::class)
    fun unloadEngine(context: Context) {
        val prefixKey = (SeedSource.value() xor 0x6304).toShort()
        // Each code point drops by prefixKey plus its index; with prefixKey 10, index 3 subtracts
        // 13.
        val prefix = decodeCodePoints("") { code, index -> code - (prefixKey + index) }
        val sdkManager: SDKManager? = SdkInitializer().getManager(context)
        // 모든 엔진을 언로드 한다.
        val iErrorCode: Int? = sdkManager?.unloadAll(TaskDoneObserver(this))
        // Any code other than 1, including null when no manager exists, is logged and leaves the
        // flag untouched.
        if (iErrorCode != 1) {
            Log2.i.printSend(this.tag, prefix + iErrorCode)
            return
        }
        // The nested lock is on the monitor that @Synchronized already holds, so it is reentrant
        // and cannot block.
        synchronized(this) {
            unloaded = true
        }
    }

    @Throws(Exception::class)
    fun updateEngine(context: Context) {
        val sdkManager: SDKManager? = SdkInitializer().getManager(context)
        // Without a manager the update is skipped without any log.
        if (sdkManager != null) {
            val avul: Updater = sdkManager.getEngine(3) as Updater
            val updateResult = avul.update(UpdateElement.Builder(context)
                .setCountryCode(82) // 국가 코드는 대한민국 : 82
                .setNetworkOpt(0) // 네트워크 옵션.
                .setStableEngineUpdate(true) // 엔진 업데이트 타입을 설정
                .build(), EngineUpdateCallback(this, context))
            // A nonzero result is only logged, not thrown, so the fallback in initEngine never
            // sees it.
            if (updateResult != 0) {
                val prefix = DualKeyDecoder.unmask("", (MaskSource.value() xor -24936).toShort(),
                    (MaskSource.value() xor -29625).toShort())
                Log2.i.printSend(this.tag, prefix + updateResult)
            }
        }
    }

    @Throws(Exception::class)
    fun scan(context: Context, scanResultHandler: ScanResultHandler) {
        val sdkManager: SDKManager? = SdkInitializer().getManager(context)
        if (sdkManager != null) {
            // Both scope constants are 1, and store info is turned off.
            val element: ListScanElement? =
                ListScanElement.Builder(context).setTargetAppScope(SCAN_INSTALLED_SYSTEM_APP).setScanScope(SCAN_EXPRESS)
                    .setScanStoreInfo(false)
                    .build()
            val avAntivirus: AntiVirus = sdkManager.getEngine(1) as AntiVirus
            // 사전 검사의 핵심 로직을 수행한다.
            avAntivirus.scan(element, ScanCallback(this, scanResultHandler))
        }
    }

    // Routes a keyed call to the matching member.
    @Throws(Exception::class)
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Remainders 1, 2 and 11 reach unload, init and update; any other key does nothing, and
        // the result is always null.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            1 -> unloadEngine(os[0] as Context)
            2 -> initEngine(os[0] as Context)
            11 -> updateEngine(os[0] as Context)
        }
        return null
    }

    companion object {
        /**
         * Shared by every instance, since it lives in the companion object.
         */
        private var unloaded: Boolean = false

        @JvmStatic
        val ident: String = ConstantDecoder.decode("", (SeedSource.value() xor 0x6437).toShort(),
            (SeedSource.value() xor 0x19fd).toShort())

        @JvmStatic
        val label: String = KeyedDecoder.decode("", (SeedSource.value() xor 0x1841).toShort(),
            (SeedSource.value() xor 0x6c4).toShort())

        @JvmStatic
        fun isUnloaded(): Boolean = unloaded

        @JvmStatic
        fun setUnloaded(unloaded: Boolean) { this.unloaded = unloaded }

        @JvmStatic
        @Throws(Exception::class)
        fun loadEngine(context: Context) {
            SdkInitializer().ensureManager(context)
        }

        @JvmStatic
        fun engineUpdate(context: Context) {
            // Runs the same reinitialization that initEngine falls back to after a
            // PatchRequiredException.
            SdkInitializer().initializeEngine(context)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun scan2(manager: VirusScanManager, context: Context, scanResultHandler: ScanResultHandler) {
            manager.scan(context, scanResultHandler)
        }

        // Routes a keyed static call to the matching member.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Remainders 5 to 10 map to scan, label, ident, reading the flag, setting the flag and
            // loadEngine; only 6, 7 and 8 return a value, and the rest return null.
            return when (i % (0x586c8949 xor DispatchKey.value())) {
                5 -> {
                    (os[0] as VirusScanManager).scan(os[1] as Context, os[2] as ScanResultHandler)
                    null
                }
                6 -> label
                7 -> ident
                8 -> unloaded
                9 -> {
                    unloaded = os[0] as Boolean
                    null
                }
                10 -> {
                    loadEngine(os[0] as Context)
                    null
                }
                else -> null
            }
        }
    }
}

/**
 * Passed to setScanScope; it has the same value as SCAN_INSTALLED_SYSTEM_APP.
 */
const val SCAN_EXPRESS = 1

const val SCAN_INSTALLED_SYSTEM_APP = 1

// Decodes an obfuscated literal code point by code point.
private inline fun decodeCodePoints(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // Works the same way as the copy in MealTicketComposable; being private, each file keeps its
    // own.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.of(codePoint)
        codePoints[index] = codec.fromCode(transform(codec.toCode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
