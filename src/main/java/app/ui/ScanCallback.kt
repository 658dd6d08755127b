/*
 * Receives list-scan callbacks from the scan engine, logs each outcome under the engine's tag, and
 * forwards it to the handler. A completed scan with any detection passes each MalwareInfo to
 * onMalwareDetected, and a completed scan with none calls onScanClean. Cancellation and errors
 * both end in onScanAborted. Log texts are built at runtime by per-character loops, and each loop
 * uses its own key, made by XORing a key source with a constant.
 */
package app.ui

import com.telsarix.enginesdk.av.ListScanCallback
import com.telsarix.enginesdk.av.ListScanElement
import com.telsarix.enginesdk.av.ListScanResult
import com.telsarix.enginesdk.av.MalwareInfo
import com.milevo.payapp.toast.logger.Log2

class ScanCallback(val engine: VirusScanManager, val handler: ScanResultHandler) :
    ListScanCallback {
    /**
     * Logs the result code, element and result, then branches on detectedCount. A count of zero or
     * less is treated as clean.
     */
    override fun onComplete(resultCode: Int, element: ListScanElement, scanResult: ListScanResult) {
        val header = StringDecoder.decode("", (ShiftKey.get() xor 0xfffff324.toInt()).toShort())

        // Decode the separator between result code and element
        val middleKey = (OffsetKey.get() xor 0xffff831f.toInt()).toShort()
        // The buffer is sized to the source string and gets one slot per code point read.
        // middleLength ends as the number of slots actually written.
        val middleChars = IntArray("".length)
        val middleReader = CodePointReader("")
        var middleLength = 0
        while (middleReader.hasNext()) {
            val codePoint = middleReader.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.decode(codePoint)
            // Each value is shifted by an amount that grows with its position. For example, index
            // 2 subtracts middleKey*3+2.
            middleChars[middleLength] = mapper.encode(value - (middleKey * 3 + middleLength))
            middleLength++
        }

        // Decode the separator between element and scan result
        val trailKey = (SaltKey.get() xor 0x2366).toShort()
        val trailChars = IntArray("".length)
        val trailReader = CodePointReader("")
        var trailLength = 0
        while (trailReader.hasNext()) {
            val codePoint = trailReader.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.decode(codePoint)
            // Here the shift adds twice trailKey plus the index to each value.
            trailChars[trailLength] = mapper.encode(trailKey + trailKey + trailLength + value)
            trailLength++
        }

        // Concatenation order is header, result code, first separator, element, second separator,
        // then scan result.
        Log2.d.print(
            engine.tag,
            header + resultCode + String(middleChars, 0, middleLength) + element +
                String(trailChars, 0, trailLength) + scanResult
        )
        if (scanResult.detectedCount > 0) {
            val detectedList: ArrayList<MalwareInfo> = scanResult.detectedList
            // Each detection is logged with its package name and handed to the handler in list
            // order.
            for (info in detectedList) {
                val pkgName = info.pkgName
                // The label is rebuilt on every iteration from the same inputs.
                val label = LabelDecoder.decode(
                    "",
                    (OffsetKey.get() xor 0xffffe4f1.toInt()).toShort(),
                    (OffsetKey.get() xor -15096).toShort()
                )
                Log2.d.print(engine.tag, label + pkgName)
                handler.onMalwareDetected(info)
            }
        } else {
            // Decode the message logged when nothing was detected
            val cleanKey = (ShiftKey.get() xor -14665).toShort()
            val cleanChars = IntArray("".length)
            val cleanReader = CodePointReader("")
            var cleanLength = 0
            while (cleanReader.hasNext()) {
                val codePoint = cleanReader.next()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.decode(codePoint)
                // The index is XORed with the key before the value is added, so the shift changes
                // with position without forming a simple sum.
                cleanChars[cleanLength] = mapper.encode((cleanKey.toInt() xor cleanLength) + value)
                cleanLength++
            }
            Log2.d.print(engine.tag, String(cleanChars, 0, cleanLength))
            handler.onScanClean()
        }
    }

    /**
     * Element and result may be null here. String concatenation then prints them as "null".
     */
    override fun onCancel(resultCode: Int, element: ListScanElement?, scanResult: ListScanResult?) {
        // Decode the log prefix
        val prefixKey = (BaseKey.get() xor 0x5E69).toShort()
        val stepKey = (BaseKey.get() xor 0x6C37).toShort()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.decode(codePoint)
            // The table entry is chosen by index modulo the table size, so it repeats every
            // CipherTable.values.size characters. It is then XORed with twice prefixKey plus index
            // times stepKey.
            val tableKey = CipherTable.values[prefixLength % CipherTable.values.size]
            prefixChars[prefixLength] =
                mapper.encode((tableKey.toInt() xor (prefixKey + prefixKey + prefixLength * stepKey)) + value)
            prefixLength++
        }
        val separator = StringDecoder.decodeShifted("", (ShiftKey.get() xor -19397).toShort())

        // Decode the separator between element and scan result
        val suffixKey = (MixKey.get() xor 0x6FB5).toShort()
        val suffixOffset = (MixKey.get() xor 0x58F8).toShort()
        val suffixChars = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.decode(codePoint)
            // The shift is the sum of suffixKey, suffixOffset and the index.
            suffixChars[suffixLength] = mapper.encode(suffixKey + suffixLength + value + suffixOffset)
            suffixLength++
        }

        Log2.d.print(
            engine.tag,
            String(prefixChars, 0, prefixLength) + resultCode + separator + element +
                String(suffixChars, 0, suffixLength) + scanResult
        )
        // Cancellation reaches the handler through the same abort path as a scan error.
        handler.onScanAborted()
    }

    /**
     * Progress updates are ignored.
     */
    override fun onUpdateProgress(progress: Int, completedCount: Int, totalCount: Int) {}

    /**
     * Logs the error code and element, then aborts. Unlike onCancel, the per-index step inside the
     * XOR term here is one.
     */
    override fun onScanError(errorCode: Int, element: ListScanElement?) {
        // Decode the log prefix
        val prefixKey = (MixKey.get() xor 0x7E16).toShort()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.decode(codePoint)
            val tableKey = CipherTable.values[prefixLength % CipherTable.values.size]
            prefixChars[prefixLength] = mapper.encode((tableKey.toInt() xor (prefixKey + prefixKey + prefixLength)) + value)
            prefixLength++
        }
        // The element is appended last and prints as "null" when absent.
        Log2.d.print(
            engine.tag,
            String(prefixChars, 0, prefixLength) + errorCode +
                ApkCertLoader.decodeString("", (TailKey.get() xor 0xffffa7cf.toInt()).toShort()) + element
        )
        handler.onScanAborted()
    }
}
