/*
 * Turns a five-string callback into two events on the view model. invoke passes its arguments with
 * a fixed operation code to dispatchBundle. Only when that code, reduced by a runtime key, equals
 * BUNDLE_OP does dispatchBundle build a Bundle of two decoded key/value pairs and send it in a
 * LabeledBundle with a decoded label. It then sends a PaymentMethodInfo6 that carries the five
 * strings unchanged. The arity 5 given to Lambda matches the Function5 interface.
 */
package app.ui

import android.os.Bundle
import kotlin.jvm.internal.Lambda

/**
 * eventSink receives both events in a fixed order; it is the only state, so each invoke call
 * stands alone.
 */
class AuthBundleLambda(@JvmField val eventSink: WalletMainViewModel) : Lambda<Unit>(5), Function5<String, String, String, String, String, Unit> {

    override fun invoke(cd: String, qr: String, td: String, ap: String, src: String) = dispatchBundle(685947, cd, qr, td, ap, src)

    /**
     * Arguments are read by position with unchecked casts, so callers must pass five Strings in
     * invoke's order, or a ClassCastException is thrown. When the reduced code differs from
     * BUNDLE_OP, nothing is sent.
     */
    private fun dispatchBundle(op: Int, vararg args: Any?): Unit {
        // The operation code is reduced by a runtime key before it is compared.
        if (op % (0x586c8949 xor BaseKey.value()) == BUNDLE_OP) {
            val cd = args[0] as String
            val qr = args[1] as String
            val td = args[2] as String
            val ap = args[3] as String
            val src = args[4] as String

            val bundle = Bundle()

            val key1 = StringDecoderN.decode("", (SaltKey.value() xor 22171).toShort(), (SaltKey.value() xor 7580).toShort())
            val valueKey = (PadKey.value() xor -4638).toShort().toInt()
            val valueStride = (PadKey.value() xor -4358).toShort().toInt()
            val valueCodes = IntArray("".length)
            val valueReader = CodePointReader("")
            var valueIndex = 0
            // Each code point is decoded by its mapper, shifted by (index * stride) xor key and
            // re-encoded; for example, key 1, stride 2 and index 3 give 6 xor 1 = 7 added to the
            // value.
            while (valueReader.hasNext()) {
                val codePoint = valueReader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val value = mapper.decode(codePoint)
                valueCodes[valueIndex] = mapper.encode(((valueIndex * valueStride) xor valueKey) + value)
                valueIndex++
            }
            val key2 = String(valueCodes, 0, valueIndex)
            bundle.putString(key1, key2)

            val nameKey = (MaskKey.value() xor 9681).toShort().toInt()
            val nameStride = (MaskKey.value() xor 0x152f).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameIndex = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val value = mapper.decode(codePoint)
                // Unlike the value loop, this one subtracts. It cycles through KeyTable.keys by
                // index modulo the table size, so the entries repeat for names longer than the
                // table.
                val tableEntry = KeyTable.keys[nameIndex % KeyTable.keys.size].toInt()
                val offset = nameIndex * nameStride + nameKey
                nameCodes[nameIndex] = mapper.encode(value - (tableEntry xor offset))
                nameIndex++
            }
            val key3 = String(nameCodes, 0, nameIndex)
            // Only the fourth argument goes into the bundle; all five go into the second event.
            bundle.putString(key3, ap)

            // The bundle event is sent before PaymentMethodInfo6, so observers see the bundle
            // first.
            eventSink.sendEvent(
                LabeledBundle(
                    KeyedDecoder.decodePair("", (ShiftKey.value() xor 27379).toShort(), (ShiftKey.value() xor 0x3d64).toShort()),
                    bundle
                )
            )
            eventSink.sendEvent(
                PaymentMethodInfo6(cd, qr, td, ap, src)
            )
            return
        }
    }

    companion object {
        private const val BUNDLE_OP: Int = 6667
    }
}
